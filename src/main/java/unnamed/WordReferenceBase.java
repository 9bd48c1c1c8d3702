/*
 * Supplies the configuration of a WordReference translation source to the inherited text
 * formatter. The getters return fixed filter, selector and result objects. sourceInfo and
 * queryTemplate are package-visible, so subclasses can rename the source and change the URL in
 * their constructors.
 */
package unnamed;

import java.util.List;

/**
 * Gets word and phrase translations from the WordReference site
 *
 */
public class WordReferenceBase extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;
	SourceInfo sourceInfo = new SourceInfo("oxford", "Word Reference, Oxford-Hachette");
	/**
	 * The template has a single %1 placeholder as its last path segment.
	 */
	SourceRequest queryTemplate = new SourceRequest("http://www.wordreference.com/fren/%1", "x4",
			new String[] { "%1" }, 1);
	/**
	 * The article starts at the articleWRD div, and two end tags are given.
	 */
	private TagFilter articleParser = new TagFilter(new String[] { "<div id=\"articleWRD\">" },
			new String[] { "<div id='FTintro'", "</div>" });
	/**
	 * Tag pair for the em class elements, returned as the link patterns.
	 */
	private TagExcludeList emphasisParser = new TagExcludeList(new String[] { "<em class", "</em>" });
	private SelectorList lineFilter = new SelectorList(
			new String[] { "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });
	private ResultList pageTitle = new ResultList();
	private ResultBuilder mediaOptions = new ResultBuilder();
	private SourceFilters linkParser = new SourceFilters();

	@Override
	public final String getTitle() {
		return queryTemplate.getUrl();
	}

	@Override
	public final List getItems() {
		return queryTemplate.params;
	}

	@Override
	public final String getDescription() {
		return queryTemplate.code;
	}

	@Override
	public final List getLinkPatterns() {
		return emphasisParser.getExcludes();
	}

	@Override
	public final List getTextRemovals() {
		return lineFilter.selectors;
	}

	@Override
	public final List getListingItems() {
		return pageTitle.items;
	}

	@Override
	public final String getFooter2() {
		return mediaOptions.buildDisplayText();
	}

	@Override
	public final String filterText(String input) {
		// Every ~ becomes the first argument. For example, with arguments[0] equal to chat, '~
		// noir' becomes 'chat noir'.
		return input.replace("~", super.arguments[0]);
	}

	@Override
	public final List getMenuLabels() {
		return linkParser.getIncludes();
	}

	@Override
	public final List getMenuUrls() {
		return linkParser.getUrlIncludes();
	}

	@Override
	public final List getSubmenuLabels() {
		return linkParser.getSuffixExcludes();
	}

	@Override
	public final List getSubmenuUrls() {
		return linkParser.getUrlExcludes();
	}

	@Override
	public final SourceInfo getPageInfo() {
		return sourceInfo;
	}

	@Override
	public final TagFilter getFilters() {
		return articleParser;
	}

	@Override
	public final SourceFilters getSections() {
		return linkParser;
	}

	@Override
	public final ResultList getPageTitle() {
		return pageTitle;
	}

	@Override
	public final SourceRequest getSource() {
		return queryTemplate;
	}

	@Override
	public final ResultBuilder getMediaOptions() {
		return mediaOptions;
	}

}
