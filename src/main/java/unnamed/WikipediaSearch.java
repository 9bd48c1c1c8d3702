package unnamed;

import java.text.MessageFormat;

public final class WikipediaSearch extends ListProvider implements DataSource {
	private static final long serialVersionUID = 1L;
	private String label;
	private String url;
	private String[] urlArgs;

	{
		label = DictionarySite.WIKIPEDIA.label;
		url = "http://fr.wikipedia.org/w/api.php?action=opensearch&search=%1&limit=20&namespace=0&format=json&utf8=";
		urlArgs = new String[]{"%1"};

		pageInfo.name = DictionarySite.WIKIPEDIA.code;
		// The extra name is the site name with "d" appended.
		pageInfo.extra = DictionarySite.WIKIPEDIA.code + "d";
		pageInfo.value = label;
		pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());

		feed.setUrl(url);
		feed.setParams(urlArgs);

		// Start and end tags are null because the JSON response has no HTML block to cut out.
		filters.startTags = null;
		filters.endTags = null;
	}

	/**
	 * Example: ["q",["t1","t2"],["d1","d2"],["u1","u2"]] becomes "#q|#t1|t2#d1|d2#u1|u2".
	 * Splitting on '#' gives sections 2 = "t1|t2" and 4 = "u1|u2". Each title is paired with the
	 * link in the same position. Empty arrays, an empty link section or a count mismatch return
	 * the links message and clear the list name.
	 */
	@Override
	public final String filterText(String source) {
		// flattens the opensearch response into '#'-separated sections of '|'-separated values
		source = source.replace("],", "");
		source = source.replace("]]", "");
		source = source.replace("\",", "|");
		source = source.replace("[\"", "#");
		source = source.replace("\"", "");
		String[] texts = source.split("#");
		String[] titles = texts.length < 5 ? new String[0] : texts[2].split("\\|");
		String[] contents = texts.length < 5 ? new String[0] : texts[4].trim().split("\\|");
		if (titles.length == 0 || texts[4].trim().equals("") || titles.length != contents.length) {
			String message = pageTitle.message;
			mediaOptions.listName = null;
			return message;
		}
		System.out.println("ok");
		for (int j = 0; j < titles.length; j++) {
			addItem(j + 1 + " " + titles[j], contents[j]);
		}
		// The plural suffix is added for any count other than one, e.g. "3 Résultats" but "1
		// Résultat".
		String found = (titles.length == 1) ? "" : "s";
		String msg = MessageFormat.format("{0} Résultat{1}", titles.length, found);
		String title = buildPageWithTitle(msg);
		pageTitle.title = "";
		return title;
	}

	@Override
	public final void checkArguments(final String[] args) throws ArgumentCountException {
		if (args != null && args.length != 0) {
			// A '+' between words is turned into "%20" before the argument is put into the URL.
			args[0] = args[0].replace("+", "%20");
		}
		super.checkArguments(args);
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
