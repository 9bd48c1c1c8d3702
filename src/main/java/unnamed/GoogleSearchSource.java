/*
 * Configures a search-results list from fixed patterns. resultPattern's lists, built around the
 * "url?q=" marker and excluding entries such as "site:", "google" and "webcache", are copied into
 * sections, and sections.ordered is set. The feed address is a query template, and the page is
 * named after the engine with no media-site label.
 */
package unnamed;

import java.io.Serializable;

public final class GoogleSearchSource extends ListProvider implements Serializable {
	private static final long serialVersionUID = 1L;		
	private String engineName = "Google";

	private SourceFilters resultPattern = new SourceFilters(
			new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "url?q=" }, new String[] { "site:", "google",
					"/results", "webcache", "q=related" },
			new String[] { "url?q=" });

	/**
	 * %1 marks where the search terms go, and num=40 asks the search page for forty results.
	 */
	private String urlTemplate = "http://www.google.fr/search?num=40&q=%1";
	/**
	 * Reuses the same replacement pairs as InaSource's textPattern, including its "- Vidéo Ina.fr"
	 * suffix entry.
	 */
	private SelectorList textPattern = new SelectorList(new String[] { "<b>",
			"", "</b>", "", "- Vidéo Ina.fr", "" });

	public GoogleSearchSource() {
		this.sections.urlIncludes = this.resultPattern.getUrlIncludes();
		this.sections.includes = this.resultPattern.getIncludes();

		this.sections.urlExcludes = this.resultPattern.getUrlExcludes();
		this.sections.addSuffixExcludes(this.resultPattern.getSuffixExcludes());

		this.sections.mediaExcludes = this.resultPattern.getMediaExcludes();
		this.sections.ordered = true;

		this.feed.setUrl(urlTemplate);

		this.textCleaner.selectors = this.textPattern.selectors;

		this.pageInfo.setName(SearchSource.GOOGLESEARCH.code);
		this.pageInfo.setExtra(SearchSource.GOOGLESEARCH_DETAIL.code);

		this.pageInfo.setValue(engineName);

	}

	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}

}
