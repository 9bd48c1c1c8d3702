/*
 * Builds the list of stops for both directions of a bus line. checkArguments upper-cases and trims
 * the single line argument, and the URL carries a %1 token also listed as the feed parameter.
 * filterText finds the line heading, reads the two destination names after successive "Destination
 * >" labels, then walks every option element. Options with value # switch the active destination,
 * and every other option becomes an item labeled with its stop and that destination. A missing
 * marker, or two or fewer options, yields the error page from reportError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the directions of a RTM bus line.
 */
public final class RtmLineParser extends ListProvider implements DataSource {

    private static final long serialVersionUID = 1L;

    /** Endpoint specifics. */
    private String baseUrl = "http://www.rtm.fr/horaires-en-temps-reel-1?ln=%1";
    private String[] formParams = { "%1" };

    /** Data identification. */
    private String lineName = "";
    private TagFilter destinationMarkers = new TagFilter(
            new String[] { "<h3>" }, new String[] { "#</select>" });

    @Override
    public final void checkArguments(final String[] args) throws ArgumentCountException {

        if (args.length == 1) {
            // For example, " 21 " becomes 21 and "b1" becomes B1, and the caller's args[0] is
            // replaced before the base check.
            this.lineName = args[0].toUpperCase().trim();
            args[0] = this.lineName;
        }
        super.checkArguments(args);
    }

    /**
     * Clears listName and the title and returns the text for key error.rtm. No back link is added
     * because this class has no postProcess.
     */
    private String reportError() {
        this.mediaOptions.listName = null;
        this.pageTitle.title = "";
        return formatError("error.rtm");
    }

    @Override
    public final String filterText(final String pageText) {

        // Initialize variables
        int startTag,
        endTag;

        // Locate direction bounds
        final String searchMarker1 = "<strong>";
        // Only the position of the </strong> after the first <strong> matters here; the heading
        // text itself is never read.
        startTag = pageText.indexOf(searchMarker1);
        if (startTag == -1) {
            return reportError();
        }
        startTag += searchMarker1.length();

        final String searchMarker2 = "</strong>";
        endTag = pageText.indexOf(searchMarker2, startTag);
        if (endTag == -1) {
            return reportError();
        }

        // Locate first destination label
        String searchMarker3 = "Destination >";
        // Destination labels are searched after the heading ends, and each name runs to the next
        // </option>. So "Destination > Gare </option>" gives Gare.
        startTag = pageText.indexOf(searchMarker3, endTag);
        if (startTag == -1) {
            return reportError();
        }
        startTag += searchMarker3.length();

        // Locate first destination bounds
        final String searchMarker4 = "</option>";
        endTag = pageText.indexOf(searchMarker4, startTag);
        if (endTag == -1) {
            return reportError();
        }

        String name1 = pageText.substring(startTag, endTag).trim();
        String name2 = "";

        // Locate second destination bounds
        startTag = pageText.indexOf(searchMarker3, endTag);
        if (startTag == -1) {
            return reportError();
        }
        startTag += searchMarker3.length();
        endTag = pageText.indexOf(searchMarker4, startTag);
        if (endTag == -1) {
            return reportError();
        }
        name2 = pageText.substring(startTag, endTag).trim();

        // Search for destinations
        final HtmlResultScanner rs = new HtmlResultScanner(pageText);
        rs.addStartTag("<option");
        rs.addEndTag(searchMarker4);
        rs.useClassBounds = true;
        final ArrayList<String> destinations = rs.splitBlocks();

        // Clean up each item, keeping the divisions
        final List<String> texts = Arrays.asList("<", ">");

        this.pageTitle.title = "";
        boolean firstOption = true;
        String activeName = name1;

        // Two or fewer options count as an unknown line, even when both names were found.
        if (destinations.size() <= 2) {
            return reportError();
        }
        // Spaces in each option value become +, so "21 A" turns into 21+A, which is used as the
        // item key.
        for (int i = 0; i < destinations.size(); i++) {
            final String option = destinations.get(i);

            // Get object ids
            String lineTrip = HtmlResultScanner.getAttribute(option, "value")
                    .replace(" ", "+");

            // A "#" option separates the stops of each destination
            if (lineTrip.equals("#")) {
                // The first # only opens the first destination's stops. Every later # sets the
                // label to name2, so a third # keeps name2.
                if (firstOption) {
                    firstOption = false;
                } else {
                    activeName = name2;
                }
            } else {
                // Strip HTML buff, expand stop names
                final String stopName = stripSections(option, texts);
                // A stop Gare met while name2 Mairie is active gives the item "Gare, vers Mairie",
                // keyed by the option value.
                this.addItem(stopName + ", vers " + activeName, lineTrip);
            }
        }

        // For line B1 with names Gare and Mairie, the title is "Ligne B1 Gare - Mairie".
        String lineTitle = "Ligne " + this.lineName + " " + name1 + " - "
                + name2;
        return super.buildPageWithTitle(lineTitle);
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }

    /** Default constructor. */
    public RtmLineParser() {
        super();
        this.pageInfo.name = Endpoint.BUSRTM.code;
        this.pageInfo.extra = Endpoint.BUSRTM_DETAIL.code;
        this.pageInfo.value = Endpoint.BUSRTM.label;
        this.pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
        this.feed.setUrl(this.baseUrl);
        this.feed.setParams(this.formParams);
        this.filters.startTags = this.destinationMarkers.getStartTags();
        this.filters.endTags = this.destinationMarkers.getEndTags();
    }
}
