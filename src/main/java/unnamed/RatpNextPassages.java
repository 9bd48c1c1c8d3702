/*
 * Shows the next departures from a station. The constructor keeps the zone from the line details
 * div up to its </table>, sets the header-cell and cell-opening patterns, and copies them into the
 * inherited cleaners and filters. checkArguments appends the first argument to the base URL.
 * filterText leaves the text unchanged, but it reads the line name and direction and records them
 * with the first argument in mediaOptions.
 */
package unnamed;

/**
 * Passages suivants de RER. Prochains départs d'une station.
 * 
 */
public final class RatpNextPassages extends BasicPage implements DataSource
{
    private static final long serialVersionUID = 1L;
    private String header;
    private String baseUrl;
    private TagFilter detailFilter;
    private TagExcludeList headerCellParser;
    private SelectorList stopParser;

    public RatpNextPassages()
    {
        this.header = Endpoint.RERRATP_DETAIL.label + "\n";
        this.baseUrl = "http://www.ratp.fr/horaires/fr/ratp/rer/prochains_passages/";

        // calcul zone
        final String[] detailTags =
        { "<div class=\"line_details" };
        final String[] detailEnds =
        { "</table>" };
        detailFilter = new TagFilter(detailTags, detailEnds);

        // structure
        final String[] headerTags =
        { "<th ", "</th>" };
        headerCellParser = new TagExcludeList(headerTags);

        // correction cellules
        String[] stopTags =
        { "<td>", "<td> " };
        stopParser = new SelectorList(stopTags);

        this.pageInfo.name = Endpoint.RERRATP_DETAIL.code;
        this.pageInfo.value = header;
        this.pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
        this.feed.setUrl(baseUrl);
        // The inherited cleaners share these lists; the local parsers are not used after the
        // constructor.
        this.textCleaner.selectors = this.stopParser.selectors;
        this.linkCleaner.excludes = this.headerCellParser.getExcludes();
        this.filters.startTags = detailFilter.getStartTags();
        this.filters.endTags = detailFilter.getEndTags();
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

    @Override
    public final String filterText(final String data)
    {
        // supplément infos pour la source
        int lineStart = data.indexOf("<span>");
        int lineEnd = data.indexOf("</span>");
        // Both lookups must succeed. The first span holds the line name, e.g. <span>RER A</span>
        // yields RER A after skipping the 6 characters of <span>.
        if ((lineStart != -1) && (lineEnd != -1))
        {
            String lineName = data.substring(lineStart + 6, lineEnd);
            // The direction is searched after the name's closing tag; 12 is the length of
            // "Direction : ".
            lineStart = data.indexOf("Direction : ", lineEnd);
            lineEnd = data.indexOf("</span>", lineStart);
            if ((lineStart != -1) && (lineEnd != -1))
            {
                String lineOrigin = data.substring(lineStart + 12, lineEnd);
                String details = lineName + ", " + lineOrigin;
                // Details read name, direction, e.g. RER A, Nord, and are stored with the first
                // argument.
                mediaOptions.setFile(Endpoint.RERRATP_DETAIL.code, details, arguments[0]);
            }
        }
        return data;
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        // Without arguments the feed keeps the bare base URL.
        if (params.length > 0)
        {
            this.feed.setUrl(baseUrl + params[0]);
        }
        super.checkArguments(params);
    }
}
