package unnamed;

import java.util.List;

/**
 * Result-list page: type LIST, so the links found are numbered by formatResults. The list title
 * and the empty-list message are preset (LocalizedResultList).
 */
public abstract class ListProvider extends AbstractTextFormatter implements DataSource
{
	private static final long serialVersionUID = 1L;
	
	public SourceInfo pageInfo;
	public SourceRequest feed;
	public TagFilter filters;
	public TagExcludeList linkCleaner;
	public SelectorList textCleaner;
	public ResultList pageTitle;
	public ResultBuilder mediaOptions;
	public SourceFilters sections;
	
	public ListProvider() {
		super();
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.LIST.ordinal()));
		// "%1" stands for the argument in the URL parameter.
		this.feed = new SourceRequest("","x4",new String[]{"%1"},1);
		this.filters = new TagFilter();
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList();
		this.pageTitle = new LocalizedResultList();
		this.mediaOptions = new ResultBuilder();
		this.sections = new SourceFilters();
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
	public String filterText(String content) {
		return content;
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
