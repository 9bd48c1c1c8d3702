/*
 * Builds a next-departures page for one bus stop from the transit site's HTML. checkArguments
 * appends the first argument to the base URL before the base check. The constructor wires tag
 * markers into the inherited filters and cleaners. filterText puts the stop address into the page
 * value and records the stop name with its direction through mediaOptions, returning its input
 * unchanged. postProcess adds a reload link in HTML mode.
 */
package unnamed;

public final class RatpBusDetailParser extends BasicPage implements
        DataSource {

    private static final long serialVersionUID = 1L;

    /** Endpoint specifics. */
    private String pageHeader = Endpoint.BUSRATP_DETAIL.label + "\n";
    /**
     * The stop path from the first argument is appended as is, with no separator added.
     */
    private String baseUrl = "http://www.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/";
    private TagFilter stopMarkers = new TagFilter(
            new String[] { "<div class=\"line_details" },
            new String[] { "</table>" });
    private TagExcludeList headerMarkers = new TagExcludeList(
            new String[] { "<th ", "</th>" });
    private SelectorList cellMarkers = new SelectorList(
            new String[] { "<td>", "<td> " });

    /** Default constructor. */
    public RatpBusDetailParser() {

        super();
        this.pageInfo.name = Endpoint.BUSRATP_DETAIL.code;
        this.pageInfo.value = this.pageHeader;
        this.pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
        this.feed.setUrl(this.baseUrl);
        this.textCleaner.selectors = this.cellMarkers.selectors;
        this.linkCleaner.excludes = this.headerMarkers.getExcludes();
        // The filter bounds come from stopMarkers: they start at the line-details div and end at
        // the closing table tag.
        this.filters.startTags = this.stopMarkers.getStartTags();
        this.filters.endTags = this.stopMarkers.getEndTags();
    }

    @Override
    public final String filterText(final String str) {

        // Initialize variables.
        int startTag, endTag, subTag;

        // args[0] is read once the direction is found, so at least one argument is expected by
        // then.
        final String[] args = this.arguments;
        String name = null, direction = null;
        String resultStr = str;

        // Use the stop address as page value.
        final String addressTag = "<td>";
        startTag = resultStr.indexOf(addressTag);
        endTag = resultStr.indexOf("</td>");
        // The address runs from the first "<td>" to the second "</td>" (or the only one), and
        // adjacent cells are joined with ".". For example, "<td>A</td><td>B</td>" gives "A.B\n".
        if (startTag != -1 && endTag != -1) {
            // When no second </td> exists, indexOf returns -1 and Math.max keeps the first one.
            String address = str.substring(startTag,
                    Math.max(endTag, str.indexOf("</td>", endTag + 1)));
            address = address.replace("</td><td>", ".").replace("<td>", "")
                    .replace("</td>", "").trim() + "\n";
            // Once an address is found, it replaces the header the constructor put in
            // pageInfo.value.
            this.pageInfo.value = address;
        }

        // Record the stop name with its direction
        final String searchMarker1 = "<span>";
        final String searchMarker2 = "</span>";
        startTag = resultStr.indexOf(searchMarker1);
        endTag = resultStr.indexOf(searchMarker2);
        if (startTag != -1 && endTag != -1) {
            // The name is the text between the first <span> and the first </span>.
            name = str.substring(startTag + searchMarker1.length(), endTag);

            final String searchMarker3 = "Direction : ";
            // The direction search starts after the first </span> and ends at the next </span>. If
            // subTag is -1, indexOf from -1 searches from the start, but the pair check below
            // still rejects the match.
            subTag = resultStr.indexOf(searchMarker3, endTag);
            endTag = resultStr.indexOf(searchMarker2, subTag);
            if (subTag != -1 && endTag != -1) {
                direction = resultStr.substring(subTag + searchMarker3.length(),
                        endTag);
                // The entry is keyed by the endpoint code and tied to the first argument. For name
                // Gare and direction Mairie its label is "Gare, Mairie". Nothing is recorded if
                // either marker is missing.
                this.mediaOptions.setFile(Endpoint.BUSRATP_DETAIL.code, name
                        + ", " + direction, args[0]);
            }
        }
        // The input comes back unchanged, and parsing only changes pageInfo and mediaOptions.
        return resultStr;
    }

    @Override
    public final void checkArguments(final String[] args) throws ArgumentCountException {

        if (args.length > 0) {
            this.feed.setUrl(this.baseUrl + args[0]);
        }
        super.checkArguments(args);
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }

    @Override
    public final String postProcess(final String str) {

        String resultStr = str;
        // The reload link is added only in HTML mode, so other outputs stay as they are.
        if (isHtmlMode()) {
            resultStr += "<p><a href=\"javascript:window.location.reload()\">"
                    + "Rafraîchir la page</a></p>";
        }
        return resultStr;
    }
}
