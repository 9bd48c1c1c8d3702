package unnamed;

import java.util.Arrays;

/**
 * One request of the command line: the source code, the variant that SourceFactory reads, the
 * query words up to the first "-s" (or "-p") argument, and the settings that follow it.
 * Settings are written "-sname=value" (names: url, page, recipient, sender, downloadDir,
 * unzipDir, appDir, podcastName, username, password); "-p N" also gives the page.
 */
public final class TranslationJob {
	public AbstractTextFormatter engine;
	public PageResponse config = new PageResponse();
	public String[] options;
	public String[] sourceTexts;
	private final String variant;

	/**
	 * Rejects no arguments or a blank first argument with UndefinedValueException. Steps that
	 * follow rely on args[0] being present.
	 */
	public TranslationJob(String[] args) throws MessageException {
		if (args.length == 0 || args[0].trim().equals("")) {
			throw new UndefinedValueException("");
		}
		// The variant is always the second argument, even when that argument is a query word or a
		// setting.
		variant = args.length > 1 ? args[1] : "";
		int k = 1;
		while (k < args.length && !args[k].startsWith("-s") && !args[k].equals("-p")) {
			k++;
		}
		// Words are indexes 1 to k-1, so options is empty when settings follow the code directly.
		options = Arrays.copyOfRange(args, 1, k);
		// A separate array, so assigning into one array leaves the other unchanged.
		sourceTexts = options.clone();
		for (int i = k; i < args.length; i++) {
			// A final "-p" with no value after it is skipped. "-p" and "-spage" both set the page,
			// and the later one wins.
			if (args[i].equals("-p") && i + 1 < args.length) {
				config.page = args[++i];
			} else if (args[i].startsWith("-s") && args[i].indexOf('=') != -1) {
				// The name runs from after "-s" to the first '='; the value keeps any later '='.
				// "-spage=2" gives page "2". A setting with no '=' is skipped.
				setting(args[i].substring(2, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
			}
		}
		// Runs last because SourceFactory needs the variant, which is set above.
		selectEngine(args[0]);
	}

	/**
	 * Names are matched exactly and case-sensitively. An unknown name changes nothing.
	 */
	private void setting(String name, String value) {
		if (name.equals("url")) config.url = value;
		else if (name.equals("page")) config.page = value;
		else if (name.equals("recipient")) config.recipient = value;
		else if (name.equals("sender")) config.sender = value;
		else if (name.equals("downloadDir")) config.downloadDir = value;
		else if (name.equals("unzipDir")) config.unzipDir = value;
		else if (name.equals("appDir")) config.appDir = value;
		else if (name.equals("podcastName")) config.podcastName = value;
		else if (name.equals("username")) config.username = value;
		else if (name.equals("password")) config.password = value;
	}

	/** Builds the engine of a source code (SourceFactory, else SourceRegistry); an unknown code throws UndefinedSourceException. */
	public void selectEngine(String code) throws UndefinedSourceException {
		// SourceFactory is asked first, so its engine is used when both it and SourceRegistry know
		// the code.
		AbstractTextFormatter found = SourceFactory.createSource(code, variant);
		if (found == null) {
			found = SourceRegistry.lookup(code);
		}
		if (found == null) {
			throw new UndefinedSourceException(code);
		}
		engine = found;
	}
}
