/*
 * Sets up a route search with connections. The constructor builds a form request for departure and
 * arrival stations plus fixed search fields, and a zone from the main div or first h1 up to the
 * footer. filterText collects the page's links, drops those matching =court or =detail, and
 * inserts a notice after each successive ## marker. Each notice points the link's target to the
 * line source, using the first two arguments. Connection paragraph tags are then handed to
 * stripSections, and getHeader adds no header text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calcul d'un itinéraire avec correspondances à Paris sur le site de metro-connexion.
 * 
 */
public final class MetroConnexionRoute extends AbstractTextFormatter implements DataSource
{
    private static final long serialVersionUID = 1L;
    private SourceInfo siteInfo;
    private SourceRequest query;
    private TagFilter mainFilter;
    private TagExcludeList linkParser;
    private SelectorList paragraphParser;
    private ResultList pageTitle;
    private ResultBuilder mediaOptions;
    private SourceFilters tableParser;

    /**
     * Constructeur.
     */
    public MetroConnexionRoute()
    {
        // The display mode is passed as the ordinal of TEXT, written as a string.
        siteInfo = new SourceInfo("mc", "metro-connexion.org, Paul MARTIN\n", String
                .valueOf(DisplayMode.TEXT.ordinal()));
        String[] routeParams =
        { "sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher" };
        query = new SourceRequest("http://www.metro-connexion.org/index.php?ville=paris", "x3",
                routeParams);

        // calcul zone
        String[] dataTags =
        { "<div id=\"main", "<h1>" };
        String[] endTags =
        { "<div id=\"footer" };
        mainFilter = new TagFilter(dataTags, endTags);

        // correspondance urls <a> vers nom
        String[] linkTags =
        { "<td><a", "</a>" };
        // Link patterns for links inside table cells, exposed through getLinkPatterns.
        linkParser = new TagExcludeList(linkTags);

        // corrections en-tête
        String[] cleanTags =
        { "</p>", "</p>\n", "<h2", "#*<h2", "<br", "#*<br", "/h2>", "/h2>#*" };
        String[] filterTags =
        { "<h2>" };
        // Heading and paragraph rewrite patterns plus the <h2> filter, exposed through
        // getTextRemovals.
        paragraphParser = new SelectorList(cleanTags, filterTags);

        pageTitle = new ResultList();

        mediaOptions = new ResultBuilder();

        tableParser = new SourceFilters();
    }

    @Override
    public final String filterText(final String data)
    {
        StringBuffer result = new StringBuffer(data);

        // options détail pour chaque correspondance
        String startTag = "<a";
        String endTag = "/a>";
        HtmlResultScanner scanner = new HtmlResultScanner(data);
        scanner.addStartTag(startTag);
        scanner.addEndTag(endTag);
        scanner.useClassBounds = true;
        String[] excludedLinks =
        { "=court", "=detail" };
        // Links matching =court or =detail are excluded from the results, so they take no marker.
        scanner.excludedWords = new ArrayList(Arrays.asList(excludedLinks));
        ArrayList links = scanner.extractResults();
        int start = 0;
        // The loop stops at the last link or once no ## remains. E.g. with three links and two
        // markers, the third pass finds none, start becomes -1 and the loop ends, so extra links
        // get no notice and extra markers stay bare.
        for (int index = 0; index < links.size() && start != -1; index++)
        {
            FormField link = (FormField) links.get(index);
            // The link's name is the target placed in the notice.
            String target = link.name;

            String notice = "#dl {%s %u!!%0!!%1}" + "#*Pour la description des changements, "
                    + "pressez Ctrl+Entrer#*";
            // variation liens
            notice =
                    notice.replace("%s", this.siteInfo.getName() + "d");
            notice = notice.replace("%u", target);
            // Uses arguments[0] and arguments[1]; fewer than two arguments makes these lines
            // throw.
            notice = notice.replace("%0", super.arguments[0]);
            notice = notice.replace("%1", super.arguments[1]);

            // insertion lien.. nombre de correspondances inconnu
            start = result.indexOf("##", start);
            if (start != -1)
            {
                start = start + 2; // après le marqueur
                result.insert(start, notice);
            }
        }

        // correction texte restant
        ArrayList cleanTags = new ArrayList(1);
        cleanTags.add("<p><span>Correspondance ");
        cleanTags.add("</p>");
        String corrected = result.toString();
        // The connection paragraph opening and </p> are passed as bounds to stripSections over the
        // whole text with notices.
        corrected = super.stripSections(corrected, cleanTags);

        return corrected;
    }

    /**
     * Retourne une chaîne en-tête pour le résultat, ici vide.
     */
    @Override
    public final String getHeader(final String options)
    {
        return "";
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
        return paragraphParser.selectors;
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
