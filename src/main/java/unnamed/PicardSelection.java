package unnamed;

import java.io.Serializable;

/**
 * Selection listing: it takes all anchors with no URL filter and limits the parsed area to the
 * product listing block.
 */
public final class PicardSelection extends BaseSearchPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String searchKey;
    private AnchorFilter linkPatterns;
    private LabelList infoPatterns;
    private BlockFilter productPatterns;

    public PicardSelection() {
        // Stored in the same hex form as the product search URL and passed to setUrl unchanged.
        searchKey = "0xE11F315F3B4264DEF012EB5F6A86A6D9EDC923512096AAC3EE0E3148608174DAF3D8F31F2796B9C8FB1FFA1F";
        linkPatterns = new AnchorFilter(new String[]{ "<a" },
                new String[]{ "</a>" });
        infoPatterns = new LabelList(new String[]{ "<div class=\"info\">" , "#*" });
        // Unlike the product search, these end markers carry no prefix, so BlockFilter treats them
        // as written.
        productPatterns = new BlockFilter(new String[]{ "<div class=\"productlisting" } , new String[]{ "Haut de page", "<li class=\"parent" });

        this.fieldMapping.name = PicardSite.PICARDSELECTION.code;
        this.fieldMapping.extra = PicardSite.PICARDSELECTION_DETAIL.code;
        this.fieldMapping.value = PicardSite.PICARDSELECTION.label;
        anchorFilter.urlIncludes = linkPatterns.getUrlIncludes();
        anchorFilter.includes = linkPatterns.getIncludes();
        this.requestConfig.setUrl(searchKey);
        labelList.selectors = infoPatterns.selectors;
        blockFilter.startTags = productPatterns.getStartTags();
        blockFilter.endTags = productPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
