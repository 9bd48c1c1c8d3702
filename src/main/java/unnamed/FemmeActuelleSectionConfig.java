/*
 * Sets up a text news page. The constructor copies the start and end tags of sectionMarkers onto
 * the filters object returned by getFilters. It then sets fixed name and value strings on the
 * object returned by getPageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleSectionConfig extends TextNewsPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private TagFilter sectionMarkers = new TagFilter(
        new String[] { "0x3D87AEDDA90E294074967289E70C33407397AECAE500ED4D6299A6D9FD04204B664062D9E2022553" },
        new String[] { "0x6893ED04330F648FA6DAFCD8EF526984B7CC" });

    public FemmeActuelleSectionConfig() {
        super.getFilters().startTags = this.sectionMarkers.getStartTags();
        super.getFilters().endTags = this.sectionMarkers.getEndTags();
        super.getPageInfo().name = "0xB9DBF316";
        super.getPageInfo().value = "0x4795A6C5EC00ED256082B9C9EA0729E9";
    }
}
