package unnamed;

/**
 * Transport sources. A detail constant is coded as its search constant's code plus "d".
 */
public enum Endpoint {

	/**
	 * Several constants share the letter "R"; the code, not the letter, identifies a constant.
	 */
	BUSRATP("ratp", "R", "Bus et RER RATP", "1", "Numéro de ligne :", ""),
	BUSRATP_DETAIL("ratpd", "R", "Bus RATP, horaires à l'arrêt"),
	BUSRTM("rtm", "M", "Bus RTM, Marseille", "1", "Numéro de ligne :", ""),
	BUSRTM_DETAIL("rtmd", "M", "Bus RTM, horaires à l'arrêt"),
	/**
	 * Two prompts go with "a": departure in queryUrl, arrival in formUrl.
	 */
	GOOGLEMAP_ITINERAIRE("gmi", "I", "Itinéraire Google Maps", "a", "Départ :", "Arrivée :"),
	GOOGLEMAPS_TRANSPORT("gmt", "T", "Transports en commun, Google Maps", "1", "Adresse :", ""),
	GOOGLEMAPS_TRANSPORT_DETAIL("gmtd", "T", "Transports en commun, itinéraire"),
	GOOGLEMAPS_GEOLOCALISATION("gmg", "G", "Géolocalisation, Google Maps"),
	/**
	 * RERRATP takes no input, yet its detail "rerd" still follows the code plus "d" rule.
	 */
	RERRATP("rer", "R", "RER RATP"),
	RERRATP_DETAIL("rerd", "R", "RER RATP, prochains passages"),
	RUEDEPARIS("rue", "R", "Rues de Paris", "1", "Nom de la rue :", ""),
	RUEDEPARIS_DETAIL("rued", "R", "Rues de Paris, fiche de la rue"),
	SNCFFICHESHORAIRES("sncfh", "F", "Fiches horaires SNCF", "1", "Gare :", ""),
	SNCFVOYAGES("sncf", "V", "Voyages SNCF", "a", "Gare de départ :", "Gare d'arrivée :"),
	SNCFVOYAGES_DETAIL("sncfd", "V", "Voyages SNCF, horaires");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	final String formUrl;
	final String hint = "";
	/**
	 * Stays null: no transport source has sub-sources.
	 */
	String[] subSources = null;
	/**
	 * Null: SourceEntry then uses the "@h" + code help key.
	 */
	String htmlContent = null;

	/**
	 * Constants without input get pageUrl "x" and empty query and form URLs.
	 */
	Endpoint(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "", "");
	}

	Endpoint(final String code, final String letter, final String label, final String pageUrl, final String queryUrl, final String formUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		this.formUrl = formUrl;
	}

	public final static String getEndpointKey() {
		return "Transport";
	}

	public final static String getCategory() {
		return "4";
	}
}
