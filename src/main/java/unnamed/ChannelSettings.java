/*
 * Sets up a TextNewsPage at construction. It adds one exclude list to the inherited link cleaner,
 * puts start and end tag sets into the inherited filters, and sets the page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelSettings extends TextNewsPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private TagExcludeList header = new TagExcludeList(new String[]{"0x5FBAC3A90E294074967289ECC8304E648CA6C3A90726527540AEC5E5042B442351",
            "0xD7EC546D51"});
    private TagFilter summary = new TagFilter(new String[]{"0xD721487743A8C3EA1E301C238562C8FB1F26426D88"},
            new String[]{"0x3D87AEDDA904211C2388A3DDE8142251"});

    public ChannelSettings() {
        // Field initializers run before this constructor body, so header and summary are already
        // built when it is read here.
        linkCleaner.addExcludes(header.getExcludes());

        super.getFilters().startTags = summary.getStartTags();

        super.getFilters().endTags = summary.getEndTags();

        super.getPageInfo().name = "0xB9DBFF18";
        super.getPageInfo().value = "0xC50CED2C6081B9C8E00922E9";
    }
}
