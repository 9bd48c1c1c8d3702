package unnamed;

import java.io.Serializable;

/**
 * Detail list for a product page: it strips form controls and quantity widgets, then keeps the
 * text from the h1 heading onward.
 */
public final class PicardUserList extends TextListProvider implements
        Serializable {

    private static final long serialVersionUID = 1L;
    private DelimitedFilter formPatterns;
    private BlockFilter headingPatterns;

    public PicardUserList() {
        // Entries pair an opening marker with its closing marker, so the array length must stay
        // even.
        formPatterns = new DelimitedFilter(new String[]{  "<form", "/form>",
            "<a class=\"usrlist_input_close", "</a>",
            "<span class=\"qte\">", "</span>", "<button",
            "/button>", "<a class=\"usrlist_select_close\"",
            "</a>",
            "<div class=\"usrlist_btn",
            "/div>","<span>Ajouter", "/span>",
            "<select", "/select>" });
        // The "#" prefix on the end tag is interpreted by BlockFilter and must be kept.
        headingPatterns = new BlockFilter(new String[]{ "<h1" } , new String[]{ "#<h3" });

        this.fieldMapping.name = PicardSite.PICARD_DETAIL.code;
        this.fieldMapping.value = PicardSite.PICARD_DETAIL.label;
        tagExcludeList.addExcludes(formPatterns.getExcludes());
        blockFilter.startTags = headingPatterns.getStartTags();
        blockFilter.endTags = headingPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
