/*
 * Configures a list provider for a library catalogue search. The constructor copies list-item link
 * markers and list bounds into the inherited sections and filters, and sets the search URL with
 * its %1 term and Latin-1 encoding. It also names the detail source as the page's extra code. The
 * footer flag starts true, and setSilent turns it off.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetCatalog extends ListProvider implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean hasFooter = true;
    private SourceFilters linkParser = new SourceFilters(new String[] { "<li>" }, new String[] { "</li>" });
    private String url = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%1";
    private TagFilter contentBounds = new TagFilter(new String[] { "<ul>" }, new String[] { "/ul>" });

    public VesinetCatalog() {
        sections.urlIncludes = linkParser.getUrlIncludes();
        sections.includes = linkParser.getIncludes();
        feed.setUrl(url);
        filters.startTags = contentBounds.getStartTags();
        filters.endTags = contentBounds.getEndTags();
        feed.encoding = "iso-8859-1";
        pageInfo.name = CultureSite.VESINET.code;
        pageInfo.extra = CultureSite.VESINET_DETAIL.code;
        pageInfo.value = CultureSite.VESINET.label;
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }

    @Override
    public boolean hasFooter() {
        return hasFooter;
    }

    @Override
    public void setSilent(boolean is) {
        hasFooter = false;
    }

}
