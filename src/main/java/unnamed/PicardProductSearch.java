/*
 * Sets up a search-result list page in its constructor. It names the page and its detail code,
 * gives the feed a fixed hexadecimal string as its URL, and loads link, text-selector and
 * result-block markers into the inherited sections, textCleaner and filters fields; isSkipFooter
 * returns true.
 */
package unnamed;

import java.io.Serializable;

public final class PicardProductSearch extends ListProvider implements Serializable {

    private static final long serialVersionUID = 1L;
    private String searchKey;

    private SourceFilters linkPatterns;
    private SelectorList infoPatterns;
    private TagFilter resultPatterns;

    public PicardProductSearch() {
        searchKey = "0xCFFD1F3D192042BCDEF0C93D486484B7CBA7013F0E7388A8CFEE1D20476652B694AEDC";
        // The two trailing nulls are passed as given. All three lists read back below are copied
        // into sections, including the URL excludes that PicardSelection does not set.
        linkPatterns = new SourceFilters(new String[]{ "<a" },
                new String[]{ "</a>" },
                new String[]{ "/produits/" },
                null,
                null);

        infoPatterns = new SelectorList(new String[]{ "<div class=\"info\">" , "#*" });
        // End markers are tried as given. The "!" and "#" prefixes are interpreted by TagFilter,
        // so keep them when editing.
        resultPatterns = new TagFilter(new String[]{ "<span class=\"result_nbr" } , new String[]{ "!Haut de page", "#<form" , "</body>" });

        this.pageInfo.name = PicardSite.PICARD.code;
        // extra holds PICARD_DETAIL.code, which SourceFactory maps to PicardUserList.
        this.pageInfo.extra = PicardSite.PICARD_DETAIL.code;
        this.pageInfo.value = PicardSite.PICARD.label;
        sections.urlIncludes = linkPatterns.getUrlIncludes();
        sections.includes = linkPatterns.getIncludes();
        sections.urlExcludes = linkPatterns.getUrlExcludes();
        this.feed.setUrl(searchKey);
        textCleaner.selectors = infoPatterns.selectors;

        filters.startTags = resultPatterns.getStartTags();
        filters.endTags = resultPatterns.getEndTags();
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }

}
