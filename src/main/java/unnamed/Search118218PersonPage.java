/*
 * Describes a paged person search whose getters hand back their configured objects as they stand:
 * a URL template with %1, %2 and %p placeholders, tag start and end markers, exclusion, selector
 * and no-result phrase lists. setConfig writes the requested page number into the URL template.
 * getHeader later reads total_pages and current_page from the response text, builds a "Page x sur
 * y" line and passes previous/next flags to paginationRules, whose result getFooter2 returns.
 * decorate resets currentPage to 0, and filterText returns text unchanged.
 */
package unnamed;

import java.util.List;

public final class Search118218PersonPage extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;

	/**
	 * The label gets a trailing newline, and the display mode is stored as the ordinal of TEXT
	 * converted to a string.
	 */
	private SourceInfo siteInfo = new SourceInfo(SiteSource.PAR118218.code, SiteSource.PAR118218.label + "\n",
			DisplayMode.TEXT.ordinal() + "");

	/**
	 * The three tokens listed after the template name the placeholders in the URL; only %p is
	 * replaced in this class, by setConfig.
	 */
	private SourceRequest urlTemplate = new SourceRequest(
			"http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&page=%p&offset=0", "x4", new String[] {
					"%1", "%2", "%p"
			});

	/**
	 * Set from the configured page, reset to 0 by decorate and forced to at least 1 by getHeader.
	 */
	private int currentPage = 0;

	/**
	 * Both start markers are the same "<section" text; the end markers differ.
	 */
	private TagFilter selectorRules = new TagFilter(new String[] {
			"<section", "<section"
	}, new String[] {
			"#<figure>", "</body"
	});

	private TagExcludeList blockRules = new TagExcludeList(new String[] {
			"<div class=\"h2\">", "'/>"
	});

	/**
	 * Eight entries in all; getTextRemovals exposes this list's selectors.
	 */
	private SelectorList emailRules =
			new SelectorList(new String[] {
					"<section", "#*<section", "email", "", "Plus d&#039;info", "", "Plus d'info", ""
			});

	/**
	 * Phrases exposed through getListingItems and getPageTitle.
	 */
	private ResultList noResultRules = new ResultList(new String[] {
			"nous n'avons pas trouv", "Aucun résultat"
	});

	private ResultBuilder paginationRules = new ResultBuilder();

	/**
	 * getFooter returns this; the shown code never changes it from the empty string.
	 */
	private String lastError = "";

	private SourceFilters itemRules = new SourceFilters();

	@Override
	public String filterText(String text) {
		return text;
	}

	public Search118218PersonPage() {
	}

	public List getMenuUrls() {
		return itemRules.getUrlIncludes();
	}

	public List getSubmenuUrls() {
		return itemRules.getUrlExcludes();
	}

	public List getSubmenuLabels() {
		return itemRules.getSuffixExcludes();
	}

	public List getMenuLabels() {
		return itemRules.getIncludes();
	}

	public SourceInfo getPageInfo() {
		return siteInfo;
	}

	public String getTitle() {
		return urlTemplate.getUrl();
	}

	public List getItems() {
		return urlTemplate.params;
	}

	public String getDescription() {
		return urlTemplate.code;
	}

	public TagFilter getFilters() {
		return selectorRules;
	}

	public SourceFilters getSections() {
		return itemRules;
	}

	public List getLinkPatterns() {
		return blockRules.getExcludes();
	}

	public List getTextRemovals() {
		return emailRules.selectors;
	}

	public List getListingItems() {
		return noResultRules.items;
	}

	public ResultList getPageTitle() {
		return noResultRules;
	}

	public SourceRequest getSource() {
		return urlTemplate;
	}

	public ResultBuilder getMediaOptions() {
		return paginationRules;
	}

	/**
	 * Example: a response with total_pages '5' and current_page '2' gives currentPage 2, the text
	 * "\nPage 2 sur 5", and both previous and next set to true.
	 */
	public String getHeader(String responseText) {
		int totalPages = 0;

		// Read the total and current page numbers from the response
		int startIndex = responseText.indexOf("total_pages");
		// Starting at 1 makes a response without page data count as the first page.
		currentPage = 1;
		String pageMsg = "";
		if (startIndex != -1) {
			totalPages = parseQuotedInt(responseText, startIndex);
			if (totalPages > 0) {
				startIndex = responseText.indexOf("current_page");
				if (startIndex != -1) {
					currentPage = parseQuotedInt(responseText, startIndex);
					// An unparseable current_page comes back as 0 and is treated as page 1.
					if (currentPage == 0) {
						currentPage = 1;
					}
					pageMsg = "\nPage " + currentPage + " sur " + totalPages;
				}
			}
		}

		boolean hasPrevPage = false;
		boolean hasNextPage = false;
		// With no usable total both flags stay false, but appendPageNav is still called.
		if (totalPages != 0) {
			hasPrevPage = currentPage >= 2;
			hasNextPage = currentPage < totalPages;
		}
		paginationRules.appendPageNav(hasPrevPage, hasNextPage, currentPage);

		return pageMsg;
	}

	/**
	 * Returns the number between the first two single quotes after startIndex, e.g. "total_pages =
	 * ' 12 '" gives 12 after trimming. If a quote is missing or the text is not a number, it
	 * returns 0.
	 */
	private static int parseQuotedInt(String responseText, int startIndex) {
		int result = 0;

		int startPos = responseText.indexOf("'", startIndex);
		if (startPos != -1) {
			int endPos = responseText.indexOf("'", startPos + 1);
			if (endPos != -1) {
				String number = responseText.substring(startPos + 1, endPos);
				try {
					result = Integer.valueOf(number.trim());
				} catch (Exception e) {
					result = 0;
				}
			}
		}

		return result;
	}

	@Override
	public String getFooter() {
		return lastError;
	}

	@Override
	public String decorate(String input) {
		// Clears the page number and returns the input unchanged.
		currentPage = 0;

		return input;
	}

	@Override
	public boolean isSkipFooter() {
		return true;
	}

	/**
	 * Bakes the requested page into the URL once. Afterwards %p is gone from the stored URL, so a
	 * later call cannot change the page. A non-numeric page throws NumberFormatException.
	 */
	@Override
	public void setConfig(PageResponse config) {
		// Integer.valueOf then String.valueOf normalises the page, so "03" becomes "page=3" in the
		// URL.
		super.setConfig(config);

		String pageNumber = config.page;
		if (pageNumber != null) {
			String url = urlTemplate.getUrl();
			currentPage = Integer.valueOf(pageNumber);
			// replaceAll takes a regex, but % and p have no special meaning in one, so the token
			// is matched literally.
			url = url.replaceAll("%p", String.valueOf(currentPage));
			urlTemplate.setUrl(url);
		}
	}

	@Override
	public String getFooter2() {
		// Holds whatever getHeader last passed to appendPageNav.
		return paginationRules.build();
	}
}
