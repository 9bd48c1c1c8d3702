/*
 * Sets up a TextNewsPage at construction by installing one start and end tag pair and setting the
 * page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelSummary extends TextNewsPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private TagFilter summary = new TagFilter(new String[]{"0x3D84B7DBE20E2944"},
            new String[]{"0x7186EA1D3148648FAA95"});

    public ChannelSummary() {
        // These assignments overwrite the inherited start and end tag fields with this page's
        // pair.
        super.getFilters().startTags = summary.getStartTags();

        super.getFilters().endTags = summary.getEndTags();

        super.getPageInfo().name = "0xB9DBF410";
        super.getPageInfo().value = "0xC50CED3F7382BBCCE70E22E9";
    }
}
