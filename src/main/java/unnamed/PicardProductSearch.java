package unnamed;

import java.io.Serializable;

/**
 * Product search parser: it keeps only anchors whose URL contains "/produits/" and trims the page
 * between the result count span and the first end marker found.
 */
public final class PicardProductSearch extends BaseSearchPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String searchKey;

    private AnchorFilter linkPatterns;
    private LabelList infoPatterns;
    private BlockFilter resultPatterns;

    public PicardProductSearch() {
        // Passed to setUrl as is. The hex form is how this value is stored, and it is not a
        // literal address.
        searchKey = "0xCFFD1F3D192042BCDEF0C93D486484B7CBA7013F0E7388A8CFEE1D20476652B694AEDC";
        linkPatterns = new AnchorFilter(new String[]{ "<a" },
                new String[]{ "</a>" },
                new String[]{ "/produits/" },
                null,
                null);

        infoPatterns = new LabelList(new String[]{ "<div class=\"info\">" , "#*" });
        // End markers are tried as given. The "!" and "#" prefixes are interpreted by BlockFilter,
        // so keep them when editing.
        resultPatterns = new BlockFilter(new String[]{ "<span class=\"result_nbr" } , new String[]{ "!Haut de page", "#<form" , "</body>" });

        this.fieldMapping.name = PicardSite.PICARD.code;
        this.fieldMapping.extra = PicardSite.PICARD_DETAIL.code;
        this.fieldMapping.value = PicardSite.PICARD.label;
        // Only the URL include and exclude lists and the plain includes are copied from the
        // pattern holder. The holder itself is not kept by the base class.
        anchorFilter.urlIncludes = linkPatterns.getUrlIncludes();
        anchorFilter.includes = linkPatterns.getIncludes();
        anchorFilter.urlExcludes = linkPatterns.getUrlExcludes();
        // The detail code in extra tells result links which parser opens them.
        this.requestConfig.setUrl(searchKey);
        labelList.selectors = infoPatterns.selectors;

        blockFilter.startTags = resultPatterns.getStartTags();
        blockFilter.endTags = resultPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }

}
