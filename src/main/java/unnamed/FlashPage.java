/*
 * Defines a page of flash type whose filterText passes content through unchanged; its only logic
 * is in checkArguments, which takes the label of a chosen url/label pair from the feed values and
 * prefixes it to the page value before the base class validates the arguments. The other methods
 * return the configuration objects built in the constructor, or lists read from them.
 */
package unnamed;

import java.util.List;

/**
 *  Flash page whose content is returned unchanged
 */
public class FlashPage extends AbstractTextFormatter implements DataSource {
	
	private static final long serialVersionUID = 1L;
	public SourceInfo pageInfo;
	public SourceRequest feed;
	public TagFilter filters;
	public TagExcludeList linkCleaner;
	public SelectorList textCleaner;
	private ResultList pageTitle;
	private ResultBuilder mediaOptions;
	private SourceFilters sections;
	
	/**
	 * Initialize the parsing options
	 */
	 public FlashPage() {
		super();
		// Type is the FLASH ordinal and subtype the SUBTYPE_NONE ordinal, both as strings.
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.FLASH.ordinal()), String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal()));
		// The feed starts with an empty url and a one-element string array holding "".
		this.feed = new SourceRequest("","x4",null,0,null,new String[]{""});
		this.filters = new TagFilter(new String[0],new String[1]);
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList();
		this.pageTitle = new ResultList();
        this.mediaOptions = new ResultBuilder();
        this.sections = new SourceFilters();
	}
	
	 /*
	 * BEGIN GETTER CODE
	 */	

	@Override
	public final String filterText(String input) {
		    	return input;
	}
	
	@Override
	public final String getTitle() {
		return this.feed.getUrl();
	}
	
	@Override
	public final List getItems() {
		return this.feed.params;
	}

	@Override
	public final String getDescription() {
		return this.feed.code;
	}
	
	@Override
	public final List getLinkPatterns() {
		return this.linkCleaner.getExcludes();
	}
	
	@Override
	public final List getTextRemovals() {
		return this.textCleaner.selectors;
	}
	
	@Override
	public final List getListingItems() {
		return this.pageTitle.items;
	}
	
	@Override
	public final String getFooter2() {
		return this.mediaOptions.buildDisplayText();
	}

	@Override
	public final List getMenuLabels() {
		return this.sections.getIncludes();
	}

	@Override
	public final List getMenuUrls() {
		return this.sections.getUrlIncludes();
	}
	
	@Override
	public final List getSubmenuLabels() {
		return this.sections.getSuffixExcludes();
	}
	
	@Override
	public final List getSubmenuUrls() {
		return this.sections.getUrlExcludes();
	}
	
	@Override
	public void checkArguments(String[] args) throws ArgumentCountException
	{
		if (args.length > 0) {
			int sourceIndex = Integer.valueOf(args[0]);
			List<String> sources = this.feed.getValues();
			// An index with no label in the values pairs leaves the page value unchanged.
			if (sourceIndex >= 0 && sourceIndex*2+1 < sources.size()) {
				String value = sources.get(sourceIndex*2+1);
				String name = this.pageInfo.getValue();
				// Only the page value changes, e.g. "Label - Name"; the feed url is left as it
				// was.
				this.pageInfo.value = value + " - " + name;
			}
		}		
		// Base validation runs after the label has been applied.
		super.checkArguments(args);
	}
	
	@Override
	public final SourceInfo getPageInfo() {
		return this.pageInfo;
	}
	
	@Override
	public final SourceFilters getSections() {
		return this.sections;
	}
	
	@Override
	public final ResultList getPageTitle() {
		return this.pageTitle;
	}
	
	@Override
	public final SourceRequest getSource() {
		return this.feed;
	}
	
	@Override
	public final TagFilter getFilters() {
		return this.filters;
	}
	
	@Override
	public final ResultBuilder getMediaOptions() {
		return this.mediaOptions;
	}

}
