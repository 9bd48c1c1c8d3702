/*
 * Describes one metro line page, where %1 in the request is the line's path. The zone runs from
 * the main div or first h1 up to the options heading or the footer, and the getters return the
 * fields set up here. filterText inserts a notice right after every ## marker in the text. The
 * notice links back to the route source and uses the second and third arguments, so at least three
 * arguments are needed.
 */
package unnamed;

import java.util.List;

/**
 * Ligne(s) de métro parisienne(s) sur le site de metro-connexion.
 * 
 */
public final class MetroConnexionLine extends AbstractTextFormatter implements DataSource
{
    private static final long serialVersionUID = 1L;
    private SourceInfo siteInfo = new SourceInfo("mcd", "metro-connexion.org, Paul MARTIN\n");
    private SourceRequest query = new SourceRequest("http://www.metro-connexion.org/%1", "x4",
            new String[]
            { "%1", });
    private TagFilter mainFilter = new TagFilter(new String[]
    { "<div id=\"main", "<h1>" }, new String[]
    { "<h2>Options</h2>", "<div id=\"footer\"" });
    /**
     * Link patterns for <a> elements, exposed through getLinkPatterns.
     */
    private TagExcludeList linkParser = new TagExcludeList(new String[]
    { "<a", "</a>" });
    private SelectorList headerParser = new SelectorList(new String[]
    { "<h2", "#*#*<h2", "<br", "#*<br", "/h2>", "/h2>#*" }, new String[]
    { "<h2>" });
    private ResultList pageTitle = new ResultList();
    private ResultBuilder mediaOptions = new ResultBuilder();
    private SourceFilters tableParser = new SourceFilters();

    @Override
    public final String getTitle()
    {
        return query.getUrl();
    }

    @Override
    public final List getItems()
    {
        return query.params;
    }

    @Override
    public final String getDescription()
    {
        return query.code;
    }

    @Override
    public final List getLinkPatterns()
    {
        return linkParser.getExcludes();
    }

    @Override
    public final List getTextRemovals()
    {
        return headerParser.selectors;
    }

    @Override
    public final List getListingItems()
    {
        return pageTitle.items;
    }

    @Override
    public final String getFooter2()
    {
        return mediaOptions.buildDisplayText();
    }

    @Override
    public final String filterText(final String data)
    {
        StringBuffer page = new StringBuffer(data);

        // lien de retour inséré après chaque marqueur
        String notice = "#ul {%s %0!!%1}" + "Pour revenir au parcours, pressez Ctrl+Entrer#*";

        // variation liens
        String base = this.siteInfo.getName();
        // The route code is the site name without its last character, e.g. mcd gives mc, the name
        // the route source registers.
        String routeCode = base.substring(0, base.length() - 1);
        notice = notice.replace("%s", routeCode);
        // arguments[1] and arguments[2] fill the two route parameters; fewer than three arguments
        // makes these lines throw.
        notice = notice.replace("%0", super.arguments[1]);
        notice = notice.replace("%1", super.arguments[2]);
        int start = 0;
        start = page.indexOf("##", start);
        // Each search resumes at the notice just inserted, whose fixed text holds no ##. So unless
        // an argument contains ##, each original marker gets exactly one notice; e.g. a page with
        // two markers gets two.
        while (start != -1)
        {
            start = start + 2; // après le marqueur
            page.insert(start, notice);
            start = page.indexOf("##", start);
        }
        // When no ## is present the text is returned unchanged.
        return page.toString();
    }

    @Override
    public final List getMenuLabels()
    {
        return tableParser.getIncludes();
    }

    @Override
    public final List getMenuUrls()
    {
        return tableParser.getUrlIncludes();
    }

    @Override
    public final List getSubmenuLabels()
    {
        return tableParser.getSuffixExcludes();
    }

    @Override
    public final List getSubmenuUrls()
    {
        return tableParser.getUrlExcludes();
    }

    @Override
    public final SourceInfo getPageInfo()
    {
        return siteInfo;
    }

    @Override
    public final TagFilter getFilters()
    {
        return mainFilter;
    }

    @Override
    public final SourceFilters getSections()
    {
        return tableParser;
    }

    @Override
    public final ResultList getPageTitle()
    {
        return pageTitle;
    }

    @Override
    public final SourceRequest getSource()
    {
        return query;
    }

    @Override
    public final ResultBuilder getMediaOptions()
    {
        return mediaOptions;
    }

}
