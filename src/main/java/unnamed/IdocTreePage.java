/*
 * Shows one section of a help document as a tree page: the feed values hold section ids and labels
 * in pairs, checkArguments sets the page value to the label of the chosen pair, and filterText
 * cuts the fetched page down to the div carrying the matching id. The section index comes from the
 * first argument and defaults to the first pair. Other methods return the configuration objects or
 * lists taken from them.
 */
package unnamed;

import java.util.List;

public class IdocTreePage extends AbstractTextFormatter implements
		DataSource {

	private static final long serialVersionUID = 1L;
	public SourceInfo pageInfo;
	public SourceRequest feed;
	private TagFilter filters;
	private TagExcludeList linkCleaner;
	private SelectorList textCleaner;
	private ResultList pageTitle;
	private ResultBuilder mediaOptions;
	private SourceFilters sections;
	
	/**
	 * Initialize the parsing options
	 */
	 public IdocTreePage() {
		super();
		this.pageInfo = new SourceInfo(HelpPage.IDOC.code, HelpPage.IDOC.label, String.valueOf(DisplayMode.TREE.ordinal()), String.valueOf(DisplayMode.SUBTYPE_NOREFRESH.ordinal()));
		// The document is read as iso-8859-1; values alternate id and label, so index 0 selects id
		// "p0" and index 1 selects "p1".
		this.feed = new SourceRequest("http://help.example/dalvevo/documentation/idoc.html","x4",null,0,"iso-8859-1",
				new String[]{"p0","Présentation","p1","Utilisation avec une aide technique"});
		this.filters = new TagFilter();
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList(null,new String[]{"<div"});
		this.pageTitle = new ResultList();
        this.mediaOptions = new ResultBuilder();
        this.sections = new SourceFilters();
	}
	
	/**
	 * Keeps only the div of the selected section
	 */
	@Override
	public final String filterText(String content) {
    	int section = 0;
    	if (super.arguments.length != 0) { 
    		section = Integer.valueOf(super.arguments[0]);		
    	}
    	// For section 1 this looks for the opening tag with id "p1".
    	int begin = content.indexOf("<div id=\""+this.feed.getValues().get(section*2)+"\">");    	
    	if (begin != -1) {
    		// The cut runs from the opening tag to the first "</div>" after it, keeping the
    		// opening tag and dropping the closing one, so a nested div ends the section early; if
    		// either marker is missing the content is kept whole.
    		int end = content.indexOf("</div>",begin);
    		if (end != -1)
    			content = content.substring(begin, end);
    	}	
    	if (!this.isHtmlMode())
    		content = "#*"+content;
    	return content;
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
		// Uses build() where the other pages call buildDisplayText().
		return this.mediaOptions.build();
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
	public final TagFilter getFilters() {
		return this.filters;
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
	public final ResultBuilder getMediaOptions() {
		return this.mediaOptions;
	}
	
	@Override
	public final void checkArguments(String[] args) throws ArgumentCountException
	{
		if (args.length > 0) {
			int sourceIndex = Integer.valueOf(args[0]);
			List<String> sources = this.feed.getValues();
			// The label replaces the page value rather than being prefixed; with two pairs, index
			// 1 gives "Utilisation avec une aide technique".
			if (sourceIndex < sources.size()/2) 
				 this.pageInfo.value = sources.get((sourceIndex<<1)+1);

		}		
		super.checkArguments(args);
	}

}
