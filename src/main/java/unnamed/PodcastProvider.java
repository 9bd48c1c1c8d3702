package unnamed;

import java.util.List;

/**
 * Page listing the episodes of a podcast feed as numbered links; each link carries the episode's
 * enclosure URL to the player page (Podcast, action x8).
 */
public class PodcastProvider extends BasicPage {
	private static final long serialVersionUID = 1L;

	public PodcastProvider() {
		super();
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.PODCAST.ordinal()));
		// feed.values holds pairs: url at 2n, label at 2n+1 (see checkArguments).
		this.feed = new SourceRequest("", "x9", null);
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
		// Numbering starts at 1, so the third episode is shown as "3 <label>".
		for (int i = 0; i < episodes.items.size(); i++) {
			FeedItem episode = (FeedItem) episodes.items.get(i);
			this.addItem((i+1)+" "+episode.getLabel(), episode.url);
		}
		// The links are added before this check, so an empty feed adds none.
		if (episodes.items.size() == 0) {
			// With no episodes the list is dropped and only the not-found message is returned.
			this.mediaOptions.listName = null;
			return this.pageTitle.message;
		}
		String page = this.buildPageWithTitle(episodes.items.size()+". "+this.pageTitle.title);
		// The list title is cleared once it has been used for the page heading.
		this.pageTitle.title = null;
		return page;
	}

	/**
	 * args[0] picks a pair in feed.values (url at 2n, label at 2n+1); the label is prepended to
	 * the page value. A negative index, or one at or past size/2, leaves the feed unchanged.
	 */
	@Override
	public void checkArguments(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			// A non-numeric args[0] throws NumberFormatException before the base check runs.
			int index = Integer.valueOf(args[0]);
			List<String> values = this.feed.getValues();
			if (index >= 0 && index < values.size()/2) {
				this.feed.setUrl(values.get(index<<1));
				this.pageInfo.value = values.get((index<<1)+1) + " - " + this.pageInfo.getValue();
			}
		}
		// Runs whether or not the index picked a pair.
		super.checkArguments(args);
	}
}
