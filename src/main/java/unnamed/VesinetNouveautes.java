/*
 * Configures a list provider for the library's new-arrivals page. It copies list-item link markers
 * and list bounds into the inherited sections and filters, and uses a fixed URL with no parameters
 * and Latin-1 encoding. It also sets the detail source as the page's extra code.
 */
package unnamed;

import java.io.Serializable;

/**
 * Parser pour la liste des nouveautés au Vésinet
 */
public final class VesinetNouveautes extends ListProvider implements Serializable {
    private static final long serialVersionUID = 1L;
    private SourceFilters linkParser = new SourceFilters(new String[] { "<li>" }, new String[] { "</li>" });
    private String url = "http://www.bsvesinet.fr/dalvevo/vesinetn.php";
    private TagFilter contentBounds = new TagFilter(new String[] { "<ul>" }, new String[] { "/ul>" });

    public VesinetNouveautes() {
        sections.urlIncludes = linkParser.getUrlIncludes();
        sections.includes = linkParser.getIncludes();
        feed.setUrl(url);
        feed.setParams(null);
        filters.startTags = contentBounds.getStartTags();
        filters.endTags = contentBounds.getEndTags();
        feed.encoding = "iso-8859-1";
        pageInfo.name = CultureSite.VESINETNOUVEAUTES.code;
        pageInfo.extra = CultureSite.VESINET_DETAIL.code;
        pageInfo.value = CultureSite.VESINETNOUVEAUTES.label;
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }

}
