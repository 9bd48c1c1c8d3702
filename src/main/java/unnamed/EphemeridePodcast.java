/*
 * Plays the latest item of the ephemeris podcast. The constructor registers the RSS feed URL and
 * its label as feed values. filterText turns the fetched feed into an audio command for the newest
 * parsed item.
 */
package unnamed;

import java.util.Arrays;

public final class EphemeridePodcast extends PodcastProvider {
    private static final long serialVersionUID = 1L;
    private String[] feedInfo = new String[]{"http://radiofrance-podcast.net/podcast09/rss_13933.xml", "L'éphéméride"};

    public EphemeridePodcast() {
        pageInfo.name = DailySources.JEPHEMERIDE.code;
        pageInfo.type = String.valueOf(DisplayMode.TEXT.ordinal());
        feed.values = Arrays.asList(feedInfo);
    }

    @Override
    public final void checkArguments(String[] args) throws ArgumentCountException {
        super.checkArguments(new String[]{"0"});
    }

    @Override
    public final String filterText(String feed) {
        mediaOptions.listName = null;
        pageTitle.title = null;
        pageInfo.value = "";

        RssParser parser = new RssParser(feed, super.mode);
        ItemList news = parser.parseItems(true);
        // The result is "#audio|" plus the first item's URL, followed by "#*"-separated messages;
        // with no items it is empty.
        if (news.items.size() != 0) {
            return "#audio|" + ((FeedItem) news.items.get(0)).url + "#*L'éphéméride du jour sur France Bleu#*Ecoute en cours, F4 pour arrêter " + "#*Entrer pour réécouter";
        }
        return "";
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
