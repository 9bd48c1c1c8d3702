package unnamed;

import java.util.List;

/**
 * Page listing the episodes of a podcast feed as numbered links; each link carries the episode's
 * enclosure URL to the player page (Podcast, action x8).
 */
public class PodcastProvider extends AbstractTextFormatter {
	private static final long serialVersionUID = 1L;
	public SourceInfo pageInfo;
	public SourceRequest feed;
	private TagFilter filters;
	private TagExcludeList linkCleaner;
	private SelectorList textCleaner;
	public ResultList pageTitle;
	public ResultBuilder mediaOptions;
	private SourceFilters sections;

	public PodcastProvider() {
		super();
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.PODCAST.ordinal()));
		// feed.values holds pairs: url at 2n, label at 2n+1 (see checkArguments).
		this.feed = new SourceRequest("", "x9", null);
		this.filters = new TagFilter(new String[0], new String[1]);
		this.linkCleaner = new TagExcludeList();
		this.textCleaner = new SelectorList();
		this.pageTitle = new ResultList();
		this.mediaOptions = new ResultBuilder();
		this.sections = new SourceFilters();
		this.pageTitle.message = "\nLa liste des podcasts n'a pas été localisée";
		this.pageTitle.title = "Podcasts";
	}

	/**
	 * Adds the feed's episodes as numbered links to their enclosure URL and returns the page.
	 */
	@Override
	public String filterText(String rss) {
		RssParser parser = new RssParser(rss, this.mode);
		ItemList episodes = parser.parseItems(true);
		for (int i = 0; i < episodes.items.size(); i++) {
			VideoEntry episode = (VideoEntry) episodes.items.get(i);
			this.addItem((i+1)+" "+episode.getLabel(), episode.url);
		}
		if (episodes.items.size() == 0) {
			this.mediaOptions.listName = null;
			return this.pageTitle.message;
		}
		String page = this.buildPageWithTitle(episodes.items.size()+". "+this.pageTitle.title);
		// The list title is cleared once it has been used for the page heading.
		this.pageTitle.title = null;
		return page;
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
	public final SourceRequest getSource() {
		return this.feed;
	}

	@Override
	public final ResultList getPageTitle() {
		return this.pageTitle;
	}

	@Override
	public final ResultBuilder getMediaOptions() {
		return this.mediaOptions;
	}

	/**
	 * args[0] picks a pair in feed.values (url at 2n, label at 2n+1); the label is prepended to
	 * the page value. An index at or past size/2 leaves the feed unchanged.
	 */
	@Override
	public void checkArguments(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			int index = Integer.valueOf(args[0]);
			List<String> values = this.feed.getValues();
			if (index < values.size()/2) {
				this.feed.setUrl(values.get(index<<1));
				this.pageInfo.value = values.get((index<<1)+1) + " - " + this.pageInfo.getValue();
			}
		}
		super.checkArguments(args);
	}
}
