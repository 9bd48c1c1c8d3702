package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

/** Synonyms, dream meanings, conjugation, Wiktionary, Wikipedia search and article, WordReference, Google Translate. */
public class LanguageKnowledgeTest {

	/**
	 * The home and contact links outside the list must not count as results; only the two synonym
	 * links do.
	 */
	static final String SYN = "<html><body><div><a href=\"/\">Accueil</a></div><h1>Synonymes de maison</h1><ul>"
			+ "<li><a href=\"/synonyme/demeure\" title=\"consulter les synonymes de demeure\">consulter les synonymes de demeure</a></li>"
			+ "<li><a href=\"/synonyme/logis\" title=\"consulter les synonymes de logis\">consulter les synonymes de logis</a></li>"
			+ "</ul><div><a href=\"/contact\">Contact</a></div></body></html>";

	static final String WIKI = "[\"maison\",[\"Maison\",\"Maison Blanche\"],[\"\",\"\"],"
			+ "[\"http://fr.wikipedia.org/wiki/Maison\",\"http://fr.wikipedia.org/wiki/Maison_Blanche\"]]\n";

	@Test
	public void synonymsAreNumberedLinksToTheirOwnSynonyms() throws Exception {
		String out = run(SYN, DictionarySite.SYNONYME.code, "maison");
		// "#list syn" names the code that opens an item; each item is its number and word, then
		// the code, "$$$$" and the link made absolute on the site root.
		assertEquals("#list syn\nDictionnaire des synonymes, Synonymo.fr\n*\n2 R\u00e9sultats\n*\n"
				+ "1 demeure\nsyn$$$$http://www.synonymo.fr/synonyme/demeure\n2 logis\nsyn$$$$http://www.synonymo.fr/synonyme/logis\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	/** The detail step: a link of the list is cut down to the word it ends with. */
	@Test
	public void aSynonymLinkAsksForTheWordItEndsWith() throws Exception {
		// The word is the last path segment of the link, and the title keeps "%1" for it.
		TranslationJob link = job(DictionarySite.SYNONYME.code, "http://www.synonymo.fr/synonyme/demeure");
		assertEquals("demeure", link.engine.arguments[0]);
		assertEquals("http://www.synonymo.fr/synonyme/%1", link.engine.getTitle());
	}

	@Test
	public void dreamMeaningGivesTheParagraphsUnderTheTitle() throws Exception {
		// The sidebar paragraphs after the post are dropped.
		String out = run("<html><body><div>Accueil</div><h1>R\u00eaver de serpent</h1><div><p>Une trahison.</p><p>Un triomphe.</p></div>"
				+ "<div class=\"post-sidebar\"><p>Articles r\u00e9cents</p></div></body></html>", DictionarySite.REVE.code, "serpent");
		assertEquals("Dictionnaire des r\u00eaves, Paul Lambert\nR\u00eaver de serpent\nUne trahison.\nUn triomphe.\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	/** The page is built around the program's own section markers, read at run time. */
	@Test
	public void conjugationGivesTheTensesOneFormALine() throws Exception {
		TranslationJob conj = job(DictionarySite.CONJUGAISON.code, "manger");
		LinkOptions marker = new LinkOptions();
		// The markers come from the engine's own filters, parsed by LinkOptions, so the page stays
		// valid when they change.
		String start = marker.parse((String) conj.engine.getFilters().getStartTags().get(0));
		String end = marker.parse((String) conj.engine.getFilters().getEndTags().get(0));
		conj.engine.input = "<html><body><p>Menu</p>" + start + "><h2>Indicatif</h2><div>Pr\u00e9sent<br>je mange<br>tu manges</div>"
				+ "<div>Futur<br>je mangerai</div>" + end;
		String out = conj.engine.getOutputText().replace('\r', '\n');
		// no message on failure: the output may hold the markers, which stay unprinted
		assertTrue(out.startsWith("Conjugaison, l'Obs.fr\n"));
		assertTrue(out.contains("Indicatif\nPr\u00e9sent\nje mange\ntu manges\nFutur\nje mangerai\n"));
		assertTrue(!out.contains("Menu"));
	}

	@Test
	public void wiktionaryGivesTheEntryWithoutTheEditLinks() throws Exception {
		// The edit links inside headings and the navigation block after the entry must not appear.
		String out = run("<html><head><title>maison</title></head><body><h1>maison</h1>\n<h2>Fran\u00e7ais"
				+ "<span class=\"mw-editsection\"><a href=\"/e\">modifier</a></span></h2><p><b>maison</b> f\u00e9minin</p>"
				+ "<ol><li>B\u00e2timent d'habitation.</li><li>Famille.</li></ol><div id=\"mw-navigation\">Navigation</div></body></html>",
				DictionarySite.WIKTIONNAIRE.code, "maison");
		assertEquals("Wiktionnaire\n\nmaison\nFran\u00e7ais\nmaison f\u00e9minin\nB\u00e2timent d'habitation.\nFamille.\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void wikipediaSearchNumbersTheTitlesOfTheOpensearchAnswer() throws Exception {
		String out = run(WIKI, DictionarySite.WIKIPEDIA.code, "maison");
		// A search list ends after its last link, with no footer.
		assertEquals("#list wikid\nWikipedia\n*\n2 R\u00e9sultats\n*\n1 Maison\nwikid$$$$http://fr.wikipedia.org/wiki/Maison\n"
				+ "2 Maison Blanche\nwikid$$$$http://fr.wikipedia.org/wiki/Maison_Blanche\n", out);
	}

	@Test
	public void wikipediaArticleGivesItsTextFromTheCaption() throws Exception {
		// The text starts at the image caption; the "[modifier ...]" span in headings and the
		// navigation block are dropped.
		String out = run("<html><head><title>Maison</title></head><body><h1>Maison</h1><div class=\"thumbcaption\">Une maison.</div>"
				+ "<p>Une <b>maison</b> est un b\u00e2timent.</p>\n<h2>Histoire<span>[modifier | modifier le code]</span></h2>"
				+ "<ul><li>Maison de ville</li></ul><div id=\"mw-navigation\"></div></body></html>",
				DictionarySite.WIKIPEDIA_DETAIL.code, "http://fr.wikipedia.org/wiki/Maison");
		assertEquals("Wikipedia, article\nUne maison.\nUne maison est un b\u00e2timent.\nHistoire\nMaison de ville\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	static final String WR = "<html><body><div id=\"header\">WordReference</div><div id=\"articleWRD\"><table>"
			+ "<tr><td><strong>maison</strong> <em class=\"POS2\">nf</em></td><td>house<br >home</td></tr>"
			+ "\n<tr><td><span class=\"ph\">rentrer \u00e0 la ~</span></td><td>go home</td></tr></table>"
			+ "<div id='FTintro'></div></div><div id=\"footer\">Copyright</div></body></html>";

	@Test
	public void wordReferenceFrenchEnglishGivesTheTranslationsOneALine() throws Exception {
		// "oxford" alone means French to English.
		String out = run(WR, "oxford", "maison");
		// No line break between the label and the headword; the "~" of a phrase becomes the
		// headword.
		assertEquals("Word Reference, Oxford-Hachettemaison house\nhome\nrentrer \u00e0 la maison : go home\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void wordReferenceEnglishFrenchAsksTheEnglishDictionary() throws Exception {
		TranslationJob job = job("oxford0", "house");
		assertEquals("http://www.wordreference.com/enfr/%1", job.engine.getTitle());
		// The words are swapped so the same page reads as an English-French entry.
		job.engine.input = WR.replace("maison", "house").replace("house<br >home", "maison<br >demeure");
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertTrue(out, out.startsWith("Word Reference, Oxford-Hachettehouse maison\ndemeure\nrentrer \u00e0 la house : go home\n"));
	}

	/** getOutputText gives what convertInput fetched piece by piece, so only the request is checked here. */
	@Test
	public void googleTranslateSendsTheTextJoinedByPlusAndCleaned() throws Exception {
		TranslationJob job = job(TranslationService.GOOGLETRADUCTION.code, "en", "fr", "Hello  <big> \"world\"");
		// "Hello  <big> \"world\"" becomes "Hello+big+'world'": a run of spaces gives one '+',
		// angle brackets go, double quotes become single.
		assertEquals("Hello+big+'world'", job.engine.arguments[2]);
		assertEquals("en", job.engine.arguments[0]);
		assertTrue(job.engine.getTitle().startsWith("http://translate.google.com/?sl=%1&tl=%2&"));
	}

	/** Each piece is sent on its own; a rest that starts with the '+' of the last cut and has no other is cut at 1500 characters. */
	@Test(timeout = 10000)
	public void googleTranslateSendsALongTextInPieces() throws Exception {
		// 1400 'a', a space, 1600 'b': 3001 characters, cut at the space into 1400, then the
		// 1601-character rest "+bbb..." into 1500 and 101.
		String a = String.format("%1400s", "").replace(' ', 'a'), b = String.format("%1600s", "").replace(' ', 'b');
		// Each of the three pieces is fetched on its own; nothing is served here, so each gives
		// one not-located message.
		TranslationJob job = job(TranslationService.GOOGLETRADUCTION.code, "en", "fr", a + " " + b);
		job.engine.convertInput();
		// split gives one more part than there are messages, hence the minus one.
		assertEquals(3, job.engine.getOutputText().split("La page n'a pas").length - 1);
	}

	@Test
	public void wikipediaSearchAnswersWithoutTitlesGiveTheListMessage() throws Exception {
		String message = "Liste des r\u00e9sultats\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e";
		// An empty title list is reported as an empty result list.
		assertTrue(run("[\"zzzz\",[],[],[]]\n", DictionarySite.WIKIPEDIA.code, "zzzz").contains(message));
		// as many titles as links, or the message
		assertTrue(run("[\"a\",[\"A\",\"B\"],[\"\",\"\"],[\"http://fr.wikipedia.org/wiki/A\"]]\n", DictionarySite.WIKIPEDIA.code, "a")
				.contains(message));
		// words joined by '+' are sent with %20 between them
		assertEquals("maison%20blanche", job(DictionarySite.WIKIPEDIA.code, "maison+blanche").engine.arguments[0]);
	}

	/** A page the site does not have comes back as "Page introuvable" (HTTP 404). */
	@Test
	public void unknownWordsGiveTheNotFoundMessages() throws Exception {
		String notFound = "\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n";
		assertTrue(run("Page introuvable", DictionarySite.REVE.code, "zzzz").contains(notFound));
		assertTrue(run("Page introuvable", DictionarySite.WIKTIONNAIRE.code, "zzzz").contains(notFound));
		assertTrue(run("Page introuvable", DictionarySite.CONJUGAISON.code, "zzzz").contains(notFound));
		assertTrue(run("Page introuvable", DictionarySite.WIKIPEDIA_DETAIL.code, "http://fr.wikipedia.org/wiki/Zzzz").contains(notFound));
		assertTrue(run("<html><body><h1>Aucun synonyme</h1><ul></ul></body></html>", DictionarySite.SYNONYME.code, "zzzz")
				.contains("\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n"));
	}

	@Test
	public void missingWordsGiveTheSourceMessage() throws Exception {
		// Each code given with no word names what it needs.
		String[][] cases = { { DictionarySite.SYNONYME.code, "Indiquez le mot dont vous cherchez les synonymes" },
				{ DictionarySite.REVE.code, "Indiquez le mot de votre r\u00eave" },
				{ DictionarySite.CONJUGAISON.code, "Indiquez le verbe \u00e0 conjuguer" },
				{ DictionarySite.WIKIPEDIA.code, "Indiquez les mots \u00e0 rechercher dans Wikipedia" },
				{ DictionarySite.WIKIPEDIA_DETAIL.code, "Choisissez un article dans la liste Wikipedia" },
				{ DictionarySite.WIKTIONNAIRE.code, "Indiquez le mot \u00e0 d\u00e9finir" },
				{ "oxford", "Indiquez le mot fran\u00e7ais \u00e0 traduire" },
				{ "oxford0", "Indiquez le mot anglais \u00e0 traduire" },
				{ TranslationService.GOOGLETRADUCTION.code, "Indiquez la langue source, la langue cible et le texte \u00e0 traduire" } };
		for (String[] c : cases) {
			try {
				job(c[0]);
				fail(c[0]);
			} catch (ArgumentCountException e) {
				assertEquals(c[1], e.getMessage());
			}
		}
		try {
			// Two languages without a text are still too few words.
			job(TranslationService.GOOGLETRADUCTION.code, "fr", "en");
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez la langue source, la langue cible et le texte \u00e0 traduire", e.getMessage());
		}
	}
}
