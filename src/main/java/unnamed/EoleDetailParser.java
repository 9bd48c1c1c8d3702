/*
 * Supplies fixed settings for an Éole detail page and does no parsing of its own: filterText
 * returns the page text unchanged, and each getter hands one preset object to the inherited
 * formatter, such as the bounds from <section id="main-content to </section>, the text markers and
 * an empty SourceFilters.
 */
package unnamed;

import java.util.List;

public final class EoleDetailParser extends AbstractTextFormatter implements DataSource {
	private static final long serialVersionUID = 1L;

	/**
	 * The display mode is passed as the string form of the TEXT_LIST ordinal, so reordering
	 * DisplayMode changes this value.
	 */
	private SourceInfo siteInfo = new SourceInfo(CultureSite.EOLEDETAIL.code, "Eole", String.valueOf(DisplayMode.TEXT_LIST.ordinal()));

	/**
	 * The request URL is only the placeholder %1, which is also its single parameter.
	 */
	private SourceRequest searchPattern = new SourceRequest("%1", "x4", new String[] { "%1" });

	private TagFilter resultBounds = new TagFilter(new String[] { "<section id=\"main-content" }, new String[] { "</section>" });

	private TagExcludeList excludePatterns = new TagExcludeList();

	private SelectorList stopMarkers = new SelectorList(new String[] { "Télécharger le livre", "", "Ajouter à mon panier", "", "<div",
			"\n<div" });

	private ResultList titleHolder = new ResultList();

	private ResultBuilder paginationHolder = new ResultBuilder(true);

	private SourceFilters linkPatterns = new SourceFilters();

	public EoleDetailParser() {
	}

	@Override
	public String getTitle() {
		return searchPattern.getUrl();
	}

	@Override
	public List getItems() {
		return searchPattern.params;
	}

	@Override
	public String getDescription() {
		return searchPattern.code;
	}

	@Override
	public List getLinkPatterns() {
		return excludePatterns.getExcludes();
	}

	@Override
	public List getTextRemovals() {
		return stopMarkers.selectors;
	}

	@Override
	public List getListingItems() {
		return titleHolder.items;
	}

	@Override
	public String getFooter2() {
		return paginationHolder.buildDisplayText();
	}

	@Override
	public String filterText(String contents) {
		// Unlike the search and author parsers, no links are scanned or numbered here.
		return contents;
	}

	@Override
	public List getMenuLabels() {
		return linkPatterns.getIncludes();
	}

	@Override
	public List getMenuUrls() {
		return linkPatterns.getUrlIncludes();
	}

	@Override
	public List getSubmenuLabels() {
		return linkPatterns.getSuffixExcludes();
	}

	@Override
	public List getSubmenuUrls() {
		return linkPatterns.getUrlExcludes();
	}

	@Override
	public SourceInfo getPageInfo() {
		return siteInfo;
	}

	@Override
	public TagFilter getFilters() {
		return resultBounds;
	}

	@Override
	public SourceFilters getSections() {
		return linkPatterns;
	}

	@Override
	public ResultList getPageTitle() {
		return titleHolder;
	}

	@Override
	public SourceRequest getSource() {
		return searchPattern;
	}

	@Override
	public ResultBuilder getMediaOptions() {
		return paginationHolder;
	}
}
