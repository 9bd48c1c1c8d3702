package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Medicine search and notice (base publique), Doctissimo search and article, Biogaran generics. */
public class HealthTest {

	/**
	 * The notice links stay relative in the list, with no site address added.
	 */
	static final String BPM_LIST = "<html><body><a href=\"/index.php\">Accueil</a><table>"
			+ "<tr><td><a href=\"extrait.php?specid=60234100\">DOLIPRANE 500 mg</a></td></tr>"
			+ "<tr><td><a href=\"extrait.php?specid=61644230\">DOLIPRANE 1000 mg</a></td></tr></table></body></html>";

	static final String DOC_LIST = "<html><body><p>M\u00e9dicaments correspondant</p><table><tr><td><table>"
			+ "<tr><td><a href=\"/medicaments/medicament-A.htm\">Doliprane 1000 mg</a></td></tr>"
			+ "<tr><td><a href=\"/medicaments/medicament-B.htm\">Doliprane 500 mg</a></td></tr>"
			+ "</table></td></tr></table><div class=\"clear\"></div></body></html>";

	@Test
	public void medicineSearchNumbersTheNoticeLinksOfTheResultTable() throws Exception {
		String out = run(BPM_LIST, HealthSite.BPM.code, "doliprane");
		assertTrue(out, out.startsWith("#list bpmd\nBase publique des m\u00e9dicaments\n*\n2 R\u00e9sultats\n*\n"
				+ "1 DOLIPRANE 500 mg\nbpmd$$$$extrait.php?specid=60234100\n2 DOLIPRANE 1000 mg\nbpmd$$$$extrait.php?specid=61644230\n"));
	}

	@Test
	public void noticeOfALinkKeepsItsQueryAndShowsTheNoticeText() throws Exception {
		// From a full address only the query is kept as the argument. The title is the address
		// template, where %1 takes it.
		TranslationJob notice = job(HealthSite.BPM_DETAIL.code,
				"http://base-donnees-publique.medicaments.gouv.fr/extrait.php?specid=60234100");
		assertEquals("http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N", notice.engine.getTitle());
		assertEquals("specid=60234100", notice.engine.arguments[0]);
		// &nbsp; vanishes, so the name and "imprimer" run together. <br> gives a line break, and
		// the section title starts with a space.
		notice.engine.input = "<html><body>\n<h1 class=\"textedeno\">DOLIPRANE 500 mg&nbsp;&nbsp;<a href=\"#\">imprimer</a></h1>\n"
				+ "<p class=\"AmmAnnexeTitre1\">1. QU'EST-CE QUE DOLIPRANE ?</p>\n<p>Du parac\u00e9tamol.<br>Contre la fi\u00e8vre.</p>\n"
				+ "</body></html>";
		String out = notice.engine.getOutputText().replace('\r', '\n');
		assertTrue(out, out.startsWith("Base publique des m\u00e9dicamentsDOLIPRANE 500 mgimprimer\n"
				+ " 1. QU'EST-CE QUE DOLIPRANE ?\nDu parac\u00e9tamol.\nContre la fi\u00e8vre.\n"));
		// Compact mode is off: no offer to open the page in the browser.
		assertTrue(out, out.endsWith("\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources\n"
				+ "Alt+C : retour sur la liste des cat\u00e9gories"));
	}

	@Test
	public void doctissimoSearchNumbersTheArticlesWithTheSiteAddress() throws Exception {
		String out = run(DOC_LIST, HealthSite.DOCTISSIMO.code, "doliprane");
		assertTrue(out, out.startsWith("#list doctid\nDoctissimo, guide des m\u00e9dicaments\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Doliprane 1000 mg\ndoctid$$$$http://sante.doctissimo.fr/medicaments/medicament-A.htm\n"
				+ "2 Doliprane 500 mg\ndoctid$$$$http://sante.doctissimo.fr/medicaments/medicament-B.htm\n"));
	}

	@Test
	public void doctissimoArticleGivesTheGuideTextWithBulletsAndCells() throws Exception {
		String out = run("<html><body><div>Guide des m\u00e9dicaments</div><h2>Indications</h2><p>&bull; Fi\u00e8vre."
				+ "<table><tr><td>Adulte</td><td>1 comprim\u00e9</td></tr></table><div>Nos dossiers</div></body></html>",
				HealthSite.DOCTISSIMO_DETAIL.code, "http://sante.doctissimo.fr/medicaments/medicament-A.htm");
		// "##" joins the first block to the heading. &bull; becomes "- ", and table cells are
		// joined by a space.
		assertTrue(out, out.contains("\nDoctissimo, guide des m\u00e9dicaments\nGuide des m\u00e9dicaments##Indications\n\n- Fi\u00e8vre.\nAdulte 1 comprim\u00e9\n"));
		assertTrue(out, out.contains("\nCtrl+T : Ouvre le navigateur sur la page\n"));
	}

	@Test
	public void biogaranGivesTheGenericsFromTheKelmedSentence() throws Exception {
		// The text starts at the search sentence, so the menu before it is left out. Each <br />
		// gives a line break.
		String out = run("<html><body><p>Menu</p><div>Votre recherche Kelmed : doliprane<br />Il existe des g\u00e9n\u00e9riques :"
				+ "<br /><span>PARACETAMOL BIOGARAN 1000 mg</span></div></body></html>", "mb", "doliprane");
		assertTrue(out, out.startsWith("BiogaranVotre recherche Kelmed : doliprane\nIl existe des g\u00e9n\u00e9riques :\n"
				+ "PARACETAMOL BIOGARAN 1000 mg\n"));
		assertTrue(out, !out.contains("Menu"));
	}

	/** Each label is followed by the words to send again: the default keyword, the name, the select and the value. */
	@Test
	public void biogaranOffersTheChoicesOfTheLastSelectWithTheWordsToSendAgain() throws Exception {
		// Only the last select's choices are listed, and its empty-valued option gives the heading
		// between the "*" lines. Each choice is followed by "medic!!", the words, the select name
		// and "#" with the value.
		String out = run("<html><body>Il existe plusieurs formes<select name=\"forme\"><option value=\"\">Forme</option>"
				+ "<option value=\"cp\">comprim\u00e9</option><option value=\"gel\">g\u00e9lule</option></select></body></html>",
				"mb", "zolpi");
		assertTrue(out, out.startsWith("#list mb\nBiogaran\n*\nPlusieurs choix possibles"));
		// The footer follows the last line with no empty line between them.
		assertTrue(out, out.endsWith("\n*\nForme\n*\ncomprim\u00e9\nmedic!!zolpi!!forme!!#cp\ng\u00e9lule\nmedic!!zolpi!!forme!!#gel\n"
				+ "Bas de page - Le Dalvevo 7.4.2"));
	}

	@Test
	public void wordsThatFindNothingGiveTheSiteMessage() throws Exception {
		assertTrue(run("<html><body><p>Aucun m\u00e9dicament.</p></body></html>", HealthSite.BPM.code, "zzzz")
				.startsWith("Base publique des m\u00e9dicaments\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n"));
		// With every row removed the table is empty, which gives the list message rather than the
		// page one.
		assertTrue(run(DOC_LIST.replaceAll("<tr><td><a.*?</tr>", ""), HealthSite.DOCTISSIMO.code, "zzzz")
				.startsWith("Doctissimo, guide des m\u00e9dicaments\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n"));
		assertTrue(run("<html><body><p>Le document demand\u00e9 n'est pas disponible pour ce m\u00e9dicament</p></body></html>",
				HealthSite.BPM_DETAIL.code, "specid=1")
				.startsWith("Base publique des m\u00e9dicaments\nLe document demand\u00e9 n'est pas disponible pour ce m\u00e9dicament\n"));
		String noGeneric = "Le m\u00e9dicament dont vous venez de saisir le nom n'a pas d'\u00e9quivallent g\u00e9n\u00e9rique "
				+ "r\u00e9pertori\u00e9 dans notre base, \u00e0 ce jour";
		assertTrue(run("<html><body><p>" + noGeneric + "</p></body></html>", "mb", "aspirine").startsWith("Biogaran\n" + noGeneric + "\n"));
		// The site's unknown-name sentence is replaced by the program's own, with no line break
		// after the title.
		assertTrue(run("<html><body><p>Le nom que vous venez de saisir est inconnu.</p></body></html>", "mb", "bidule")
				.startsWith("BiogaranLe nom que vous venez de saisir n'est pas reconnu, v\u00e9rifiez l'orthographe\n"));
	}

	@Test
	public void searchesAndDetailsWantOneWord() throws Exception {
		String[][] cases = { { HealthSite.BPM.code, "Indiquez le nom d'un m\u00e9dicament" },
				{ HealthSite.BPM_DETAIL.code, "Choisissez un m\u00e9dicament dans la liste de la base publique" },
				{ HealthSite.DOCTISSIMO.code, "Indiquez le nom d'un m\u00e9dicament" },
				{ HealthSite.DOCTISSIMO_DETAIL.code, "Choisissez un m\u00e9dicament dans la liste Doctissimo" } };
		for (String[] c : cases) {
			try {
				job(c[0]);
				fail(c[0]);
			} catch (ArgumentCountException e) {
				assertEquals(c[1], e.getMessage());
			}
		}
		// Biogaran takes any number of words.
		job("mb");
	}
}
