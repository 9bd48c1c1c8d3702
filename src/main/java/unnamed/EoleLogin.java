/*
 * Describes a login request to a library site and interprets its reply for the shared text
 * formatter. The constructor builds fixed configuration objects, and each overridden getter hands
 * back one of those same objects or one of its lists. The only logic is filterText, which turns a
 * reply still showing the login word into an error message.
 */
package unnamed;

import java.util.List;

public final class EoleLogin extends AbstractTextFormatter implements DataSource {
    private static final long serialVersionUID = 1L;
    private SourceInfo info;
    private SourceRequest source;
    private TagFilter contentBounds;
    private TagExcludeList ignoreFilters;
    private SelectorList skipFilters;
    private ResultList noResults;
    private ResultBuilder pagination;
    private SourceFilters linkParser;

    public EoleLogin() {

        info = new SourceInfo(CultureSite.EOLEUSER.code, "Eole\n");
        // The request carries code x7 and four parameters: the name and pass fields, plus two
        // preset form fields written as key=value pairs.
        source = new SourceRequest("https://eole.avh.asso.fr/user", "x7", new String[] { "name", "pass",
                "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", "form_id=user_login" });
        contentBounds = new TagFilter(new String[] { "<section id=\"main-content" }, new String[] { "</section>" });
        ignoreFilters = new TagExcludeList();
        skipFilters = new SelectorList();
        noResults = new ResultList();
        pagination = new ResultBuilder();
        linkParser = new SourceFilters();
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
        return pagination.buildDisplayText();
    }

    @Override
    public String filterText(String html) {
        // A reply that still contains Connexion (the match is case-sensitive) is taken as a failed
        // login, and the whole page is replaced by a fixed message asking the user to check their
        // settings; any other reply passes through unchanged.
        if (html.indexOf("Connexion") != -1) {
            html = "Connexion impossible, vérifiez vos paramètres";
        }
        return html;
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

}
