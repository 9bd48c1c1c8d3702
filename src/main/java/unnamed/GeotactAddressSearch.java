/*
 * Configures a geocoding search source whose getters hand back the request, filters and holders
 * built once in the constructor. filterText receives the filtered result table and splits it into
 * cells. It reads the detail link from the fifth cell and downloads that detail page with the
 * request's encoding. It then returns the page's list section run through formatResults. With
 * fewer than five cells, or a detail page lacking the markers, the input text comes back
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recherche géocodage par geotact.
 * 
 */
public final class GeotactAddressSearch extends AbstractTextFormatter implements DataSource
{
    private static final long serialVersionUID = 1L;
    private SourceInfo siteInfo;
    private SourceRequest query;
    private TagFilter tbodyFilter;
    private TagExcludeList linkParser;
    private SelectorList headerParser;
    private ResultList pageTitle;
    private ResultBuilder mediaOptions;
    private SourceFilters tableParser;

    public GeotactAddressSearch()
    {
        siteInfo = new SourceInfo(Endpoint.GOOGLEMAPS_TRANSPORT.code,
                Endpoint.GOOGLEMAPS_TRANSPORT.label, null, null,
                Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code);
        // Entries with = carry a fixed value: the country is France and only the first of the
        // three sources is switched on. The three bare names carry no value here.
        final String[] addrParams =
        { "adresse", "ville", "code_postal", "pays=France", "src_google=1", "src_yahoo=0",
                "src_bing=0" };
        query = new SourceRequest("http://geotact.ouvaton.org/index.php", "x1", addrParams,
                2, "iso_8859-1");

        // calcul zone
        String[] dataTags =
        { "<tbody>" };
        String[] endTags =
        { "</tbody>" };
        // Limits the result zone to the table body, which filterText later splits into cells.
        tbodyFilter = new TagFilter(dataTags, endTags);

        linkParser = new TagExcludeList();

        headerParser = new SelectorList();

        pageTitle = new ResultList();

        mediaOptions = new ResultBuilder();

        // menus: filtrage par type d'éléments
        String[] menuTags =
        { "<a", "<h2>", "<h1>" };
        String[] menuCloseTags =
        { "</h1>", "</h2>", "</li>" };
        // Menu entries are taken from links and from level 1 and 2 headings. The same object backs
        // getSections and the four menu and submenu getters.
        tableParser = new SourceFilters(menuTags, menuCloseTags, true);
    }

    @Override
    public final String filterText(final String data)
    {
        // analyser <table><tbody><tr><td>...</td><td>lien
        HtmlResultScanner cellParser = new HtmlResultScanner(data);
        cellParser.addStartTag("<td>");
        cellParser.addEndTag("</td>");
        cellParser.stripComments = false;
        ArrayList results = cellParser.splitBlocks();
        // At least five cells are needed: index 1 holds the name and index 4 the cell with the
        // detail link.
        if (results.size() >= 5)
        {
            // 1. nom
            String name = (String) results.get(1);
            String[] sepTags =
            { "<", ">" };
            // Passes < and > as the section bounds handed to stripSections for the name cell.
            name = super.stripSections(name, Arrays.asList(sepTags));

            // 2. lien
            String target = (String) results.get(4);
            // Single quotes become double quotes so getAttribute finds an href written with either
            // kind.
            target = target.replace("'", "\""); // quotes ' -> "
            String link = HtmlResultScanner.getAttribute(target, "href");
            // The href is relative, so it is prefixed with the site root.
            String url = "http://geotact.ouvaton.org/" + link;

            // 3. page de détail
            url = url.replace("&amp;", "&");
            BookDownloader downloader = new BookDownloader();
            // The detail page is fetched with the search request's encoding and is read from
            // downloader.result as soon as start returns.
            downloader.start(url, null, "x4", new ArrayList(1), null, query.encoding);
            String page = downloader.result;
            // The kept block runs from the first </h2>, which it includes, up to the last </ol>,
            // which it leaves out.
            int start = page.indexOf("</h2>");
            int end = page.lastIndexOf("</ol>");
            if ((start != -1) && (end != -1))
            {
                String block = page.substring(start, end);
                name = formatResults(block);

                // affichage
                return name;
            }
        }

        // Falls back to the table text as received when there are too few cells or either detail
        // marker is missing.
        return data;
    }

    @Override
    public final boolean shouldFormat()
    {
        return false;
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

    @Override
    public final boolean isDetailed()
    {
        return true;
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

    public final SourceInfo getPageInfo()
    {
        return siteInfo;
    }

    @Override

    public final TagFilter getFilters()
    {
        return tbodyFilter;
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
