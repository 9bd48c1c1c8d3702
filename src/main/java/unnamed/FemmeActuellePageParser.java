/*
 * Formats article pages and exposes their settings through fixed fields, which the getters return
 * as they are. setConfig records a requested page number, and checkArguments then rewrites the
 * first argument URL to point at that page, so setConfig must run first. getHeader reads the page
 * count from the content and the current page from config.url, and appends page navigation to
 * pageNavigator. getFooter2 later builds that navigation into text.
 */
package unnamed;

import java.util.List;

public final class FemmeActuellePageParser extends AbstractTextFormatter implements DataSource {
    private static final long serialVersionUID = 1L;

    /**
     * The code gets a "d" suffix, the label ends with a newline, and the page type is stored as
     * the ordinal of TEXT_NEWS in string form, so reordering DisplayMode would change this stored
     * value.
     */
    private SourceInfo articleTemplate = new SourceInfo(
        NewspaperSource.FEMMEACTUELLE.code + "d",
        NewspaperSource.FEMMEACTUELLE.label + "\n",
        String.valueOf(DisplayMode.TEXT_NEWS.ordinal()));

    /**
     * A value of 0 means no page was requested and the URL is left unchanged. setConfig writes
     * this field and checkArguments reads it.
     */
    private int pageIndex = 0;

    private SourceRequest pageUrlSelector = new SourceRequest("%1", "x4", new String[] { "%1" });
    private TagFilter contentMarkers = new TagFilter(
        new String[] {
            "!<h1",
            "!h2",
            "!<span class=\"icon-clock\">",
        },
        new String[] {
            "Ailleurs sur le web",
            "<div class=\"tags",
            "<div id=\"comments-container",
            "<div class=\"pub",
            "</article>",
            "<div class=\"notation block",
            "> page suivante"
        });

    private TagExcludeList likeMarkers = new TagExcludeList(new String[] {
        "<div class=\"like",
        "</div>",
        "<div id=\"articleTopShare1",
        "<div class=\"pull-right\">"
    });
    private SelectorList paragraphMarkers = new SelectorList(new String[] { "<p", "\n<p" });

    private ResultList pageTitle = new ResultList();
    private ResultBuilder pageNavigator = new ResultBuilder();
    private SourceFilters textFilters = new SourceFilters();

    @Override
    public String getTitle() {
        return this.pageUrlSelector.getUrl();
    }

    @Override
    public List getItems() {
        return this.pageUrlSelector.params;
    }

    @Override
    public String getDescription() {
        return this.pageUrlSelector.code;
    }

    @Override
    public List getLinkPatterns() {
        return this.likeMarkers.getExcludes();
    }

    @Override
    public List getTextRemovals() {
        return this.paragraphMarkers.selectors;
    }

    @Override
    public List getListingItems() {
        return this.pageTitle.items;
    }

    @Override
    public String getFooter2() {
        // Holds page links only after getHeader has appended them for the current content.
        return this.pageNavigator.build();
    }

    @Override
    public String filterText(String text) {
        // Text passes through unchanged.
        return text;
    }

    @Override
    public List getMenuLabels() {
        return this.textFilters.getIncludes();
    }

    @Override
    public List getMenuUrls() {
        return this.textFilters.getUrlIncludes();
    }

    @Override
    public List getSubmenuLabels() {
        return this.textFilters.getSuffixExcludes();
    }

    @Override
    public List getSubmenuUrls() {
        return this.textFilters.getUrlExcludes();
    }

    @Override
    public SourceInfo getPageInfo() {
        return this.articleTemplate;
    }

    @Override
    public TagFilter getFilters() {
        return this.contentMarkers;
    }

    @Override
    public SourceFilters getSections() {
        return this.textFilters;
    }

    @Override
    public ResultList getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public SourceRequest getSource() {
        return this.pageUrlSelector;
    }

    @Override
    public ResultBuilder getMediaOptions() {
        return this.pageNavigator;
    }

    // Reads the page count from the content and the current page from the URL to build the page navigation.
    @Override
    public String getHeader(String content) {
        String finalTxt = "</strong> de ";
        int beginIndex = content.indexOf(finalTxt);
        if (beginIndex == -1) {
            return "";
        }
        int finalIndex = content.indexOf("</span>", beginIndex);
        if (finalIndex == -1) {
            return "";
        }
        // For "<strong>1</strong> de 5 <em>x</em></span>", the slice is "5 <em>x</em>", and
        // cutting at the first "<" leaves "5".
        String nbrPages = content.substring(beginIndex + finalTxt.length(), finalIndex).trim();
        int tokenIndex = nbrPages.indexOf("<");
        if (tokenIndex != -1) {
            nbrPages = nbrPages.substring(0, tokenIndex);
        }
        nbrPages = nbrPages.trim() + "\n";
        // A count that is not numeric (bold text followed by " de " in the article) gives no
        // page navigation.
        int nbrPage;
        try {
            nbrPage = Integer.valueOf(nbrPages.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        // A URL without the "/(page)/" marker is treated as page 1.
        int currentPage = 1;
        try {
            String urlPath = this.config.url;
            tokenIndex = urlPath.indexOf("/(page)/");
            if (tokenIndex != -1) {
                // The offset of 8 skips the eight characters of "/(page)/", so ".../(page)/3"
                // gives 3. A null config url, or text after the number, throws an exception and
                // falls back to page 1.
                currentPage = Integer.valueOf(urlPath.substring(tokenIndex + 8));
            }
        } catch (Exception e) {
            currentPage = 1;
        }
        // With page 3 of 5 both flags are true. Page 1 gives no previous link and page 5 gives no
        // next link. The method returns "" because its output goes into pageNavigator, not into
        // the header.
        String header = "Page " + currentPage + " sur " + nbrPage;
        this.pageNavigator.appendPageNavWithText(currentPage > 1, currentPage < nbrPage, currentPage, header);
        return "";
    }

    @Override
    public void setConfig(PageResponse params) {
        super.setConfig(params);
        String currentPage = params.page;
        // The reset keeps a config without a page from inheriting the previous page number. A
        // non-numeric page throws NumberFormatException.
        this.pageIndex = 0;
        if (currentPage != null) {
            this.pageIndex = Integer.valueOf(currentPage);
        }
    }

    @Override
    public void checkArguments(String[] arguments) throws ArgumentCountException {
        // For ".../article#top" with pageIndex 2, the fragment is dropped and a slash is added,
        // giving ".../article/(page)/2". The array is changed in place before the superclass
        // checks it.
        if (arguments.length > 0 && this.pageIndex != 0) {
            String baseUrl = arguments[0];
            int tokenIndex = baseUrl.indexOf("#");
            if (tokenIndex != -1) {
                baseUrl = baseUrl.substring(0, tokenIndex);
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            arguments[0] = baseUrl + "(page)/" + this.pageIndex;
        }
        super.checkArguments(arguments);
    }
}
