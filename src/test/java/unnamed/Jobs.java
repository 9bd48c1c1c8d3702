package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The first steps of a job, as Dalvevo.handleRequest takes them before the page is fetched. */
final class Jobs {
	/**
	 * Same order as handleRequest: settings, labels, then the word check, which throws
	 * ArgumentCountException when the count is wrong.
	 */
	static TranslationJob job(String... args) throws Exception {
		TranslationJob job = new TranslationJob(args);
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		return job;
	}

	/** Runs a job on a page given as the fetched input; line breaks come out as "\n". */
	static String run(String page, String... args) throws Exception {
		TranslationJob job = job(args);
		job.engine.input = page;
		// The engine breaks lines with '\r'; turning them into '\n' keeps the expected strings
		// readable.
		return job.engine.getOutputText().replace('\r', '\n');
	}

	/** A job whose words do not match its count fails with that message. */
	static void assertCountError(String message, String... args) throws Exception {
		try {
			job(args);
			fail("no error");
		} catch (ArgumentCountException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
