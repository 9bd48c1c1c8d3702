package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Page listing the items of an RSS feed, or the links of a news page
 * when the source URL is not a feed.
 */
public class RssFeedPage extends AbstractTextFormatter implements
		DataSource, Serializable {
	private static final long serialVersionUID = 1L;
	public SourceInfo pageInfo;
	public SourceRequest feed; 
	public TagFilter filters;
	public TagExcludeList linkCleaner;
	private SelectorList textCleaner;
	private ResultList pageTitle;
	private ResultBuilder mediaOptions;
	public SourceFilters sections;
	private Placeholder params;
	
	/**
	 *  Initialize the parsing options
	 */
	public RssFeedPage() {
		super();
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.RSS.ordinal()), null, "rssd");
		this.feed = new SourceRequest("","x9",null);
		this.filters = new TagFilter(new String[0],new String[1]);
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList();
		this.pageTitle = new ResultList();
		 this.mediaOptions = new ResultBuilder();
		 this.sections = new SourceFilters();
		 this.params = new Placeholder();
		 
		 // Defaults that apply to all rss source
		 String[] exclude = { "/video" };
	 	 sections.textExcludes.addAll(Arrays.asList(exclude));		 
	 	 this.pageTitle.message = "\nLa liste des articles n'a pas été localisée";
	     this.pageTitle.title = "Articles";	
	}

	/**
	 *  Adds the feed items as numbered links and returns the page title
	 */	
	private String listFeedItems(String rss) {
		// Items come from the parser in feed order; the label numbers below are derived from each
		// item's index in that list.
		RssParser parser = new RssParser(rss,this.mode);
		parser.markerWords = this.sections.getMediaExcludes();
		this.pageInfo.getExtra();
		parser.textCleaner = this.params;
		
		ItemList itemList = parser.parseItems(false);
		
		int count = 0;
		// The introductory link is added only for the YouTube channel source when its URL contains
		// "samplechannel"; it takes number 1 and shifts the other labels by count.
		if (this.pageInfo.getName().equals( NewspaperSource.YOUTUBE_CHANNEL.code ) && this.feed.getUrl().indexOf("samplechannel")!=-1) {
			count = 1;
			String intro = "1 Présentation du Dalvevo";
       		if (this.isHtmlMode()) {
       			this.addItem(intro,"http://locator.example/ilocalisateur/rest/html?s=9102d&p=EZY4UYygCT4&nc","");
       		} else {
       			this.addItem(intro,"http://locator.example/ilocalisateur/rest/html?s=9102d&p=EZY4UYygCT4&nc","v");
       		}
		
		}		
		
		int i = 0;
		while (i<itemList.items.size()) {
			String url = ((FeedItem) itemList.items.get(i)).summary;
			// Searching from index 8 skips the "//" after the scheme, so endUrl is the first slash
			// after the host, or -1 when there is none.
			int endUrl = url.indexOf("/",8);
			if (endUrl + 1 == url.length()) {
				// A skipped item takes no number and is not counted in the title.
				count--;
				i++;
				continue;
			}
			String item = ((FeedItem) itemList.items.get(i)).getLabel();
			String type = ((((FeedItem) itemList.items.get(i)).video)?"v":"");
			if (this.isYoutubeUrl(url)) {				
				String videoId = this.extractYoutubeId(url);
				
				if (this.isHtmlMode()) {
					// In HTML mode only the video id is passed as the link.
					this.addItem((count+i+1)+" "+item, videoId, "");
				} else {
					this.addItem((count+i+1)+" "+item, UrlConstants.URL+videoId, type);
				}
				
			} else {
				// Entries are numbered count+i+1; with count 0 the first item is "1", with
				// the intro link it is "2".
				this.addItem((count+i+1)+" "+item, url, type);
			}
			i++;
		}
			
		
		String pageTitle;
		// The title count is items.size()+count: the listed items plus the intro; for 5 items
		// plus the intro the title starts "6. ".
		if (itemList.items.size() != 0) {
			String listName = this.getPageTitle().title;
			String prefix = "";
			if (!prefix.equals(""))
				listName = listName.replace("Liste",prefix+". Liste");
			if (this.pageInfo.getName().equals( NewspaperSource.YOUTUBE_CHANNEL.code )) {
				listName = "Vidéos";
			}
			pageTitle = this.buildPageWithTitle((itemList.items.size()+count)+". "+listName);	
			// The list title is cleared once it has been used for the page heading.
			this.getPageTitle().title = null;
		} else {
			pageTitle = this.getPageTitle().message;
			// With no items the "not located" message is returned and the list name is cleared.
			this.mediaOptions.listName = null;
		}
		
		return pageTitle;
	}
	
	
	
	
	/**
	 * Render RSS content as text
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final String filterText(String rss) {
		String pageTitle;
		
		// NEWS pages are scanned as HTML for article links; any other type is parsed as RSS by
		// listFeedItems.
		if (this.pageInfo.type.equals(String.valueOf(DisplayMode.NEWS.ordinal()))) {
			HtmlResultScanner search = new HtmlResultScanner(rss);	
			
			// Section includes serve as start tags and URL includes as end tags of the scanned
			// zones; the order of adding follows the list order.
			for (int i=0; i < this.sections.getIncludes().size(); i++) {
				search.addStartTag((String) this.sections.getIncludes().get(i));
			}
			
			for (int i=0; i < this.sections.getUrlIncludes().size(); i++) {
				search.addEndTag((String) this.sections.getUrlIncludes().get(i));
			}
			
			search.useClassBounds = true;
			// Results whose title is shorter than 10 characters are dropped.
			search.minTitleLength = 10;
			search.requiredWords = this.sections.getUrlExcludes();
			search.markerWords = this.sections.getMediaExcludes();
			
			this.pageInfo.getExtra();
			search.excludedWords = this.sections.getSuffixExcludes();
			ArrayList results = search.extractResults();
				
			// Trim and merge title with hyperlink
			String prefix = "";
			String baseUrl = this.feed.getUrl();
			for (int i=0; i < results.size(); i++) {
				FormField story = (FormField) results.get(i);
				String link = story.label;
				String url = story.name.trim();
				int maxLength = 10;
				int hostStart = baseUrl.indexOf("/",maxLength);
				if (hostStart != -1) 
					baseUrl = baseUrl.substring(0,hostStart);
				if (url.startsWith("/"))
					  url = baseUrl + url;
				else if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www")) {}
				else url = baseUrl + "/"+ url;
				this.addItem((i+1)+" "+prefix+" "+link, url, story.getSelectionMark());
			}
  		
    		if (results.size() != 0) {
    			pageTitle = this.buildPageWithTitle( results.size()+". "+this.getPageTitle().title);  
    		} else {
    			pageTitle = this.getPageTitle().message;
    			this.mediaOptions.listName = null;
    		}
    		return pageTitle;
		} else {
			return this.listFeedItems(rss);
		}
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
	public final SourceInfo getPageInfo() {
		return pageInfo;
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
		// For the TVREPLAY source this getter overwrites the title with " Vidéos" on every call,
		// including the calls made while rendering.
		if (pageInfo.getName().equals( NewspaperSource.TVREPLAY.code ) ) {
			this.pageTitle.title = " Vidéos";
		}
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
	public final boolean isSkipFooter() {
		return true;
	}
	
	@Override
	public final void checkArguments(String[] args) throws ArgumentCountException
	{
		// args[0] picks a pair in the source values, laid out as url at 2n and label at 2n+1.
		// Integer.valueOf throws on non-numeric text. A negative index, or one at or past size/2,
		// leaves the source unchanged.
		if (args.length > 0) {
			int sourceIndex = Integer.valueOf(args[0]);
			List<String> sources = this.feed.getValues();
			if (sourceIndex >= 0 && sourceIndex < sources.size()/2) {
				 String url = sources.get(sourceIndex<<1);
				 this.feed.setUrl(url);
				 
				 String name = this.pageInfo.getValue();
				 // The label of the chosen pair is prepended to the existing page value, so each
				 // call adds one more prefix.
				 this.pageInfo.value = sources.get((sourceIndex<<1)+1) + " - " + name;
				 
				 url = url.toLowerCase();
				 // A URL containing neither "rss" nor "/feed" (checked in lower case) is switched
				 // to a news page with code x4.
				 if (url.indexOf("rss") == -1 && url.indexOf("/feed") == -1 ) {
					 // Not a feed: parse the source as a news page
					 this.feed.code = "x4";
					 this.pageInfo.type = String.valueOf(DisplayMode.NEWS.ordinal());
				 }
						 
			}
		}		
		// The base check runs after the source has been chosen, so it sees the updated URL and
		// type.
		super.checkArguments(args);
	}

}
