package unnamed;

/** The first steps of a job, as Dalvevo.handleRequest takes them before the page is fetched. */
final class Jobs {
	static TranslationJob job(String... args) throws Exception {
		TranslationJob job = new TranslationJob(args);
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		return job;
	}
}
