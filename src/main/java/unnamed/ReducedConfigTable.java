/*
 * Sets up a TextNewsPage with one fixed start tag, two fixed end tags and a fixed page name and
 * value.
 */
package unnamed;

import java.io.Serializable;

public final class ReducedConfigTable extends TextNewsPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private TagFilter tagFilter = new TagFilter(
            new String[] {"0x93E1DC"},
            new String[] {"0xD721487743A8C3EA1E301C2396AECEE70C31547388", "0xD7234E7380"});

    public ReducedConfigTable() {
        // Both tag lists replace whatever the superclass had set.
        super.getFilters().startTags = tagFilter.getStartTags();
        super.getFilters().endTags = tagFilter.getEndTags();
        super.getPageInfo().name = "0xB9DBFE13";
        super.getPageInfo().value = "0x81CCFCCB02426982B861";
    }
}
