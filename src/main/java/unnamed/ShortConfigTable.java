/*
 * Sets up a TextNewsPage with a single start tag, a single end tag and a fixed page name and
 * value, all assigned in the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ShortConfigTable extends TextNewsPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private TagFilter tagFilter = new TagFilter(
            new String[] {"0x3D84B7DBE20E2944"},
            new String[] {"0x7186EA1D3148648FAA95"});

    public ShortConfigTable() {
        // Overwrites the filter tags the superclass set.
        super.getFilters().startTags = tagFilter.getStartTags();
        super.getFilters().endTags = tagFilter.getEndTags();
        super.getPageInfo().name = "0xB9DBFE15";
        super.getPageInfo().value = "0x6F6CACFA10265F662D";
    }
}
