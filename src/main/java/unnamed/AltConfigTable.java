/*
 * Sets up a TextNewsPage with one fixed start tag, one fixed end tag and a fixed page name and
 * value, all assigned in the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class AltConfigTable extends TextNewsPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private TagFilter tagFilter = new TagFilter(
            new String[] {"0xCCF9473251"},
            new String[] {"0x5FA9C0FFCB204B6296B894AB0922565095AAC8EC1F264E6F96"});

    public AltConfigTable() {
        // This runs after the field initializers, so tagFilter is already built here.
        super.getFilters().startTags = tagFilter.getStartTags();
        super.getFilters().endTags = tagFilter.getEndTags();
        super.getPageInfo().name = "0xB9DCFD12";
        super.getPageInfo().value = "0x81CCA9FE2C48734F65A9EE0724487298AA61";
    }
}
