/*
 * Configures a source for a single article. The argument alone serves as the feed URL, and page
 * text is cut between the paired start and end tags. Edit links are excluded, selectors are
 * applied, and the fetched text passes through without extra filtering.
 */
package unnamed;

public final class WikipediaDetail extends BasicPage implements DataSource {
	private static final long serialVersionUID = 1L;
	private String queryTemplate = "%1";
	private TagFilter captionBlock = new TagFilter(new String[] {
		"!<div class=\"thumbcaption\">", "<body"}, new String[] {
		"<div id=\"mw-navigation\">", "/body"
	});
	private TagExcludeList editLinkFilter = new TagExcludeList(new String[] {
		"[modifier", "]"});
	private SelectorList contentFilter = new SelectorList(new String[] {
		"&#160;","",
		"/*","",
		"<p", "\r<p",
		"<li","\n<li",
		"modifier</a>","",
		"modifier le code</a>","</a>"
	}, new String[] {
		"<h1", "<h2", "<h3"
	});

	{
		pageInfo.name = DictionarySite.WIKIPEDIA_DETAIL.code;
		pageInfo.value = DictionarySite.WIKIPEDIA_DETAIL.label + "\n";

		feed.setUrl(queryTemplate);
		feed.encoding = "utf-8";

		textCleaner.selectors = contentFilter.selectors;
		linkCleaner.excludes = editLinkFilter.getExcludes();
		filters.startTags = captionBlock.getStartTags();
		filters.endTags = captionBlock.getEndTags();
	}

	/**
	 * Returns the input as is, so the result rests entirely on the inherited cleaners set up
	 * above.
	 */
	@Override
	public final String filterText(final String source) {
		return source;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
