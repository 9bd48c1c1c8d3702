package unnamed;

import static unnamed.Jobs.assertCountError;
import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Paris streets, metro routes, public transport, itinerary and geolocation, through TranslationJob. */
public class MapsStreetsMetroTest {

	/**
	 * "rivoli" is in the link and name of two of the three streets, not in the Abbaye one.
	 */
	private static final String STREETS = "<html><body><h1>Voies</h1><ul>\n"
			+ "<li><a href=\"abbaye.htm\">Rue de l'Abbaye</a></li>\n<li><a href=\"rivoli.htm\">Rue de Rivoli</a></li>\n"
			+ "<li><a href=\"passage_rivoli.htm\">Passage de Rivoli</a></li>\n</ul></body></html>";

	private static final String ROUTE = "<html><body><div id=\"main\"><h1>Itin\u00e9raire de Nation \u00e0 Op\u00e9ra</h1>\n"
			+ "<h2>Ligne 1</h2><p>De Nation \u00e0 Franklin D. Roosevelt</p>\n<p><a href=\"ligne.php?ligne=1\">Ligne 1</a></p>\n"
			+ "<p><a href=\"index.php?mode=court\">Plus court</a></p>\n<p><span>Correspondance \u00e0 Franklin D. Roosevelt</span></p>\n"
			+ "<h2>Ligne 9</h2><p>De Franklin D. Roosevelt \u00e0 Havre-Caumartin</p>\n<p><a href=\"ligne.php?ligne=9\">Ligne 9</a></p>\n"
			+ "</div><div id=\"footer\">pied</div></body></html>";

	private static final String DIRECTIONS = "{\"routes\":[{\"legs\":[{\"distance\":{\"text\":\"2,1 km\"},\"duration\":{\"text\":\"14 minutes\"},"
			+ "\"start_address\":\"Nation, Paris\",\"end_address\":\"Bastille, Paris\",\"steps\":["
			+ "{\"distance\":{\"text\":\"0,2 km\"},\"html_instructions\":\"Marcher\"},"
			+ "{\"distance\":{\"text\":\"1,9 km\"},\"html_instructions\":\"M\u00e9tro\",\"transit_details\":{"
			+ "\"departure_stop\":{\"name\":\"Nation\"},\"departure_time\":{\"text\":\"10:05\"},"
			+ "\"arrival_stop\":{\"name\":\"Bastille\"},\"arrival_time\":{\"text\":\"10:11\"},"
			+ "\"line\":{\"short_name\":\"1\",\"vehicle\":{\"type\":\"SUBWAY\"}}}},"
			+ "{\"distance\":{\"text\":\"4,6 km\"},\"html_instructions\":\"Train\",\"transit_details\":{"
			+ "\"departure_stop\":{\"name\":\"Gare de Lyon\"},\"departure_time\":{\"text\":\"10:15\"},"
			+ "\"arrival_stop\":{\"name\":\"Auber\"},\"arrival_time\":{\"text\":\"10:21\"},"
			+ "\"line\":{\"short_name\":\"A\",\"vehicle\":{\"type\":\"COMMUTER_TRAIN\"}}}}]}]}],\"status\":\"OK\"}";

	private static void assertHas(String text, String part) {
		assertTrue(text, text.contains(part));
	}

	@Test
	public void streetWordListsTheStreetsWhoseLinkAndNameHoldIt() throws Exception {
		String out = run(STREETS, Endpoint.RUEDEPARIS.code, "rivoli");
		assertHas(out, "#list rued\n");
		// Street links stay relative, as the site gives them.
		assertHas(out, "2 R\u00e9sultats\n*\n1 Rue de Rivoli\nrued$$$$rivoli.htm\n2 Passage de Rivoli\nrued$$$$passage_rivoli.htm\n");
		assertTrue(out, !out.contains("Abbaye"));
	}

	@Test
	public void streetDetailGivesTheRecordWithoutCodesAndSearchLink() throws Exception {
		TranslationJob job = job(Endpoint.RUEDEPARIS_DETAIL.code, "rivoli.htm");
		// The chosen link is put in place of "%1".
		assertEquals("http://www.v2asp.paris.fr/commun/v2asp/v2/nomenclature_voies/Voieactu/%1", job.engine.getTitle());
		job.engine.input = "<html><body><table><tr><td><b>Rue de Rivoli</b></td></tr>\n<tr><td><b>Code voie : 8246</b></td></tr>\n"
				+ "<tr><td>D\u00e9but : rue Saint-Antoine</td></tr>\n<tr><td><b>Feuille parcellaire : 12</b></td></tr></table>\n"
				+ "<p>Orig. du nom. Victoire de Rivoli.</p>\n<p><B>Alignements : 1850</p>\n<a href=\"i.htm\">Faire une autre recherche</a></body></html>";
		String out = job.engine.getOutputText().replace('\r', '\n');
		// The label is followed by " paris.fr"; "Orig. du nom." becomes "Origine du nom." and
		// loses its space.
		assertTrue(out, out.startsWith(Endpoint.RUEDEPARIS.label + " paris.fr\nRue de Rivoli\nD\u00e9but : rue Saint-Antoine\nOrigine du nom.Victoire de Rivoli.\n"));
		// The code and parcel lines, the alignment line and the search link are dropped.
		assertTrue(out, !out.contains("Code") && !out.contains("Feuille") && !out.contains("Alignements") && !out.contains("recherche"));
	}

	@Test
	public void metroRouteLinksEachLineToItsDescription() throws Exception {
		String out = run(ROUTE, "mc", "Nation", "Op\u00e9ra");
		assertTrue(out, out.startsWith("metro-connexion.org, Paul MARTIN\nItin\u00e9raire de Nation \u00e0 Op\u00e9ra\n"));
		// Each line link becomes a "#dl" command with the line page and both stations joined by
		// "!!", so that page can lead back to the route.
		assertHas(out, "#dl {mcd ligne.php?ligne=1!!Nation!!Op\u00e9ra}\nPour la description des changements, pressez Ctrl+Entrer\nLigne 1\n");
		assertHas(out, "#dl {mcd ligne.php?ligne=9!!Nation!!Op\u00e9ra}\nPour la description des changements, pressez Ctrl+Entrer\nLigne 9\n");
		// The shorter-route option and the correspondence span are dropped.
		assertTrue(out, !out.contains("mode=court") && !out.contains("Correspondance"));
		// Extra links in the last paragraph of the route are left out as well.
		out = run(ROUTE.replace("</div><div", "<p><a href=\"plan.php\">Plan</a> <a href=\"aide.php\">Aide</a></p></div><div"), "mc", "Nation", "Op\u00e9ra");
		assertTrue(out, !out.contains("plan.php") && !out.contains("aide.php"));
	}

	@Test
	public void metroLineLinksBackToTheRouteAfterEachHeading() throws Exception {
		TranslationJob job = job("mcd", "ligne.php?ligne=1", "Nation", "Op\u00e9ra");
		assertEquals("http://www.metro-connexion.org/%1", job.engine.getTitle());
		job.engine.input = "<html><body><div id=\"main\"><h1>Ligne 1</h1>\n<h2>Stations</h2><p>Nation<br>Bastille</p>\n"
				+ "<h2>Correspondances</h2><p>Bastille : <a href=\"l5\">ligne 5</a></p>\n</div><div id=\"footer\"></div></body></html>";
		String out = job.engine.getOutputText().replace('\r', '\n');
		// After each heading of the line page comes a "##ul" command back to the route with the
		// two stations.
		assertHas(out, "##ul {mc Nation!!Op\u00e9ra}Pour revenir au parcours, pressez Ctrl+Entrer\nStations\nNation\nBastille\n");
		assertHas(out, "##ul {mc Nation!!Op\u00e9ra}Pour revenir au parcours, pressez Ctrl+Entrer\nCorrespondances\nBastille :\n");
	}

	@Test
	public void addressSearchListsTheNearbyTransportOfTheFoundAddress() throws Exception {
		TranslationJob job = job(Endpoint.GOOGLEMAPS_TRANSPORT.code, "10 rue de Rivoli", "Paris");
		String detail = "</h2><ol><li><a href=\"http://maps.google.fr/maps?daddr=Saint-Paul\">M\u00e9tro Saint-Paul, \u00e0 150 m</a></li>\n"
				+ "<li><a href=\"http://maps.google.fr/maps?daddr=Rambuteau\">Bus 29, \u00e0 90 m</a></li>";
		// formatResults is given only the part after the heading, without any fetch.
		String out = job.engine.formatResults(detail).replace('\r', '\n');
		assertHas(out, "2 R\u00e9sultats\n*\n1 M\u00e9tro Saint-Paul, \u00e0 150 m\ngmtd$$$$http://maps.google.fr/maps?daddr=Saint-Paul\n"
				+ "2 Bus 29, \u00e0 90 m\ngmtd$$$$http://maps.google.fr/maps?daddr=Rambuteau\n");
		// With fewer than five cells there is no detail link: the site's text is returned.
		job.engine.input = "<html><body><table><tbody><tr><td>Aucune adresse trouv\u00e9e</td></tr></tbody></table></body></html>";
		out = job.engine.getOutputText().replace('\r', '\n');
		// No line break between the label and the site's text.
		assertHas(out, Endpoint.GOOGLEMAPS_TRANSPORT.label + "Aucune adresse trouv\u00e9e\n");
	}

	@Test
	public void transportDetailListsTheStepsOfTheGivenPage() throws Exception {
		TranslationJob job = job(Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code, "http://maps.google.fr/maps?daddr=Saint-Paul");
		// The chosen link is the whole title, so it is fetched as given.
		assertEquals("http://maps.google.fr/maps?daddr=Saint-Paul", job.engine.getTitle());
		job.engine.input = "<html><body><h1>Vers Saint-Paul</h1><ul><li><a href=\"/maps?step=1\">Marcher vers Rue de Rivoli</a></li>\n"
				+ "<li><a href=\"/maps?step=2\">Prendre le m\u00e9tro ligne 1</a></li></ul></body></html>";
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertHas(out, "#list gmtd\n");
		// Step links are made absolute on the link's own host.
		assertHas(out, "Vers Saint-Paul\n*\n1 Marcher vers Rue de Rivoli\ngmtd$$$$http://maps.google.fr/maps?step=1\n"
				+ "2 Prendre le m\u00e9tro ligne 1\ngmtd$$$$http://maps.google.fr/maps?step=2\n");
	}

	@Test
	public void itineraryGivesTheStepsOfTheFirstRouteInTheChosenMode() throws Exception {
		// The third word is the mode: "2" gives transit, with "%o" and "%d" for the two places.
		TranslationJob job = job(Endpoint.GOOGLEMAP_ITINERAIRE.code, "Nation", "Bastille", "2");
		assertTrue(job.engine.getTitle(), job.engine.getTitle().endsWith("&origin=%o&destination=%d&mode=transit"));
		job.engine.input = DIRECTIONS;
		String out = job.engine.getOutputText().replace('\r', '\n');
		// Steps are numbered; a transit step adds its line, then the departure and arrival times
		// and stops, and a walking step ends with a space.
		assertEquals(Endpoint.GOOGLEMAP_ITINERAIRE.label + ", mode transport en commun\nD\u00e9part, Nation, Paris\n"
				+ "Arriv\u00e9e, Bastille, Paris\nEnviron 2,1 km, 14 minutes\n1 Marcher, 0,2 km \n"
				+ "2 M\u00e9tro, 1,9 km M\u00e9tro ligne 1\n10:05 Nation\n10:11 Bastille\n"
				+ "3 Train, 4,6 km A\n10:15 Gare de Lyon\n10:21 Auber\n\nBas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void itineraryModeDigitChoosesWalkingElseDriving() throws Exception {
		// "0" gives walking and "1" driving.
		assertTrue(job(Endpoint.GOOGLEMAP_ITINERAIRE.code, "a", "b", "0").engine.getTitle().endsWith("&mode=walking"));
		TranslationJob job = job(Endpoint.GOOGLEMAP_ITINERAIRE.code, "a", "b", "1");
		assertTrue(job.engine.getTitle().endsWith("&mode=driving"));
		assertEquals(Endpoint.GOOGLEMAP_ITINERAIRE.label + ", mode voiture", job.engine.getPageInfo().getValue());
		// Checking new words on the same job resets the mode: the title follows the last call.
		job.engine.checkArguments(new String[] { "a", "b", "0" });
		assertTrue(job.engine.getTitle(), job.engine.getTitle().endsWith("&mode=walking"));
	}

	@Test
	public void geolocationGivesTheFirstAddressOnItsOwnLine() throws Exception {
		TranslationJob job = job(Endpoint.GOOGLEMAPS_GEOLOCALISATION.code, "48.8553,2.3601");
		assertEquals("https://maps.googleapis.com/maps/api/geocode/json?latlng=%1", job.engine.getTitle());
		job.engine.input = "{\"results\":[{\"formatted_address\":\"10 Rue de Rivoli, 75004 Paris\"},"
				+ "{\"formatted_address\":\"Paris 4e\"}],\"status\":\"OK\"}";
		String out = job.engine.getOutputText().replace('\r', '\n');
		// Only the first address is given; the second result is dropped.
		assertEquals(Endpoint.GOOGLEMAPS_GEOLOCALISATION.label + "\n10 Rue de Rivoli, 75004 Paris\n\nBas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void answersWithNothingFoundGiveTheMessages() throws Exception {
		assertHas(run(STREETS, Endpoint.RUEDEPARIS.code, "inconnue"), "\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n");
		// No route in the answer gives the text message, under the label of the mode chosen.
		assertHas(run("{\"routes\":[],\"status\":\"ZERO_RESULTS\"}", Endpoint.GOOGLEMAP_ITINERAIRE.code, "x", "y", "0"),
				", mode pi\u00e9ton\nLe texte n'a pas \u00e9t\u00e9 localis\u00e9\n");
		assertHas(run("{\"results\":[],\"status\":\"ZERO_RESULTS\"}", Endpoint.GOOGLEMAPS_GEOLOCALISATION.code, "0,0"),
				"\nLe texte n'a pas \u00e9t\u00e9 localis\u00e9\n");
		// An answer that is not JSON gives the geolocation error instead.
		assertHas(run("<html>pas du JSON</html>", Endpoint.GOOGLEMAPS_GEOLOCALISATION.code, "0,0"), "\nErreur de g\u00e9olocalisation\n");
	}

	@Test
	public void jobsWithTooFewWordsSayWhatToGive() throws Exception {
		assertCountError("Choisissez une rue dans la liste des rues de Paris", Endpoint.RUEDEPARIS_DETAIL.code);
		// The transport search wants both an address and a city, so one word is too few.
		assertCountError("Indiquez l'adresse et la ville", Endpoint.GOOGLEMAPS_TRANSPORT.code, "Paris");
		assertCountError("Choisissez un transport dans la liste", Endpoint.GOOGLEMAPS_TRANSPORT_DETAIL.code);
		// The itinerary wants three words, the mode included.
		assertCountError("Indiquez le d\u00e9part, l'arriv\u00e9e et le mode (0 \u00e0 pied, 1 en voiture, 2 en transport en commun)",
				Endpoint.GOOGLEMAP_ITINERAIRE.code, "Nation", "Bastille");
		assertCountError("Indiquez la latitude et la longitude, s\u00e9par\u00e9es par une virgule", Endpoint.GOOGLEMAPS_GEOLOCALISATION.code);
	}
}
