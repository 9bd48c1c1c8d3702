/*
 * Builds a stop-times page from the bus operator's site. checkArguments appends the first
 * argument, a path, to the site root. The constructor sets filter bounds from the first h1 to the
 * closing table tag, plus cell and header markers for the cleaners. filterText returns its input
 * unchanged and only records a media entry made of the second <strong> text and the third cell
 * after it, keyed by the detail endpoint code and the first argument.
 */
package unnamed;

public final class RtmDetailParser extends BasicPage implements
        DataSource {

    private static final long serialVersionUID = 1L;

    /** Endpoint specifics. */
    private String pageHeader = Endpoint.BUSRTM_DETAIL.label + "\n";
    /**
     * There is no trailing slash, so the path argument is appended exactly as given.
     */
    private String baseUrl = "http://www.rtm.fr";
    private TagFilter stopMarkers = new TagFilter(
            new String[] { "<h1" }, new String[] { "</table>" });
    private TagExcludeList headerMarkers = new TagExcludeList(
            new String[] { "<th>", "</th>", "<span", "</span>" });
    private SelectorList cellMarkers = new SelectorList(
            new String[] { "<td>", "<td> " });

    /** Default constructor. */
    public RtmDetailParser() {

        super();
        this.pageInfo.name = Endpoint.BUSRTM_DETAIL.code;
        this.pageInfo.value = this.pageHeader;
        this.pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
        this.feed.setUrl(this.baseUrl);
        this.textCleaner.selectors = this.cellMarkers.selectors;
        this.linkCleaner.excludes = this.headerMarkers.getExcludes();
        this.filters.startTags = this.stopMarkers.getStartTags();
        this.filters.endTags = this.stopMarkers.getEndTags();
    }

    @Override
    public final String filterText(final String str) {

        // Initialize variables.
        int startTag, endTag, subTag;

        final String[] args = this.arguments;
        String lineStop = "", numbers = "";
        String resultStr = str;

        // Record the second <strong> text with the third following cell
        final String searchMarker1 = "<strong>";
        // Without any <strong>, the page is returned and nothing is recorded.
        startTag = resultStr.indexOf(searchMarker1);
        if (startTag == -1) {
            return str;
        }

        // Searching from startTag + 1 skips the first <strong>, so the second one is used. If
        // there is no second one, the check below skips the recording.
        startTag = resultStr.indexOf(searchMarker1, startTag + 1);
        endTag = resultStr.indexOf("</strong>", startTag);
        if (startTag != -1 && endTag != -1) {

            lineStop = str.substring(startTag
                    + searchMarker1.length(), endTag);

            final String cellTag = "<td>";
            int firstCell, secondCell;
            // Each search starts one past the previous cell, so subTag is the third <td> after the
            // closing strong tag and endTag is its </td>. If any of them is missing, numbers stays
            // empty but the entry is still recorded.
            if ((firstCell = resultStr.indexOf(cellTag, endTag)) != -1
                    && (secondCell = resultStr.indexOf(cellTag, firstCell + 1)) != -1
                    && (subTag = resultStr.indexOf(cellTag, secondCell + 1)) != -1
                    && (endTag = resultStr.indexOf("</td>", subTag)) != -1) {
                // Skips the tag and the character after it
                numbers = resultStr.substring(subTag + 5, endTag);
            }
            // For lineStop "12 Gare" and numbers "5 min" the label is "12 Gare, 5 min". args[0]
            // must exist at this point.
            this.mediaOptions.setFile(Endpoint.BUSRTM_DETAIL.code, lineStop + ", "
                    + numbers, args[0]);
        }
        return str;
    }

    @Override
    public final void checkArguments(final String[] args) throws ArgumentCountException {

        // Only the first argument is used, and with none the URL stays the site root.
        if (args.length > 0) {
            this.feed.setUrl(this.baseUrl + args[0]);
        }
        super.checkArguments(args);
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }

}
