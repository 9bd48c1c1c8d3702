/*
 * Menu page that publishes the daily entries as its feed values and suppresses the footer.
 */
package unnamed;

import java.util.Arrays;

/**
 * Menu page to launch the loading of the day page.
 */
public final class DayMenu extends FlashPage implements DataSource {
    private static final long serialVersionUID = 1L;

    /**
     * Flat list of key/label pairs, where each key string comes just before its label.
     */
    private String[] menuItems = new String[]{"0", "Ephéméride du jour", "1", "Horoscope du jour", "2", "Météo, quel temps sur la France"};

    public DayMenu() {
        pageInfo.name = DailySources.JOUR.code;
        feed.values = Arrays.asList(menuItems);
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
