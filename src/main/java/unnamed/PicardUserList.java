/*
 * Configures a text list page in its constructor with the same exclusion markers and heading
 * filter as PicardSelectionDetail. It differs only in taking its name and value from
 * PicardSite.PICARD_DETAIL; it sets no feed URL and returns true from isSkipFooter.
 */
package unnamed;

import java.io.Serializable;

public final class PicardUserList extends TextListProvider implements
        Serializable {

    private static final long serialVersionUID = 1L;
    private TagExcludeList formPatterns;
    private TagFilter headingPatterns;

    public PicardUserList() {
        formPatterns = new TagExcludeList(new String[]{  "<form", "/form>",
            "<a class=\"usrlist_input_close", "</a>",
            "<span class=\"qte\">", "</span>", "<button",
            "/button>", "<a class=\"usrlist_select_close\"",
            "</a>",
            "<div class=\"usrlist_btn",
            "/div>","<span>Ajouter", "/span>",
            "<select", "/select>" });
        // The "#" prefix on the end tag is interpreted by TagFilter and must be kept.
        headingPatterns = new TagFilter(new String[]{ "<h1" } , new String[]{ "#<h3" });

        // This name equals the extra code set by PicardProductSearch and the code that
        // SourceFactory maps to this class.
        this.pageInfo.name = PicardSite.PICARD_DETAIL.code;
        this.pageInfo.value = PicardSite.PICARD_DETAIL.label;
        linkCleaner.addExcludes(formPatterns.getExcludes());
        filters.startTags = headingPatterns.getStartTags();
        filters.endTags = headingPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
