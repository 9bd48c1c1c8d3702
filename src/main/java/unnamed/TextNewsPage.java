/*
 * Defines a text news article page: content passes through filterText unchanged, while the
 * constructor sets up a link exclusion pair, text selectors and a compact, hidden result builder.
 * getUntranslatedText returns a fixed message saying the article was not located and is likely
 * reserved for subscribers, and isSkipFooter returns true. Several getters are not final, so
 * subclasses may override them.
 */
package unnamed;

import java.util.List;

public class TextNewsPage extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;
	private SourceInfo pageInfo;
	public SourceRequest feed;
	private TagFilter filters;
	public TagExcludeList linkCleaner;
	private SelectorList textCleaner;
	private ResultList pageTitle;
	private ResultBuilder mediaOptions;
	private SourceFilters sections;
	
	/**
	 * Initialize the parsing options
	 */
	public TextNewsPage() {
		super();
		this.pageInfo = new SourceInfo("rssd", "", String.valueOf(DisplayMode.TEXT_NEWS.ordinal()));
		// Both the feed url and its single parameter are "%1".
		this.feed = new SourceRequest("%1","x4",new String[]{"%1"});
		this.filters = new TagFilter();
		// The two strings are passed as one array: a div opening matched by class and a closing
		// div.
		this.linkCleaner = new TagExcludeList(new String[]{"<div class=\"liens-promo-gratuit","</div>"});
		// Four strings handed to the text selectors, which getTextRemovals returns.
		this.textCleaner = new SelectorList(new String[] {"<br />","\n","<div","\n<div"});
		this.pageTitle = new ResultList();
        this.mediaOptions = new ResultBuilder();
        this.sections = new SourceFilters();
        
        // Both flags are set on the builder that getFooter2 and getMediaOptions read.
        this.mediaOptions.compact = true;
        this.mediaOptions.hidden = true;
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
	public List getLinkPatterns() {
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
	public String getFooter2() {
		return this.mediaOptions.buildDisplayText();
	}
	
	/**
	 * The page content is returned unchanged
	 */
    @Override
	public final String filterText(String input) {
    	return input;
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
	public SourceInfo getPageInfo() {
		return this.pageInfo;
	}
	
	@Override
	public TagFilter getFilters() {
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
	public ResultBuilder getMediaOptions() {
		return this.mediaOptions;
	}
	
	@Override
    public final String getUntranslatedText() {
    	// Fixed text, independent of the source or arguments.
    	return "L'article n'a pas été localisé, il doit être réservé aux abonnés\n";
    }
	
	@Override
	public final boolean isSkipFooter() {
		return true;
	}
	
}
