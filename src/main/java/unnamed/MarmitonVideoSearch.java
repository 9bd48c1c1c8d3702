/*
 * Searches Marmiton videos for one query term and adds paging links. filterText formats the
 * results, then adds a 'Page suivante' item and, past the first page, a 'Page précédente' item.
 * Both are built from the current URL's search term and start offset, in steps of 10.
 */
package unnamed;

/**
 * Liens vers les vidéos du site Marmiton
 *
 */
public final class MarmitonVideoSearch extends MarmitonPage implements DataSource {

	private static final long serialVersionUID = 1L;
	private String searchUrl = "http://www.marmiton.org/video/recherche.aspx?s=%1";
	private SourceFilters listParser = new SourceFilters(
			new String[] { "m_titre_resultat" }, new String[] { "</a>" },
			new String[] { "/video/" }, null,
			new String[] { "video/" });

	public MarmitonVideoSearch() {
		pageInfo.name = LeisureSite.MARMITONVIDEO.code;
		pageInfo.extra = LeisureSite.MARMITONVIDEO_DETAIL.code;
		pageInfo.value = LeisureSite.MARMITONVIDEO.label;

		feed.setUrl(searchUrl);
		sections.urlIncludes = listParser.getUrlIncludes();
		sections.includes = listParser.getIncludes();
		sections.urlExcludes = listParser.getUrlExcludes();
		sections.mediaExcludes = listParser.getMediaExcludes();
	}

	@Override
	public final String filterText(String pageText) {
		String formatted = super.formatResults(pageText);
		// With no result list, the formatted text is returned without any paging links.
		if (!mediaOptions.hasList()) {
			return formatted;
		}
		pageTitle.title = "";
		String url = config.url;
		// Example: for ...s=tarte&start=20, the next link is tarte&start=30 and the previous link
		// is tarte&start=10. With no start, only tarte&start=10 is added.
		if (MarmitonVideoSearch.startOffset(url) == 0) {
			String nextUrl = MarmitonVideoSearch.searchTerm(url) + "&start=10";
			super.addItem("Page suivante", nextUrl, "", pageInfo.getName());
		} else {
			String nextUrl = MarmitonVideoSearch.searchTerm(url) + "&start=" +
					String.valueOf(MarmitonVideoSearch.startOffset(url) + 10);
			super.addItem("Page suivante", nextUrl, "", pageInfo.getName());
			String previousUrl = MarmitonVideoSearch.searchTerm(url) + "&start=" +
					String.valueOf(MarmitonVideoSearch.startOffset(url) - 10);
			super.addItem("Page précédente", previousUrl, "", pageInfo.getName());
		}
		return super.buildPage();
	}

	/**
	 * Returns 0 when the URL has no start=. Otherwise the whole rest of the URL is parsed, so
	 * start must be the last parameter or Integer.valueOf throws NumberFormatException.
	 */
	private static int startOffset(String url) {
		int offset = 0;
		int position;
		if ((position = url.indexOf("start=")) != -1) {
			offset = Integer.valueOf(url.substring(position + 6));
		}
		return offset;
	}

	/**
	 * Returns the text after the first s= up to the next &, without decoding it, or an empty
	 * string when s= is absent.
	 */
	private static String searchTerm(String url) {
		String encodedText = "";
		int startPos;
		if ((startPos = url.indexOf("s=")) != -1) {
			encodedText = url.substring(startPos + 2);
			int shift = encodedText.indexOf("&");
			if (shift != -1) {
				encodedText = encodedText.substring(0, shift);
			}
		}
		return encodedText;
	}
}
