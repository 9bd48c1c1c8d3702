/*
 * Configures a text list page for selection details in its constructor. It registers form, button
 * and select markers with linkCleaner, sets heading start and end markers in filters, and takes
 * its name and value from PicardSite.PICARDSELECTION_DETAIL. No feed URL is set here, and
 * isSkipFooter returns true.
 */
package unnamed;

import java.io.Serializable;

public final class PicardSelectionDetail extends TextListProvider implements
        Serializable {

    private static final long serialVersionUID = 1L;
    private TagExcludeList formPatterns;
    private TagFilter headingPatterns;

    public PicardSelectionDetail() {
        // Same markers, in the same order, as the list in PicardUserList.
        formPatterns = new TagExcludeList(new String[]{  "<form", "/form>",
            "<a class=\"usrlist_input_close", "</a>",
            "<span class=\"qte\">", "</span>", "<button",
            "/button>", "<a class=\"usrlist_select_close\"",
            "</a>",
            "<div class=\"usrlist_btn",
            "/div>","<span>Ajouter", "/span>",
            "<select", "/select>" });
        headingPatterns = new TagFilter(new String[]{ "<h1" } , new String[]{ "#<h3" });

        linkCleaner.addExcludes(formPatterns.getExcludes());
        filters.startTags = headingPatterns.getStartTags();
        filters.endTags = headingPatterns.getEndTags();
        this.pageInfo.name = PicardSite.PICARDSELECTION_DETAIL.code;
        this.pageInfo.value = PicardSite.PICARDSELECTION_DETAIL.label;
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
