/*
 * Lists a transport detail page whose whole URL arrives as the first argument. The template is
 * only %1, and checkArguments replaces it with params[0] before the parent checks the arguments.
 * The constructor reads the page as ISO-8859-1 and takes its menu sections from links and h1/h2
 * headings, with partial matching.
 */
package unnamed;

/**
 * Détail d'une recherche de transport GoogleMaps.
 * 
 */
public final class GoogleTransportSearch extends ListProvider implements DataSource
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "%1";
    private String lineName = Endpoint.GOOGLEMAPS_TRANSPORT.label;
    private SourceFilters pageParser;

    /**
     * Constructeur.
     */
    public GoogleTransportSearch()
    {
        String[] menuTags =
        { "<a", "<h2>", "<h1>" };
        String[] menuCloseTags =
        { "</h1>", "</h2>", "</li>" };
        pageParser = new SourceFilters(menuTags, menuCloseTags, true);

        this.pageInfo.name = Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code;
        this.pageInfo.extra = Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code;
        this.pageInfo.value = lineName;
        this.feed.setUrl(urlTemplate);
        // pas utf8 mais ISO latin-1
        this.feed.encoding = "iso-8859-1";
        // Copies the lists built by pageParser into the inherited sections, so pageParser is used
        // only here.
        this.sections.includes = pageParser.getIncludes();
        this.sections.urlIncludes = pageParser.getUrlIncludes();
        this.sections.partialMatch = true;
    }

    @Override
    public final boolean isDetailed()
    {
        return true;
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        // With no arguments the feed keeps the bare %1 template.
        if (params.length > 0)
        {
            this.feed.setUrl(params[0]);
        }
        super.checkArguments(params);
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }
}
