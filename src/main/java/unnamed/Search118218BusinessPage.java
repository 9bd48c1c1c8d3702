/*
 * Describes a search source on a text-display page: a URL template with what, where and page
 * placeholders, section start and end tags, link markers, text removals, and holders for listings,
 * menus and page navigation. Most overrides just hand these fields out. setConfig puts the page
 * string into the URL and records its number. getHeader reads total and current page counts from
 * fetched content, returns a "Page X sur Y" line and passes previous/next flags to the
 * ResultBuilder. decorate resets the page number to 0.
 */
package unnamed;

import java.util.List;

public final class Search118218BusinessPage extends AbstractTextFormatter implements DataSource
{
	private static final long serialVersionUID = 1L;
    private SourceInfo metadata;
    private SourceRequest urlTemplate;
    private int pageNumber;
	private TagFilter sectionMatcher;
	private TagExcludeList markerList;
	private SelectorList excludeList;
    private ResultList filterState;
    private ResultBuilder paginationState;
    private String extraText;
    private SourceFilters resultLists;
    
	public Search118218BusinessPage()
	{
		super();
		// The placeholders are listed in the order they appear in the URL; setConfig later
		// overwrites %p in place.
		this.urlTemplate = new SourceRequest("http://www.118218.fr/recherche?geo_id=&distance=&category=&what=%1&where=%2&page=%p", "x4", new String[] { "%1", "%2", "%p" });
		// DisplayMode.TEXT is passed as its ordinal turned into a string, so reordering that enum
		// changes the stored value.
		this.metadata = new SourceInfo(SiteSource.PRO118218.code, SiteSource.PRO118218.label + "\n", String.valueOf(DisplayMode.TEXT.ordinal()));
		this.pageNumber = 1;

		this.sectionMatcher = new TagFilter(new String[]
		{
				"<section", "<section",
		},
		new String[]
		{
				"#</section",
		});
		
		this.markerList = new TagExcludeList(new String[]
		{
				"<div class=\"h2\">", "'/>", "<form ", "</form>",
		});
		
		// Entries are laid out two per line, each phrase followed by an empty string or, for
		// "<section", by "#*<section".
		this.excludeList = new SelectorList(new String[]
		{
				"<section", "#*<section",
				"email", "",
				"Plus d&#039;info", "",					// encoded "Plus d'info"
				"Plus d'info", "",
				"Agrandir la Carte", "",
		});
		this.filterState = new ResultList();
		this.paginationState = new ResultBuilder();
		this.extraText = "";
		this.resultLists = new SourceFilters();
	}
	/**
	 * the simple getters
	 */
	@Override
	public final String getTitle()
    {
        // Returns the URL as it currently stands, so after setConfig it holds the page number
        // instead of %p.
        return this.urlTemplate.getUrl();
    }
	@Override
    public final List getItems()
	{
		return this.urlTemplate.params;
	}
	@Override
	public final String getDescription()
	{
		return this.urlTemplate.code;
	}
	@Override
	public final List getLinkPatterns()
	{
		return this.markerList.getExcludes();
	}
	@Override
	public final List getTextRemovals()
	{
		return this.excludeList.selectors;
	}
	@Override
	public final List getListingItems()
	{
		return this.filterState.items;
	}
	@Override
	public final String getFooter2()
    {
        return this.paginationState.build();
    }
	@Override
	public final String filterText(String content)
    {
        return content;
    }
	@Override
	public final void setConfig(PageResponse info)
	{
		// The superclass handles the shared settings first; only the page number is read here, and
		// a null page leaves the URL and pageNumber as they were.
		super.setConfig(info);
		String pageNo = info.page;
		if (pageNo != null)
		{
			String str = this.urlTemplate.getUrl();
			// With page "3", "...&page=%p" becomes "...&page=3" and pageNumber becomes 3. A
			// non-numeric page makes Integer.valueOf throw before setUrl, leaving the URL
			// untouched; once replaced, no %p is left, so later calls change only pageNumber.
			String nextVal = str.replaceAll("%p", pageNo);
			this.pageNumber = Integer.valueOf(pageNo).intValue();
			this.urlTemplate.setUrl(nextVal);
		}
	}
	@Override
	public final String getFooter()
	{
		return this.extraText;
	}
	
	@Override
	public final List getMenuLabels()
	{
		return this.resultLists.getIncludes();
	}
	@Override
	public final List getMenuUrls()
	{
		return this.resultLists.getUrlIncludes();
	}
	@Override
	public final List getSubmenuLabels()
	{
		return this.resultLists.getSuffixExcludes();
	}
	@Override
	public final List getSubmenuUrls()
	{
		return this.resultLists.getUrlExcludes();
	}
	/**
	 * the misc getters
	 */
	@Override
	public final SourceInfo getPageInfo()
	{
		return this.metadata;
	}
	@Override
	public final TagFilter getFilters()
	{
		return this.sectionMatcher;
	}
	@Override
	public final SourceFilters getSections()
	{
		return this.resultLists;
	}
	@Override
	public final ResultList getPageTitle()
	{
		return this.filterState;
	}
	@Override
	public final SourceRequest getSource()
	{
		return this.urlTemplate;
	}
	@Override
	public final ResultBuilder getMediaOptions()
	{
		return this.paginationState;
	}
	@Override
    public final String getHeader(String content)
    {
        String str = "";
        
        // Trace: content holding total_pages = '5' and current_page = '2' gives pageNumber 2, the
        // text "\nPage 2 sur 5", prev true and next true. Without total_pages the result is empty
        // and page 1 is still sent to the navigation.
        int total_pages_pos = content.indexOf("total_pages");
        int total_pages = 0;
        int current_page_pos = 0;
        int current_page = 0;
        this.pageNumber = 1;
        if (total_pages_pos != -1)
        {
			total_pages = parseNumberAfter(content, total_pages_pos);
			if (total_pages > 0)
	        {
				current_page_pos = content.indexOf("current_page");
	        	if (current_page_pos != -1)
	        	{
	        		current_page = parseNumberAfter(content, current_page_pos);
	        		// A current_page value that fails to parse comes back as 0 and is shown as
	        		// page 1.
	        		if (current_page == 0) current_page = 1;
	        		this.pageNumber = current_page;
	        		str = "\n" + "Page " + current_page + " sur " + total_pages;
	        	}
        	}
        }
        
        boolean prev = false;
        boolean next = false;
        // A total of 0 (missing or unparsable) turns both flags off. If total_pages is positive
        // but current_page is absent, pageNumber stays 1, so prev is false and next is true when
        // the total exceeds 1.
        if (total_pages != 0)
		{
			prev = (this.pageNumber >= 2);
			next = (this.pageNumber < total_pages);
		}
		this.paginationState.appendPageNav(prev, next, this.pageNumber);
		return str;
    }
    @Override
	public final String decorate(String text)
    {
    	// The text is returned unchanged; resetting pageNumber is the only effect, and getHeader
    	// sets it again to 1 or the parsed page.
    	this.pageNumber = 0;
    	return text;
    }
    private static int parseNumberAfter(String content, int pos)
	{
		int parsedCount = 0;
		
		// Takes the text between the first single quote at or after pos and the next one, so
		// total_pages = '12' yields 12; a missing closing quote or an empty or non-numeric value
		// gives 0.
		int singleQuoteStartPos = content.indexOf("'", pos);
		int singleQuoteEndPos = 0;
		if (singleQuoteStartPos != -1)
		{
			singleQuoteEndPos = content.indexOf("'", singleQuoteStartPos + 1);
			if (singleQuoteEndPos != -1)
			{
				// we found an interger (a potential item count)
				String sTemp = content.substring(singleQuoteStartPos + 1, singleQuoteEndPos).trim();
				try
				{
					parsedCount = Integer.valueOf(sTemp).intValue();
				}
				catch (Exception e)
				{
					parsedCount = 0;
				}
			}
		}
		return parsedCount;
	}
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}
}
