/*
 * Text news page that splits an article over numbered pages and shows page navigation. setConfig
 * stores the requested page number, and checkArguments then rewrites the first URL to ask for that
 * page, so setConfig has to run before checkArguments. getHeader reads the total page count from
 * the fetched source and the current page from the configured URL, then adds navigation to a
 * ResultBuilder that getFooter2 and getMediaOptions expose. This class overrides getPageInfo and
 * getFilters to return its own fields rather than the inherited ones.
 */
package unnamed;

import java.util.List;

public final class PagedArticleSource extends TextNewsPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Content starts at the first h1 tag and ends at the block that begins the next article.
	 */
	private TagFilter selectors = new TagFilter(new String[] { "<h1" }, new String[] { "<div class=\"nextArticle" });
	private ResultBuilder pagination = new ResultBuilder();
	private TagExcludeList excludePatterns = new TagExcludeList(new String[] { "<div id=\"autilities", "<div class=\"linebreak\">" });

	/**
	 * The code is the REUTERS code with "d" appended, and the page type is the ordinal of
	 * TEXT_NEWS as a string.
	 */
	private SourceInfo pageInfo = new SourceInfo(NewspaperSource.REUTERS.code + "d", NewspaperSource.REUTERS.label + "\n", String.valueOf(DisplayMode.TEXT_NEWS.ordinal()));
	/**
	 * Zero means no page was requested, so checkArguments leaves the URLs as they are.
	 */
	private int pageNumber = 0;

	public PagedArticleSource() {
		this.pagination.compact = true;
		this.pagination.hidden = true;
	}

	@Override
	public final String getFooter2() {
		return this.pagination.build();
	}

	@Override
	public final SourceInfo getPageInfo() {
		return this.pageInfo;
	}

	@Override
	public final TagFilter getFilters() {
		return this.selectors;
	}

	@Override
	public final ResultBuilder getMediaOptions() {
		return this.pagination;
	}

	// Reads the page count from the page script and the current page from the URL to build the page navigation
	@Override
	public final String getHeader(final String source) {
		// For example, "var numPages = 4*..." yields "4" between the key and the first "*" after
		// it.
		final String key = "var numPages =";
		int i = source.indexOf(key);
		if (i == -1)
			return "";
		int j = source.indexOf("*", i);
		if (j == -1)
			return "";
		final String field = source.substring(i + key.length(), j).trim();
		// If the field is not a number, count stays 0, so no next link is offered.
		int count = 0;
		try {
			count = Integer.parseInt(field);
		} catch (Exception ignore) {
		}
		int current = 0;
		try {
			String url = this.config.url;
			// With "...?pageNumber=3&x=1", skipping the 11 characters of "pageNumber=" and cutting
			// at "&" leaves "3".
			i = url.indexOf("pageNumber=");
			if (i != -1) {
				url = url.substring(i + 11);
				j = url.indexOf("&");
				if (j != -1)
					url = url.substring(0, j);
			} else
				url = "";
			// If there is no pageNumber parameter, or the URL is null, an exception is thrown here
			// and the page falls back to 1.
			current = Integer.valueOf(url);
		} catch (Exception ignore) {
			current = 1;
		}
		final String info = "Page " + current + " sur " + count;
		// Previous is enabled only after page 1, and next only before the last page. For example,
		// page 1 of 4 shows only next.
		this.pagination.appendPageNavWithText(current > 1, current < count, current, info);
		// The header text itself is empty; the navigation comes out through getFooter2.
		return "";
	}

	@Override
	public final void setConfig(final PageResponse config) {
		super.setConfig(config);
		final String page = config.page;
		// The page number is reset on every call, so a config without a page clears any earlier
		// value.
		this.pageNumber = 0;
		if (page != null)
			this.pageNumber = Integer.valueOf(page);
	}

	@Override
	public final void checkArguments(final String[] urls) throws ArgumentCountException {
		// For example, "/news/story#top" with page 3 becomes "/news/story/?pageNumber=3". The
		// fragment is dropped and a slash is added before the query.
		if (urls.length > 0 && this.pageNumber != 0) {
			String url = urls[0];
			final int i = url.indexOf("#");
			if (i != -1)
				url = url.substring(0, i);
			if (!url.endsWith("/"))
				url += "/";
			urls[0] = url + "?pageNumber=" + this.pageNumber;
		}
		super.checkArguments(urls);
	}

	@Override
	public final List getLinkPatterns() {
		return this.excludePatterns.getExcludes();
	}
}
