package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The program's own help and information pages (HelpPage codes), through TranslationJob. */
public class HelpPagesTest {

	/**
	 * Every page ends with this line; its leading "\n" puts a blank line between the page text and
	 * it.
	 */
	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";

	/**
	 * Takes the same steps as Jobs.job, then gives the page as the fetched input, so the test
	 * needs no network.
	 */
	static String run(String[] args, String page) throws Exception {
		TranslationJob job = new TranslationJob(args);
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		job.engine.input = page;
		return job.engine.getOutputText();
	}

	@Test
	public void copyrightShowsThePageTextUnderItsLabel() throws Exception {
		String page = run(new String[] { HelpPage.COPYRIGHT.code },
				"<html><body><h1>Le Dalvevo</h1>\n<p>Auteur : Paul Martin</p></body></html>");
		assertEquals("Contact, Copyright\nLe Dalvevo\nAuteur : Paul Martin\n" + FOOTER, page);
	}

	@Test
	public void newsFlashPagesShowTheirText() throws Exception {
		String flash = "<html><body><p>Version 7.4.2 disponible.</p>\n<p>Meteo corrig\u00e9e.</p></body></html>";
		String expected = "Les nouveaut\u00e9s\nVersion 7.4.2 disponible.\nMeteo corrig\u00e9e.\n" + FOOTER;
		assertEquals(expected, run(new String[] { HelpPage.FLASH.code }, flash));
		// Both flash codes give the same page under the same label.
		assertEquals(expected, run(new String[] { HelpPage.IFLASH.code }, flash));
	}

	@Test
	public void statisticsShowTheServedFigures() throws Exception {
		String page = run(new String[] { HelpPage.STAT.code }, "<p>Connexions du jour : 125</p>");
		assertEquals("Statistiques\nConnexions du jour : 125\n" + FOOTER, page);
	}

	@Test
	public void userGuideKeepsOnlyTheChosenSectionUnderItsTitle() throws Exception {
		// Section "1" selects the div with id "p1"; the "p0" text is dropped.
		String page = run(new String[] { HelpPage.DOC.code, "1" },
				"<div id=\"p0\"><p>Intro.</p></div>\n<div id=\"p1\"><p>Lancez le programme.</p></div>");
		// startsWith, because key hints follow the footer; the page opens with a blank line before
		// the section title.
		assertTrue(page, page.startsWith("\nInstallation\nLancez le programme.\n" + FOOTER + "\nAlt+P : retour sur la liste des pages"));
	}

	@Test
	public void testPagesShowTheFetchedText() throws Exception {
		assertEquals("Test get\nS\u00e9ances : 14h\n" + FOOTER,
				run(new String[] { HelpPage.TESTGET.code }, "<p>S\u00e9ances : 14h</p>"));
		// TESTPOST is shown under the statistics label, not a label of its own.
		assertEquals("Statistiques\nS\u00e9ances : 14h\n" + FOOTER,
				run(new String[] { HelpPage.TESTPOST.code }, "<p>S\u00e9ances : 14h</p>"));
	}

	@Test
	public void trackerRecordsTheCodeAndLeavesNoText() throws Exception {
		TranslationJob job = new TranslationJob(new String[] { HelpPage.TRACKER.code, "wp" });
		job.engine.checkArguments(job.options);
		// Until convertInput runs, the page name is the word given after the code.
		assertEquals("wp", job.engine.getPageInfo().getName());
		job.engine.convertInput();
		// convertInput replaces the name with the tracker code itself and produces no text, so
		// getOutputText is null.
		assertEquals(HelpPage.TRACKER.code, job.engine.getPageInfo().getName());
		assertNull(job.engine.getOutputText());
	}

	@Test
	public void trackerWithoutCodeAsksForAValue() throws Exception {
		try {
			run(new String[] { HelpPage.TRACKER.code }, "");
			fail();
		} catch (ArgumentCountException e) {
			// The count in the message is 0: no word follows the code.
			assertEquals("0 Valeur(s) attendue(s)", e.getMessage());
		}
	}

	@Test
	public void guideWithoutSectionShowsTheFirstUnderThePageLabel() throws Exception {
		String page = run(new String[] { HelpPage.IDOC.code },
				"<div id=\"p0\"><p>Aide.</p></div>\n<div id=\"p1\"><p>Braille.</p></div>");
		// With no section number, the first section is shown, under the page label rather than a
		// section title.
		assertTrue(page, page.startsWith("\nMode d'emploi\nAide.\n" + FOOTER));
	}

	@Test
	public void guideSectionOutOfRangeKeepsTheLabelAndReportsTheIndex() throws Exception {
		String page = run(new String[] { HelpPage.IDOC.code, "5" }, "<div id=\"p0\"><p>Aide.</p></div>");
		// Section 5 of a one-section page: only the label line is kept and the section text is
		// left out.
		assertTrue(page, page.startsWith("Mode d'emploi\n") && page.contains("10") && !page.contains("Aide."));
	}

	@Test(expected = NumberFormatException.class)
	public void guideSectionMustBeANumber() throws Exception {
		run(new String[] { HelpPage.DOC.code, "abc" }, "");
	}

	@Test
	public void shortHelpPageIsNotLocated() throws Exception {
		// A page as short as "vide" is reported as not located, with no blank line before the
		// footer.
		String page = run(new String[] { HelpPage.FLASH.code }, "vide");
		assertEquals("Les nouveaut\u00e9s\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER, page);
	}
}
