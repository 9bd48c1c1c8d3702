package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The core jobs, through TranslationJob as Dalvevo runs them. */
public class CoreJobsTest {

	static String run(TranslationJob job) throws Exception {
		// The labels must be set before checkArguments reads the options.
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		job.engine.convertInput();
		return job.engine.getOutputText();
	}

	@Test
	public void calculatorGivesTheValue() throws Exception {
		assertEquals("-10", run(new TranslationJob(new String[] { SearchSource.CALC.code, "2-3*4" })));
	}

	@Test
	public void unknownCodeFallsBackToTheUndefinedSourcePage() throws Exception {
		try {
			// The constructor throws for an unknown code. The fallback page is then run as its own
			// job.
			new TranslationJob(new String[] { "nosuchcode", "x" });
			fail();
		} catch (UndefinedSourceException e) {
			String page = run(new TranslationJob(new String[] { HelpPage.WS.code }));
			assertTrue(page, page.startsWith("Source non d\u00e9finie sur le web et en local"));
		}
	}

	@Test
	public void settingsAndWordsAreSplitAtTheFirstSetting() throws Exception {
		TranslationJob job = new TranslationJob(new String[] { SearchSource.CALC.code, "1+1", "-srecipient=a@b.c", "-p", "3" });
		// Only "1+1" is a word; the settings after it are not in options.
		assertEquals(1, job.options.length);
		assertEquals("a@b.c", job.config.recipient);
		assertEquals("3", job.config.page);
		// An unset setting reads as "", not null.
		assertEquals("", job.config.sender);
	}
}
