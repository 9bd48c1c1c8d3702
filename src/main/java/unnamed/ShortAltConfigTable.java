/*
 * Sets up a TextNewsPage with one start tag and one end tag, the same pair ShortConfigTable uses,
 * plus its own page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ShortAltConfigTable extends TextNewsPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private TagFilter tagFilter = new TagFilter(
            new String[] {"0x3D84B7DBE20E2944"},
            new String[] {"0x7186EA1D3148648FAA95"});

    public ShortAltConfigTable() {
        super.getFilters().startTags = tagFilter.getStartTags();
        super.getFilters().endTags = tagFilter.getEndTags();
        // These labels are the only values that differ from ShortConfigTable.
        super.getPageInfo().name = "0xB9DBF311";
        super.getPageInfo().value = "0x818ECE1E310F530CB5DCEB072642628CA361";
    }
}
