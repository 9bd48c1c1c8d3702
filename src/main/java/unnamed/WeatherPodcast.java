/*
 * Plays the latest item of the weather podcast. The constructor registers the RSS feed URL and its
 * label as feed values. filterText turns the fetched feed into an audio command for the newest
 * parsed item.
 */
package unnamed;

import java.util.Arrays;

public final class WeatherPodcast extends PodcastProvider {
    private static final long serialVersionUID = 1L;
    private String[] feedInfo = new String[]{"http://www.rtl.fr/podcast/la-meteo-a-sept-jours.xml", "Quel temps sur la France"};

    public WeatherPodcast() {
        pageInfo.name = DailySources.JHOROSCOPE.code;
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
            return "#audio|" + ((FeedItem) news.items.get(0)).url + "#*La météo du jour sur RTL#*Ecoute en cours, F4 pour arrêter " + "#*Entrer pour réécouter";
        }
        return "";
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
