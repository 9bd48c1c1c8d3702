/*
 * Configures a menu page entirely in its constructor. It takes the page name from
 * PicardSite.PICARDMENU and sets its value to the label followed by a newline. It points the feed
 * at a fixed menu address, adds exclusion markers to linkCleaner and copies heading start and end
 * markers into filters, and isSkipFooter returns true.
 */
package unnamed;

import java.io.Serializable;

public final class PicardMenu extends BasicPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String menuUrl;
    private TagExcludeList blockPatterns;
    private TagFilter headingPatterns;

    public PicardMenu() {
        menuUrl = "http://www.picard.fr/menus";
        blockPatterns = new TagExcludeList(new String[]{ "<div", "<div class=\"main_right\">" });
        headingPatterns = new TagFilter(new String[]{ "<h1" } , new String[]{ "#<h3" });

        this.pageInfo.name = PicardSite.PICARDMENU.code;
        this.pageInfo.value =PicardSite.PICARDMENU.label+"\n";
        this.feed.setUrl(menuUrl);
        this.feed.mode = 0;
        linkCleaner.addExcludes(blockPatterns.getExcludes());
        filters.startTags = headingPatterns.getStartTags();
        filters.endTags = headingPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
