/*
 * Builds a directions query to the Google Maps directions JSON service. The URL template has the
 * placeholders %o, %d and %3, which are also registered as the feed's parameters. checkArguments
 * fills in the travel mode and sets the displayed label before the parent checks the arguments.
 * filterText turns the JSON reply into text with JsonResultParser.
 */
package unnamed;

/**
 * Un itinéraire GoogleMaps.
 */
public final class GoogleDirectionsPage extends BasicPage implements DataSource
{
    private static final long serialVersionUID = 1L;
    private String urlTemplate = "http://maps.googleapis.com/maps/api/directions/"
            + "json?language=fr&sensor=false" + "&origin=%o&destination=%d&mode=%3";
    private String[] placeholders =
    { "%o", "%d", "%3" };

    public GoogleDirectionsPage()
    {
        this.pageInfo.name = Endpoint.GOOGLEMAP_ITINERAIRE.code;
        this.pageInfo.value = Endpoint.GOOGLEMAP_ITINERAIRE.label;
        this.pageInfo.type = String.valueOf(DisplayMode.JSON_GOOGLEMAP.ordinal());
        this.feed.setUrl(urlTemplate);
        this.feed.setParams(placeholders);
        this.feed.mode = 3;
    }

    @Override
    public final boolean isSkipFooter()
    {
        return true;
    }

    @Override
    public final String filterText(final String data)
    {
        return new JsonResultParser(data).parseDirections();
    }

    @Override
    public final void checkArguments(String[] params) throws ArgumentCountException
    {
        // Only a three-argument call picks a mode: 0 gives walking, 2 gives transit and any other
        // value gives driving. With any other count the feed URL is left as it was.
        if (params.length == 3)
        {
            String value = Endpoint.GOOGLEMAP_ITINERAIRE.label;
            String mode = params[2];
            if (mode.equals("0"))
            {
                // The template keeps %3 and the label is built from the endpoint's, so a later call
                // can choose another mode.
                this.feed.setUrl(urlTemplate.replace("%3", "walking"));
                this.pageInfo.value = value + ", mode piéton";
            }
            else if (mode.equals("2"))
            {
                this.feed.setUrl(urlTemplate.replace("%3", "transit"));
                this.pageInfo.value = value + ", mode transport en commun";
            }
            else
            {
                this.feed.setUrl(urlTemplate.replace("%3", "driving"));
                this.pageInfo.value = value + ", mode voiture";
            }
        }
        // The parent check runs after the URL and label are set, whichever branch was taken.
        super.checkArguments(params);
    }
}
