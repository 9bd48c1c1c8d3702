/*
 * Turns a reverse-geocoding JSON reply into one address line for the page. The constructor points
 * the feed at the geocoding URL and registers the placeholder tokens. checkArguments can append a
 * travel-mode suffix to the page value. filterText pulls the first formatted address out of the
 * reply, and any parse failure leaves the French error text as the result.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Resolves an address from coordinates with the Google geocoding service.
 */
public final class GoogleGeocodeParser extends BasicPage implements DataSource {

    private static final long serialVersionUID = 1L;

    /**
     * %1 is the token in the latlng query field, and it is one of the tokens listed in urlParams.
     */
    private String geocodeUrl = "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1";
    private String[] urlParams = { "%1", "%2" };

    @Override
    public final String filterText(final String str) {

        System.out.println(str);
        // This is returned when parsing throws, so the method always yields a non-null string.
        String resultStr = "Erreur de géolocalisation";

        final StringReader reader = new StringReader(str);
        final BufferedReader br = new BufferedReader(reader);
        final ObjectMapper mapper = new ObjectMapper();

        try {
            // readTree parses the whole reply, and malformed JSON throws into the catch below.
            final JsonNode responseObject = mapper.readTree(br);
            final JsonNode results = responseObject.path("results");
            if (results != null) {
                // findPath takes the first formatted_address found in the results subtree, so only
                // the first match counts. toString gives quoted JSON text, so the quotes are
                // stripped: "Paris, France" with its quotes becomes Paris, France.
                final JsonNode name = results.findPath("formatted_address");
                resultStr = name.toString().replace("\"", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    @Override
    public final void checkArguments(final String[] args) throws ArgumentCountException {

        // Only exactly three arguments trigger mode handling. The third picks it: "0" is walking,
        // "2" is transit, anything else is driving. The suffix is added to the current page value,
        // which the constructor set to the label plus a newline.
        if (args.length == 3) {
            // Add transport type parameter
            String modeType = args[2];
            String name = this.pageInfo.getValue();
            if (modeType.equals("0")) {
                this.geocodeUrl = this.geocodeUrl.replace("%3", "walking");
                this.feed.setUrl(this.geocodeUrl);
                this.pageInfo.value = name + ", mode piéton";
            } else if (modeType.equals("2")) {
                this.geocodeUrl = this.geocodeUrl.replace("%3", "transit");
                this.feed.setUrl(this.geocodeUrl);
                this.pageInfo.value = name + ", mode transport en commun";
            } else {
                this.geocodeUrl = this.geocodeUrl.replace("%3", "driving");
                this.feed.setUrl(this.geocodeUrl);
                this.pageInfo.value = name + ", mode voiture";
            }
        }
        // The base check runs after the URL and value updates, whatever the argument count.
        super.checkArguments(args);
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }

    /** Default constructor. */
    public GoogleGeocodeParser() {
        super();
        // The label gets a trailing newline, so the address starts on its own line.
        this.pageInfo.name = Endpoint.GOOGLEMAPS_GEOLOCALISATION.code;
        this.pageInfo.value = new StringBuilder(Endpoint.GOOGLEMAPS_GEOLOCALISATION
                .label).append("\n").toString();
        // The display type is stored as the ordinal in text form, so reordering DisplayMode
        // changes the stored value.
        this.pageInfo.type = String.valueOf(DisplayMode.JSON_GOOGLEMAP.ordinal());
        this.feed.setUrl(geocodeUrl);
        this.feed.setParams(urlParams);
        this.feed.mode = 1;
    }
}
