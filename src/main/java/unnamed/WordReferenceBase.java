package unnamed;

import java.util.List;

/**
 * Gets word and phrase translations from the WordReference site
 *
 */
public class WordReferenceBase extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;
	/**
	 * The French-to-English dictionary. A single placeholder, %1, takes the word.
	 */
	SourceInfo sourceInfo = new SourceInfo("oxford", "Word Reference, Oxford-Hachette");
	SourceRequest queryTemplate = new SourceRequest("http://www.wordreference.com/fren/%1", "x4",
			new String[] { "%1" }, 1);
	/**
	 * The article runs from the articleWRD div up to the FTintro div or the closing div.
	 */
	private TagFilter articleParser = new TagFilter(new String[] { "<div id=\"articleWRD\">" },
			new String[] { "<div id='FTintro'", "</div>" });
	private TagExcludeList emphasisParser = new TagExcludeList(new String[] { "<em class", "</em>" });
	/**
	 * The list holds pairs of a search text and its replacement, so each item starts on its own
	 * line.
	 */
	private SelectorList lineFilter = new SelectorList(
			new String[] { "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });
	private ResultList blockParser = new ResultList();
	private ResultBuilder statusFlag = new ResultBuilder();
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
		return queryTemplate.url;
	}

	@Override
	public final List getExcludes() {
		return emphasisParser.getExcludes();
	}

	@Override
	public final List getLines() {
		return lineFilter.selectors;
	}

	@Override
	public final List getBlocks() {
		return blockParser.messages;
	}

	@Override
	public final String getFooter2() {
		return statusFlag.getHeader();
	}

	@Override
	public final String filterText(String input) {
		return input.replace("~", super.arguments[0]);
	}

	@Override
	public final List getLinkUrls() {
		return linkParser.getStartTags();
	}

	@Override
	public final List getLinkTexts() {
		return linkParser.getItems();
	}

	@Override
	public final List getLinkTitles() {
		return linkParser.getLinkStarts();
	}

	@Override
	public final List getLinkImages() {
		return linkParser.getLinks();
	}

	@Override
	public final SourceInfo getSourceInfo() {
		return sourceInfo;
	}

	@Override
	public final TagFilter getResultParser() {
		return articleParser;
	}

	@Override
	public final SourceFilters getLinkParser() {
		return linkParser;
	}

	@Override
	public final ResultList getQueryTemplateConfig() {
		return blockParser;
	}

	@Override
	public final SourceRequest getBlockParser() {
		return queryTemplate;
	}

	@Override
	public final ResultBuilder getItemsPager() {
		return statusFlag;
	}

}
