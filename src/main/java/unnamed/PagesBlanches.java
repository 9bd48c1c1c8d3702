/*
 * Queries a phone directory search by name and place and pages through its results. setConfig
 * rewrites the request URL for the requested page and records the page number. getHeader reads the
 * result count and adds previous/next navigation for that page to the pagination builder, and
 * filterText prepends the stored count to the formatted text. decorate sets the page back to 0.
 * The count and page fields are shared across these calls, so each holds whatever the last call
 * that set it stored.
 */
package unnamed;

import java.util.List;

public final class PagesBlanches extends AbstractTextFormatter implements DataSource {

    private static final long serialVersionUID = 1L;
    private SourceInfo info;
    private SourceRequest source;
    private String encodedQuery;
    private int page;
    private TagFilter contentBounds;
    private TagExcludeList ignoreFilters;
    private SelectorList skipFilters;
    private ResultList noResults;
    private ResultBuilder pagination;
    private SourceFilters linkParser;
    private String resultCount;

    public PagesBlanches() {
        info = new SourceInfo(SiteSource.PAGESBLANCHES.code, SiteSource.PAGESBLANCHES.label + "\n",
                Integer.toString(DisplayMode.TEXT.ordinal()));
        // %1 and %2 come from the two parameters; %1 appears twice, and the part holding its
        // second use is cut off by setConfig once a page is given.
        source = new SourceRequest(
                "http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&proximite=0&quoiQuiInterprete=%1",
                "x4", new String[] { "%1", "%2" }, 2);
        encodedQuery = null;
        page = 1;
        contentBounds = new TagFilter(new String[] { "<article" }, new String[] { "#</article>" });
        ignoreFilters = new TagExcludeList(new String[] { "<div class=\"description", "&nbsp;", "<h2", "</h2>",
                "<span class=\"marketing", "</a>", ">La pr", ">Fermer" });
        skipFilters = new SelectorList(new String[] { "Plan", "", "Itinéraire", "", "Vue immersive", "",
                "Signification des pictogrammes", "", "Contacter par email", "", "C'est vous ?", "",
                "Modifier ou compléter vos coordonnées :<br/> mobile, email, <i>chat</i>, réseaux sociaux ...", "",
                "Visuel indisponible", "" });

        noResults = new ResultList(new String[] { "Aucune <span>réponse</span>", "Aucune réponse" });
        pagination = new ResultBuilder();
        linkParser = new SourceFilters();
        // Stays empty until getHeader finds a count, so before that filterText adds nothing.
        resultCount = "";
    }

    @Override
    public String getTitle() {
        return source.getUrl();
    }

    @Override
    public List getItems() {
        return source.params;
    }

    @Override
    public String getSourceUrl() {
        return null;
    }

    @Override
    public String getDescription() {
        return source.code;
    }

    @Override
    public List getLinkPatterns() {
        return ignoreFilters.getExcludes();
    }

    @Override
    public List getTextRemovals() {
        return skipFilters.selectors;
    }

    @Override
    public List getListingItems() {
        return noResults.items;
    }

    @Override
    public String getFooter2() {
        return pagination.build();
    }

    @Override
    public String filterText(String encoded) {
        // Prepends the count line built in getHeader, for example a newline, 12 résultat(s) and a
        // newline, to the text.
        return resultCount + encoded;
    }

    /**
     * A non-null page is read as the page number. Integer.valueOf throws NumberFormatException on
     * anything non-numeric. The URL is cut before "&quoiQuiInterprete" (or before the "&page=" of an
     * earlier call) and "&page=N" is appended. For example, page 2 gives "…&ou=X&proximite=0&page=2".
     */
    @Override
    public void setConfig(PageResponse pageResponse) {
        super.setConfig(pageResponse);

        String pageValue = pageResponse.page;

        if (pageValue != null) {
            // The number is kept for getHeader, which passes it to the page navigation.
            page = Integer.valueOf(pageValue);
            String url = source.getUrl();
            // Repeated calls replace the page instead of stacking parameters: page 2 cuts at the
            // interpreted-query part and appends page=2, then page 3 cuts at that page=2 and
            // leaves only page=3.
            int index = url.indexOf("&quoiQuiInterprete");
            if (index == -1) {
                index = url.indexOf("&page=");
            }
            if (index != -1) {
                url = url.substring(0, index);
            }
            url = url + "&page=%3";
            url = url.replaceAll("%3", String.valueOf(page));
            System.out.println(url);
            source.setUrl(url);
        }
    }

    @Override
    public List getMenuLabels() {
        return linkParser.getIncludes();
    }

    @Override
    public List getMenuUrls() {
        return linkParser.getUrlIncludes();
    }

    @Override
    public List getSubmenuLabels() {
        return linkParser.getSuffixExcludes();
    }

    @Override
    public List getSubmenuUrls() {
        return linkParser.getUrlExcludes();
    }

    @Override
    public SourceInfo getPageInfo() {
        return info;
    }

    @Override
    public TagFilter getFilters() {
        return contentBounds;
    }

    @Override
    public SourceFilters getSections() {
        return linkParser;
    }

    @Override
    public ResultList getPageTitle() {
        return noResults;
    }

    @Override
    public SourceRequest getSource() {
        return source;
    }

    @Override
    public ResultBuilder getMediaOptions() {
        return pagination;
    }

    @Override
    public String getHeader(String text) {
        resultCount = "";
        String token = "<strong id=\"SEL-nbresultat\">";
        // The trimmed text between the count tag and the next closing strong tag becomes the count
        // line. If that line, with its leading newline, is over 30 characters it is dropped;
        // otherwise résultat(s) is appended, so 12 gives a newline, 12 résultat(s) and a newline.
        int start = text.indexOf(token);
        if (start != -1) {
            int end = text.indexOf("</strong>", start);
            resultCount = "\n" + text.substring(start + token.length(), end).trim();
            if (resultCount.length() > 30) {
                resultCount = "";
            } else {
                resultCount = resultCount + " résultat(s)\n";
            }
        }
        // Previous and next pages are detected only by the quoted text Page p and Page s in the
        // raw page, and the method itself contributes an empty header.
        boolean hasPrev = text.indexOf("\"Page p") != -1;
        boolean hasNext = text.indexOf("\"Page s") != -1;
        pagination.appendPageNav(hasPrev, hasNext, page);
        return "";
    }

    @Override
    public String decorate(String text) {
        // Resets the page number to 0 and keeps the message.
        page = 0;
        return text;
    }

    @Override
    public boolean isSkipFooter() {
        return true;
    }
}
