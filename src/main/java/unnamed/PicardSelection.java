/*
 * Configures a selection list page in its constructor much like PicardProductSearch, but with a
 * two-argument SourceFilters and a product-listing start marker. It copies no URL excludes into
 * sections, gives the feed a fixed hexadecimal string as its URL, and returns true from
 * isSkipFooter.
 */
package unnamed;

import java.io.Serializable;

public final class PicardSelection extends ListProvider implements Serializable {

    private static final long serialVersionUID = 1L;
    private String searchKey;
    private SourceFilters linkPatterns;
    private SelectorList infoPatterns;
    private TagFilter productPatterns;

    public PicardSelection() {
        searchKey = "0xE11F315F3B4264DEF012EB5F6A86A6D9EDC923512096AAC3EE0E3148608174DAF3D8F31F2796B9C8FB1FFA1F";
        // Only start and end link markers are given, so only urlIncludes and includes are copied
        // into sections below.
        linkPatterns = new SourceFilters(new String[]{ "<a" },
                new String[]{ "</a>" });
        infoPatterns = new SelectorList(new String[]{ "<div class=\"info\">" , "#*" });
        // Unlike the product search, these end markers carry no prefix, so TagFilter treats them
        // as written.
        productPatterns = new TagFilter(new String[]{ "<div class=\"productlisting" } , new String[]{ "Haut de page", "<li class=\"parent" });

        this.pageInfo.name = PicardSite.PICARDSELECTION.code;
        // extra holds PICARDSELECTION_DETAIL.code, which SourceFactory maps to
        // PicardSelectionDetail.
        this.pageInfo.extra = PicardSite.PICARDSELECTION_DETAIL.code;
        this.pageInfo.value = PicardSite.PICARDSELECTION.label;
        sections.urlIncludes = linkPatterns.getUrlIncludes();
        sections.includes = linkPatterns.getIncludes();
        this.feed.setUrl(searchKey);
        textCleaner.selectors = infoPatterns.selectors;
        filters.startTags = productPatterns.getStartTags();
        filters.endTags = productPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
