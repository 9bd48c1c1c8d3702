package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

/** The TV guide jobs (DailySources TV codes), through TranslationJob with a small page as input. */
public class TvGuideTest {

	private static final String SOIREE = "<html><body><section><h1>Votre soir\u00e9e</h1><h3>Ce soir</h3>"
			+ "<h3><acronym title=\"T\u00e9l\u00e9vision Fran\u00e7aise 1\">TF1</acronym></h3><ul>"
			+ "<li><h2><a href=\"/p/101\">20h50 : Section de recherches</a></h2> S\u00e9rie.</li>"
			+ "<li><h2><a href=\"/p/102\">22h40 : Esprits criminels</a></h2></li></ul>"
			+ "<h3>M6</h3><ul><li><h2><a href=\"/p/201\">21h00 : Capital</a></h2> Magazine.</li></ul></section>"
			+ "<div class=\"blocSourceProgTele\">Source</div></body></html>";

	/**
	 * The first option of each list has an empty value and serves as a prompt.
	 */
	private static final String FORM = "<html><body><form>"
			+ "<select name=\"jour\"><option value=\"\">Choisissez un jour</option>"
			+ "<option value=\"2025-03-03\" selected=\"selected\">Lundi 3 mars</option><option value=\"2025-03-04\">Mardi 4 mars</option></select>"
			+ "<select name=\"heuremin\"><option value=\"20\">20h</option><option value=\"22\">22h</option></select>"
			+ "<select name=\"chaine\"><option value=\"\">Toutes les cha\u00eenes</option><option value=\"-\">---</option>"
			+ "<option value=\"tf1\">TF1</option><option value=\"m6\">M6</option></select></form></body></html>";

	private static final String RESULTS = "<html><body><section><h3>R\u00e9sultats</h3><h3>T\u00e9l\u00e9vision Fran\u00e7aise 1</h3><ul>"
			+ "<li><h4><a href=\"/p/101\">20h50 : Section de recherches</a></h4></li>"
			+ "<li><h4><a href=\"/p/102\">22h40 : Esprits criminels</a></h4></li></ul></section>"
			+ "<div class=\"blocSourceProgTele\">Source</div></body></html>";

	private static void assertHas(String text, String part) {
		assertTrue(text, text.contains(part));
	}

	@Test
	public void menuKeysAreTheVariantsOfTheTree() throws Exception {
		// Values alternate key and label, so ten values are five pairs. Key k sits at index 2k and
		// its label at 2k+1.
		List values = new TranslationJob(new String[] { DailySources.TVTREE.code }).engine.getSource().getValues();
		assertEquals(10, values.size());
		assertEquals("La soir\u00e9e en r\u00e9sum\u00e9", values.get(1));
		Class[] pages = { TvSoireeSummaryPage.class, TvSoireeListPage.class, TvAudioDescriptionSource.class,
				TvNowSource.class, TvChannelSearchPage.class };
		for (int k = 0; k < pages.length; k++) {
			assertEquals(String.valueOf(k), values.get(2 * k));
			assertEquals(pages[k], new TranslationJob(new String[] { DailySources.TVTREE.code, (String) values.get(2 * k) }).engine.getClass());
		}
		// A key outside the list falls back to the summary page.
		assertEquals(TvSoireeSummaryPage.class, new TranslationJob(new String[] { DailySources.TVTREE.code, "9" }).engine.getClass());
	}

	@Test
	public void soireeListNumbersTheChannelsAndLinksTheDetail() throws Exception {
		String out = run(SOIREE, DailySources.TVTREE.code, "1");
		// The first h3 is the heading, numbered 0, before the channels.
		assertHas(out, "0 : Ce soir\n*\n");
		assertHas(out, "1 TF1 : 20h50 : Section de recherches\ntvld$$$$http://www.handicapzero.org/p/101\n");
		assertHas(out, "1 TF1 : 22h40 : Esprits criminels\n");
		// "M6" is listed as "M 6". Channels are numbered in page order, and links get the
		// handicapzero.org host.
		assertHas(out, "2 M 6 : 21h00 : Capital\ntvld$$$$http://www.handicapzero.org/p/201\n");
	}

	@Test
	public void soireeSummaryGivesTheText() throws Exception {
		String out = run(SOIREE, DailySources.TVTREE.code, "0");
		assertTrue(out, out.startsWith(DailySources.TVSOIREERESUME.label + "\n"));
		assertHas(out, "TF1\n");
		assertHas(out, "20h50 : Section de recherches S\u00e9rie.");
		assertHas(out, "21h00 : Capital Magazine.");
	}

	@Test
	public void audioDescriptionGivesTheProgrammesByDay() throws Exception {
		String page = "<html><body><section><h1>Audiodescription</h1><h3>lundi 3 mars</h3><ul>"
				+ "<li><h4><a href=\"/p/101\">20h50 TF1 : Section de recherches</a></h4> <img alt=\"Programme en Audio Description.\" /></li>"
				+ "<li><h4><a href=\"/p/301\">21h05 France 2 : Un si grand soleil</a></h4></li></ul>\n"
				+ "<div id='divPaginationRech'>1 2</div></section></body></html>";
		String out = run(page, DailySources.TVTREE.code, "2");
		assertTrue(out, out.startsWith(DailySources.TVAUDIODESCRIPTION.label + "\n"));
		assertHas(out, "lundi 3 mars\n");
		assertHas(out, "20h50 TF1 : Section de recherches");
		assertHas(out, "21h05 France 2 : Un si grand soleil");
	}

	@Test
	public void detailGivesTheProgrammeText() throws Exception {
		String page = "<html><body><header>Accueil</header><h1 class=\"t\">Section de recherches</h1>\n<p>TF1, 20h50.</p>\n"
				+ "<p><img alt=\"Programme en Audio Description.\" /></p>\n<p><a href=\"http://www.plurimedia.fr\">plurimedia.fr</a></p>"
				+ "<footer>Mentions</footer></body></html>";
		String out = run(page, DailySources.TVLIST_DETAIL.code, "http://www.handicapzero.org/p/101");
		assertHas(out, "Section de recherches\nTF1, 20h50.\nProgramme en Audio Description.\nplurimedia.fr");
		assertTrue(out, !out.contains("Accueil") && !out.contains("Mentions"));
	}

	@Test
	public void channelSearchFirstStepListsTheDays() throws Exception {
		String out = run(FORM, DailySources.TVTOUTESCHAINES.code);
		// The empty-value option is the heading between "*" lines. Each valued option becomes an
		// item under "tvc".
		assertHas(out, "*\nChoisissez un jour\n*\nLundi 3 mars\ntvc$$$$2025-03-03\nMardi 4 mars\ntvc$$$$2025-03-04\n");
		// a page without the list of days
		assertHas(run("<html><body><form></form></body></html>", DailySources.TVTOUTESCHAINES.code), "Le texte n'a pas \u00e9t\u00e9 localis\u00e9");
	}

	@Test
	public void channelSearchStepsCarryDayThenHourThenChannel() throws Exception {
		String hours = run(FORM, DailySources.TVTOUTESCHAINES.code, "2025-03-03");
		// One word (the day) moves to the hour step. Its items carry "day,hour".
		assertHas(hours, "A partir de quelle heure\n*\n20h\ntvc$$$$2025-03-03,20\n22h\ntvc$$$$2025-03-03,22\n");
		String channels = run(FORM, DailySources.TVTOUTESCHAINES.code, "2025-03-03,20");
		// A comma in the word moves to the channel step. Its items carry day, hour and channel
		// joined by "!!", under "tvl".
		assertHas(channels, "TF1\ntvl$$$$2025-03-03!!20!!tf1\nM6\ntvl$$$$2025-03-03!!20!!m6\n");
		// The empty-value and "-" options are not offered as channels.
		assertTrue(channels, !channels.contains("---"));
		// the tree's variant "4" stays on the first step whatever the words
		assertHas(run(FORM, DailySources.TVTREE.code, "4", "2025-03-03"), "Lundi 3 mars\ntvc$$$$2025-03-03\n");
	}

	@Test
	public void allChannelsListGivesTheProgrammesOfTheChannel() throws Exception {
		// Three words: day, hour and channel.
		TranslationJob job = job(DailySources.TVTOUTESCHAINESLIST.code, "2025-03-03", "20", "tf1");
		job.engine.input = RESULTS;
		String out = job.engine.getOutputText().replace('\r', '\n');
		// The full channel name heading is given as "TF1 1". The "Résultats" heading is dropped.
		assertHas(out, "1 TF1 1 : 20h50 : Section de recherches\ntvld$$$$http://www.handicapzero.org/p/101\n");
		assertHas(out, "1 TF1 1 : 22h40 : Esprits criminels\n");
		assertTrue(out, !out.contains("R\u00e9sultats"));
	}

	@Test
	public void allChannelsListOfAnUnknownChannelSaysNothingWasFound() throws Exception {
		String page = "<html><body><section><p>Aucun programme ne correspond.</p></section><div class=\"blocSourceProgTele\">Source</div></body></html>";
		String out = run(page, DailySources.TVTOUTESCHAINESLIST.code, "2025-03-03", "20", "xyz");
		assertHas(out, "La liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e");
	}

	@Test
	public void missingWordsGiveTheSourceMessage() throws Exception {
		try {
			job(DailySources.TVTOUTESCHAINESLIST.code, "2025-03-03");
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez le jour, l'heure et la cha\u00eene", e.getMessage());
		}
		try {
			job(DailySources.TVLIST_DETAIL.code);
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez l'adresse d'un programme", e.getMessage());
		}
	}

	@Test
	public void nowGivesEachChannelWithItsProgramme() throws Exception {
		String page = "<html><body><h1>En ce moment</h1><div class=\"channelItem\"></div>"
				+ "<div class=\"channelItem\">TF1</div>\n<div class=\"programme\"><span>Programme<br>20h50</span> Section de recherches"
				+ " <a href=\"/rec\">Enregistrer ce programme</a></div>\n"
				+ "<div class=\"channelItem\">France 2</div>\n<div class=\"programme\">21h05 Un si grand soleil</div>\n"
				+ "<h2>Programme TNT Ile de France</h2><p>Autres</p></body></html>";
		String out = run(page, DailySources.TVENCEMOMENT.code);
		assertTrue(out, out.startsWith(DailySources.TVENCEMOMENT.label + "\n"));
		assertHas(out, "TF1\n20h50 Section de recherches");
		assertHas(out, "France 2\n21h05 Un si grand soleil");
		// The "Programme" word before the hour, the record link and everything from the TNT
		// heading on are left out.
		assertTrue(out, !out.contains("Enregistrer") && !out.contains("Autres"));
	}
}
