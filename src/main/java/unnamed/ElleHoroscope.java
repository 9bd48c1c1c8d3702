/*
 * Configures a page that scrapes the daily zodiac horoscope from elle.fr. The constructor sets the
 * title, the base URL, the sign list and the tag markers that cut out and clean the fetched HTML.
 * checkArguments then picks one sign from the first argument. That sign's display name is prefixed
 * to the page value, and its slug is appended to the stored base URL, which is then set on the
 * feed again.
 */
package unnamed;

import java.util.Arrays;

public final class ElleHoroscope extends FlashPage implements DataSource {
    private static final long serialVersionUID = 1L;
    private TagFilter sectionMarkers;
    private SelectorList dateMarkers;
    private TagExcludeList textMarkers;
    private String[] signNames;
    private String baseUrl;
    private String title;

    public ElleHoroscope() {
        title = DailySources.HOROSCOPE.label + "? " + "elle.fr";
        baseUrl = "http://www.elle.fr/Astro/Horoscope/Quotidien/";
        // Each sign takes two slots: the even index is the unaccented URL slug and the odd index
        // the displayed name, as in "Belier"/"Bélier".
        signNames = new String[]{"Verseau", "Verseau", "Poissons", "Poissons", "Belier", "Bélier", "Taureau", "Taureau", "Gemeaux", "Gémeaux", "Cancer", "Cancer", "Lion", "Lion", "Vierge", "Vierge", "Balance", "Balance", "Scorpion", "Scorpion", "Sagittaire", "Sagittaire", "Capricorne", "Capricorne"};

        sectionMarkers = new TagFilter(new String[]{"<h1 "}, new String[]{"</q>"});
        dateMarkers = new SelectorList(new String[]{"</h1>", "</h1> ", "<h2", "\n<h2", "</h2>", "\n</h2>", "<div class=\"date", "\n<div class=\"date"});
        textMarkers = new TagExcludeList(new String[]{"<div class=\"toute", "</div>", "Horoscope quotidien ", ""});

        pageInfo.name = DailySources.HOROSCOPE.code;
        pageInfo.value = title;

        feed.setUrl(baseUrl);
        feed.values = Arrays.asList(signNames);
        textCleaner.selectors = dateMarkers.selectors;
        linkCleaner.excludes = textMarkers.getExcludes();
        filters.startTags = sectionMarkers.getStartTags();
        filters.endTags = sectionMarkers.getEndTags();
    }

    @Override
    public final void checkArguments(String[] arguments) {
        if (arguments.length > 0) {
            // Sign number n selects slug 2n and name 2n+1. For example, "2" gives name "Bélier"
            // and a URL ending in "Belier".
            int signNumber = Integer.valueOf(arguments[0]);
            String sign = this.signNames[2 * signNumber + 1];
            String name = this.pageInfo.getValue();
            pageInfo.value = sign + name;

            if (signNumber < (this.signNames.length / 2)) {
                this.baseUrl += signNames[2 * signNumber];
                this.feed.setUrl(baseUrl);
            }
        }
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
