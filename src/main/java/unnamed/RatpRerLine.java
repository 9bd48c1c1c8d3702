/*
 * Lists the stations of one line, with a URL template that ends in R%1 and a zone from the line
 * image up to </select>. checkArguments normalizes a single line code and writes it back into the
 * arguments. filterText reads the two termini from the first spans, then adds two items per
 * station option, one for each direction. It then builds the page titled with the line and
 * termini. On a parse failure it clears the list name and title and returns the error.ratp message
 * instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Liste des stations d'une ligne de RER.
 * 
 */
public final class RatpRerLine extends ListProvider implements DataSource
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "http://www.ratp.fr/horaires/fr/ratp/rer/choix-arret-direction/R%1";
    private String lineCode = "A";
    private TagFilter lineFilter = new TagFilter(new String[]
    { "alt=\"Ligne" }, new String[]
    { "</select>" });

    /**
     * Constructeur.
     */
    public RatpRerLine()
    {
        this.pageInfo.name = Endpoint.RERRATP.code;
        this.pageInfo.extra = Endpoint.RERRATP_DETAIL.code;
        this.pageInfo.value = Endpoint.BUSRATP.label;
        this.pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
        this.feed.setUrl(urlTemplate);
        this.filters.startTags = lineFilter.getStartTags();
        this.filters.endTags = lineFilter.getEndTags();
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

    @Override
    public final String filterText(final String data)
    {
        // nom de la ligne
        int start = data.indexOf("</span>");
        if (start == -1)
        {
            return errorResult();
        }
        // Searching from start + 5 cannot match the first </span> again, so end is the next one.
        int end = data.indexOf("</span>", start + 5);
        if (end == -1)
        {
            return errorResult();
        }
        // The name starts after the tag that opens the first span.
        String destination = data.substring(data.indexOf(">", data.lastIndexOf("<span", start)) + 1, end).trim();
        // Adjacent spans in the name are joined with a dash, e.g. A</span><span>B becomes A - B.
        destination = destination.replace("</span><span>", " - ");

        // The name must split on / into exactly two termini, e.g. North / South gives North and
        // South; any other count is an error.
        String[] termini = destination.split("/");
        if (termini.length != 2)
        {
            return errorResult();
        }
        String trajet1 = termini[0].trim();
        String trajet2 = termini[1].trim();

        // stations <option value="...">...</option>
        HtmlResultScanner stationParser = new HtmlResultScanner(data);
        stationParser.addStartTag("<option");
        stationParser.addEndTag("</option>");
        stationParser.useClassBounds = true;
        ArrayList stations = stationParser.splitBlocks();
        String[] includeTags =
        { "<", ">" };
        List tagBounds = Arrays.asList(includeTags);

        // nouvelles stations
        super.pageTitle.title = ""; // remettre à ""
        // The title is cleared before the items are added; with no options only the title page is
        // built.
        for (int stationIndex = 0; stationIndex < stations.size(); stationIndex++)
        {
            // label station
            String featureValue = (String) stations.get(stationIndex);
            String stationName = HtmlResultScanner.getAttribute(featureValue, "value");
            // Spaces in the option value become +, e.g. Gare Nord on line A gives RA/Gare+Nord.
            String stationId = stationName.replace(" ", "+");
            String lineParams = "R" + lineCode + "/" + stationId;
            String feature = super.stripSections(featureValue, tagBounds);
            String descr1 = feature + ", vers " + trajet1;
            String descr2 = feature + ", vers " + trajet2;

            // Each station yields two items, /A toward the first terminus and /R toward the
            // second, so the list has twice as many items as options.
            super.addItem(descr1, lineParams + "/A");
            super.addItem(descr2, lineParams + "/R");
        }
        // E.g. line A with termini North and South gives Ligne A North - South.
        String newTitle = "Ligne " + lineCode + " " + trajet1 + " - " + trajet2;
        String result = super.buildPageWithTitle(newTitle);
        return result;
    }

    // si pas de stations trouvées
    private String errorResult()
    {
        // Clears the list name and title so a failed page leaves no stale list behind.
        super.mediaOptions.listName = null;
        super.pageTitle.title = ""; // remettre à ""
        return super.formatError("error.ratp");
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        // Only a single argument is taken as the line code, written back so the parent sees it
        // normalized, e.g. " b " becomes B. Otherwise lineCode keeps its previous value, starting
        // at A.
        if (params.length == 1)
        {
            lineCode = params[0].toUpperCase().trim();
            params[0] = lineCode;
        }
        super.checkArguments(params);
    }
}
