package unnamed;

/**
 * Détail d'une recherche de transport GoogleMaps.
 * 
 */
public final class GoogleTransportSearch extends ListProvider implements DataSource
{
    private static final long serialVersionUID = 1L;
    /**
     * "%1" is a bare placeholder, because the whole URL comes from the first argument in
     * checkArguments.
     */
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

        this.info.name = Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code;
        this.info.extra = Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code;
        this.info.value = lineName;
        this.episodes.setUrl(urlTemplate);
        // pas utf8 mais ISO latin-1
        this.episodes.encoding = "iso-8859-1";
        this.items.includes = pageParser.getIncludes();
        this.items.urlIncludes = pageParser.getUrlIncludes();
        // Partial matching lets menu entries match part of a link rather than only the whole link.
        this.items.partialMatch = true;
    }

    @Override
    public final boolean isDetailed()
    {
        return true;
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        if (params.length > 0)
        {
            // With no arguments, the URL stays the "%1" placeholder.
            this.episodes.setUrl(params[0]);
        }
        super.checkArguments(params);
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }
}
