/*
 * Configures a Wiktionary source. It keeps the page body up to the navigation div, excludes
 * edit-link spans, and sets selectors for paragraphs, list items and headings.
 */
package unnamed;

public final class WiktionarySource extends BasicPage {
	private static final long serialVersionUID = 1L;
	private String label;
	private String url;
	private SelectorList contentFilter;
	private TagFilter navBlock;
	private TagExcludeList editLinkFilter;

	{
		label = DictionarySite.WIKTIONNAIRE.label + "\n";
		url = "http://fr.wiktionary.org/wiki/%1";

		contentFilter = new SelectorList(new String[] {
			"&#160;", "",
			"/*", "*/",
			"<p", "\r<p",
			"<li", "\n<li"
		}, new String[] {
			"<h1", "<h2", "<h3"
		});
		navBlock = new TagFilter(new String[] {
			"<body"}, new String[] {
			"<div id=\"mw-navigation\">"
		});
		editLinkFilter = new TagExcludeList(new String[] {
			"<span class=\"mw-edit", "</a>"});

		pageInfo.name = DictionarySite.WIKTIONNAIRE.code;
		pageInfo.value = label;

		feed.setUrl(url);

		// These assignments come last because each one reads a filter built earlier in this
		// initializer.
		textCleaner.selectors = contentFilter.selectors;
		linkCleaner.excludes = editLinkFilter.getExcludes();
		filters.startTags = navBlock.getStartTags();
		filters.endTags = navBlock.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
