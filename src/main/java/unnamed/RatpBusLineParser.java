/*
 * Builds a list of stop-and-direction choices for one bus line from the site's line page.
 * checkArguments keeps the raw line id and rewrites the first argument to a B-prefixed form before
 * the base check. filterText reads the line title, which must split into two branch names on a
 * slash, then scans every option element and adds two items per option, one toward each branch.
 * Failures go through reportError, which sets errorOccurred so that postProcess appends a back
 * link in HTML mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the directions of a RATP bus line.
 */
public final class RatpBusLineParser extends ListProvider implements
        DataSource {

    private static final long serialVersionUID = 1L;

    /** Endpoint specifics. */
    private String baseUrl = "http://www.ratp.fr/horaires/fr/ratp/bus";
    private String[] formParams = { "busLigneServiceForm[line]",
            "busLigneServiceForm[service]=PP", "submit=Valider" };

    // Dynamic params
    private String lineId = "61";

    /** Data identification. */
    private TagFilter lineMarkers = new TagFilter(
            new String[] { "alt=\"Ligne" }, new String[] { "</select>" });

    /**
     * This is set only by reportError, and nothing in this class clears it.
     */
    private boolean errorOccurred = false;

    @Override
    public final void checkArguments(final String[] args) throws ArgumentCountException {

        // With one argument such as 61, lineId becomes 61 and the caller's args[0] becomes B61
        // before the base check sees it.
        if (args.length == 1) {
            this.lineId = args[0];
            args[0] = "B" + this.lineId;
        }
        super.checkArguments(args);
    }

    private String reportError() {
        // Marks the error for postProcess, clears listName and the page title, and returns the
        // formatted text for key error.ratp.
        this.errorOccurred = true;
        this.mediaOptions.listName = null;
        this.pageTitle.title = "";
        return formatError("error.ratp");
    }

    @Override
    public final String filterText(final String pageText) {

        // Initialize variables
        String lineTitle = "";
        int startTag;

        // Determine if valid line
        final String searchMarker = "</span>";
        // The line title is the text of the first span, up to its "</span>". If that marker is
        // absent, the page is treated as an unknown line.
        startTag = pageText.indexOf(searchMarker);
        if (startTag == -1) {
            return reportError();
        } else {
            // lastIndexOf finds the span opening before the marker, and the next > ends that tag.
            // So for <span class="t">A / B</span> the title is A / B.
            lineTitle = pageText.substring(pageText.indexOf(">", pageText.lastIndexOf("<span", startTag)) + 1, startTag).trim();
        }

        // Determine bus branch names
        final String[] branchNames = lineTitle.split("/");
        // A / B gives names A and B, while a title with no slash gives a single part and is an
        // error.
        if (branchNames.length != 2) {
            return reportError();
        }
        final String name1 = branchNames[0].trim(), name2 = branchNames[1]
                .trim();

        // Search for options
        final HtmlResultScanner rs = new HtmlResultScanner(pageText);
        rs.addStartTag("<option");
        rs.addEndTag("</option>");
        rs.useClassBounds = true;
        final ArrayList<String> options = rs.splitBlocks();

        // Clean up each item, keeping the divisions
        final List<String> texts = Arrays.asList("<", ">");

        // The title is cleared here because buildPageWithTitle receives the line title instead.
        this.pageTitle.title = "";
        for (int i = 0; i < options.size(); i++) {

            final String option = options.get(i);

            // Get object ids
            final String busTrip = HtmlResultScanner.getAttribute(option,
                    "value");
            final String lineTrip = "B" + this.lineId + "/" + busTrip;

            // Strip HTML buff, expand stop names
            final String stopName = stripSections(option, texts);
            this.addItem(stopName + ", vers " + name1, lineTrip + "/A");
            this.addItem(stopName + ", vers " + name2, lineTrip + "/R");
        }

        lineTitle = "Ligne " + this.lineId + " " + name1 + " - " + name2;
        return super.buildPageWithTitle(lineTitle);
    }

    @Override
    public final String postProcess(final String str) {

        String resultStr = str;
        // The back link appears only after an error and only in HTML mode.
        if (this.errorOccurred && super.isHtmlMode()) {
            resultStr += "<p><a href=\"#null\" onclick=\"javascript:history.back();\">"
                    + "Retour page précédente</a></td></p>";
        }
        return resultStr;
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }

    /** Default constructor. */
    public RatpBusLineParser() {
        super();
        this.pageInfo.name = Endpoint.BUSRATP.code;
        this.pageInfo.extra = Endpoint.BUSRATP_DETAIL.code;
        this.pageInfo.value = Endpoint.BUSRATP.label;
        this.pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
        this.feed.setUrl(this.baseUrl);
        this.feed.code = "x3";
        this.feed.setParams(this.formParams);
        this.filters.startTags = this.lineMarkers.getStartTags();
        this.filters.endTags = this.lineMarkers.getEndTags();
    }
}
