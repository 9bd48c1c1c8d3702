/*
 * Sets up a TextNewsPage at construction by installing one start and end tag pair and setting the
 * page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelSummaryDefault extends TextNewsPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private TagFilter summary = new TagFilter(new String[]{"0x3D84B7DBE20E2944"},
            new String[]{"0x7186EA1D3148648FAA95"});

    public ChannelSummaryDefault() {
        super.getFilters().startTags = summary.getStartTags();

        super.getFilters().endTags = summary.getEndTags();

        // The tag pair matches ChannelSummary's, so the page info name and value are the only
        // settings that differ.
        super.getPageInfo().name = "0xB9DBF210";
        super.getPageInfo().value = "0x4D8465BDE804350F659865A5E81D21E9";
    }
}
