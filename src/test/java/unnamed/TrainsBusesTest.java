package unnamed;

import static unnamed.Jobs.assertCountError;
import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The train and bus jobs (Endpoint codes), through TranslationJob with a small page as input. */
public class TrainsBusesTest {

	private static final String TIMETABLE = "<html><body><h1>Fiche horaire Paris - Lyon</h1><p>Trains du jour</p>\n"
			+ "<div class=\"h-c\">08:04\n<div class=\"h-station-c\">Paris Gare de Lyon</div> 10:00\n"
			+ "<div class=\"h-station-c\">Lyon Part-Dieu</div></div>\n"
			+ "<div class=\"h-c\">09:04\n<div class=\"h-station-c\">Paris Gare de Lyon</div></div>\n<h2>Autres</h2></body></html>";

	private static final String JOURNEYS = "<html><body><form action=\"/s\"><input name=\"originName\"/></form>\n"
			+ "<ul class=\"bk-headline\"><li><a href=\"/schedules/detail.action;jsessionid=AB12?journey=1&amp;sel=1\">D\u00e9part 08:04 <b>Paris</b>, direct</a></li></ul>\n"
			+ "<ul class=\"bk-headline\"><li><a href=\"/schedules/detail.action?journey=2\">D\u00e9part 09:04 <b>Paris</b>, 1 chgt</a></li></ul>\n"
			+ "</body></html>";

	private static final String BUS_LINE = "<html><body><img src=\"/p.png\" alt=\"Ligne 61\" /><span>Gare d'Austerlitz / Jardin Botanique</span>\n"
			+ "<select name=\"stop\"><option value=\"1234\">Gare d'Austerlitz</option>\n"
			+ "<option value=\"1235\">Jardin des Plantes</option></select></body></html>";

	private static final String NO_LINE = "<html><body><h1>Horaires</h1><p>Choisissez une ligne</p>"
			+ "<form><select name=\"line\"><option value=\"B61\">61</option></select></form></body></html>";

	private static final String PASSAGES = "<html><body><div class=\"line_details\"><img alt=\"Bus\"/><span>Jardin des Plantes</span>"
			+ " <span>Direction : Gare d'Austerlitz</span></div>\n<table><tr><th class=\"h\">Arr\u00eat</th></tr>\n"
			+ "<tr><td>Jardin des Plantes</td><td>Paris 5e</td></tr>\n<tr><td>Gare d'Austerlitz</td><td>4 mn</td></tr></table></body></html>";

	/**
	 * The "#" options are destination headers. Each stop option belongs to the destination header
	 * above it.
	 */
	private static final String RTM_LINE = "<html><body><h3>Ligne <strong>B2</strong></h3>\n<select name=\"stop\">\n"
			+ "<option value=\"#\">Destination > La Rose</option>\n<option value=\"/arret?pt=Castellane B2\">Castellane</option>\n"
			+ "<option value=\"#\">Destination > Castellane</option>\n<option value=\"/arret?pt=La Rose B2\">La Rose</option>\n"
			+ "</select></body></html>";

	/**
	 * The whole text is the failure message, so a failed check shows the output.
	 */
	private static void assertHas(String text, String part) {
		assertTrue(text, text.contains(part));
	}

	@Test
	public void timetableGivesTheDepartures() throws Exception {
		String out = run(TIMETABLE, Endpoint.SNCFFICHESHORAIRES.code, "paris", "lyon", "0512", "8");
		assertTrue(out, out.startsWith(Endpoint.SNCFFICHESHORAIRES.label + "\n"));
		// Each h-c block becomes an entry starting with "Départ", and entries are separated by
		// "##".
		assertHas(out, "Trains du jour##D\u00e9part 08:04 Paris Gare de Lyon 10:00 Lyon Part-Dieu##D\u00e9part");
		assertHas(out, "09:04 Paris Gare de Lyon");
		// "Bas de page" is not in the input page, so the job itself adds it.
		assertHas(out, "Bas de page");
	}

	@Test
	public void timetableDateAndHourAreNormalized() throws Exception {
		// The year is read at run time, so "0512" is expected as "05/12/<current year>".
		int year = new GregorianCalendar().get(Calendar.YEAR);
		String[] args = job(Endpoint.SNCFFICHESHORAIRES.code, "a", "b", "0512", "8").engine.arguments;
		assertEquals("05/12/" + year, args[2]);
		assertEquals("08", args[3]);
		// A day that is not jjmm falls back to today's date. An hour of 25 is out of range and
		// gives "00", as a non-numeric hour does.
		args = job(Endpoint.SNCFFICHESHORAIRES.code, "a", "b", "demain", "25").engine.arguments;
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), args[2]);
		assertEquals("00", args[3]);
		assertEquals("00", job(Endpoint.SNCFFICHESHORAIRES.code, "a", "b", "0512", "midi").engine.arguments[3]);
	}

	@Test
	public void timetableNotAvailableGivesTheSiteMessage() throws Exception {
		String out = run("<html><body><h1>F</h1><p>La fiche horaire de ce trajet n'est pas disponible pour le moment.</p><h2>x</h2></body></html>",
				Endpoint.SNCFFICHESHORAIRES.code, "paris", "lyon", "0512", "8");
		assertHas(out, "\nLa fiche horaire de ce trajet n'est pas disponible pour le moment.");
	}

	@Test
	public void journeysAreNumberedWithTheQueryAndTheDetailLink() throws Exception {
		String out = run(JOURNEYS, Endpoint.SNCFVOYAGES.code, "l'isle", "Valence", "05/12/2026", "8");
		assertHas(out, "#list sncfd\n");
		assertHas(out, "2. trajet(s)");
		// The detail link gets the host prefixed, loses ";jsessionid=AB12" and has "&amp;"
		// decoded. "l'isle" becomes "l isle", "Valence" becomes "valence gare tgv", and the words
		// are joined with "!!". "1 chgt" is spelled out as "1 changement".
		assertHas(out, "1 D\u00e9part 08:04 Paris , direct. \nsncfd$$$$l isle!!valence gare tgv!!05/12/2026!!8!!"
				+ "\"http://voyages-sncf.mobi/schedules/detail.action?journey=1&sel=1\"\n");
		assertHas(out, "2 D\u00e9part 09:04 Paris , 1 changement. \nsncfd$$$$");
	}

	@Test
	public void journeysUnknownStationListsTheFrenchSuggestionsElseNoResult() throws Exception {
		String page = "<html><body><form><p>Gare ?</p><select name=\"o\"><option value=\"FRPLY\">Paris Gare de Lyon</option>"
				+ "<option value=\"CHGVA\">Gen\u00e8ve</option><option value=\"FRPMO\">Paris Montparnasse</option></select></form></body></html>";
		String out = run(page, Endpoint.SNCFVOYAGES.code, "xyz", "lyon", "05/12/2026", "8");
		assertHas(out, "La ville de d\u00e9part ou d'arriv\u00e9e n'est pas reconnue\n");
		assertHas(out, "Paris Gare de Lyon\nParis Montparnasse");
		// Genève is the only option whose value does not start with FR, and it must be left out.
		assertTrue(out, !out.contains("Gen\u00e8ve"));
		out = run("<html><body><form><p>Rien</p></form></body></html>", Endpoint.SNCFVOYAGES.code, "xyz", "lyon", "05/12/2026", "8");
		// A page with no station list gives the label, a space, then "Pas de résultat".
		assertEquals(Endpoint.SNCFVOYAGES.label + " \nPas de r\u00e9sultat\n", out);
	}

	@Test
	public void journeyDetailGivesTheTimes() throws Exception {
		String page = "<html><body><h1>Votre trajet</h1><div class=\"bk-dv\">D\u00e9part le 05/12 \u00e0 08:04</div>"
				+ "<p>Dur\u00e9e : 1h56</p><a href=\"/b\">R\u00e9server</a></body></html>";
		TranslationJob job = job(Endpoint.SNCFVOYAGES_DETAIL.code, "paris", "lyon", "05/12/2026", "8", "http://voyages-sncf.mobi/d?journey=1");
		// The source URL is asserted as exactly "%n"; the page is then given through engine.input.
		assertEquals("%n", job.engine.getSourceUrl());
		job.engine.input = page;
		// '\r' is mapped to '\n' so assertions can use '\n' only.
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertHas(out, "Votre trajet\n");
		assertHas(out, "\nD\u00e9part le 05/12 \u00e0 08:04\n");
		assertHas(out, "\nDur\u00e9e : 1h56");
	}

	@Test
	public void trainJobsWithTooFewWordsSayWhatToGive() throws Exception {
		assertCountError("Indiquez la gare de d\u00e9part, la gare d'arriv\u00e9e, le jour (jjmm) et l'heure", Endpoint.SNCFFICHESHORAIRES.code, "paris", "lyon");
		assertCountError("Indiquez la gare de d\u00e9part, la gare d'arriv\u00e9e, la date et l'heure", Endpoint.SNCFVOYAGES.code);
	}

	@Test
	public void busLineListsEachStopInBothDirections() throws Exception {
		TranslationJob job = job(Endpoint.BUSRATP.code, "61");
		assertEquals(RatpBusLineParser.class, job.engine.getClass());
		// The line number is stored with a "B" prefix.
		assertEquals("B61", job.engine.arguments[0]);
		job.engine.input = BUS_LINE;
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertHas(out, "#list ratpd\n" + Endpoint.BUSRATP.label + "\n*\nLigne 61 Gare d'Austerlitz - Jardin Botanique\n*\n");
		// Suffix A goes with the first terminus name of the span and R with the second. Each stop
		// value is appended to "B61/".
		assertHas(out, "Gare d'Austerlitz, vers Gare d'Austerlitz\nratpd$$$$B61/1234/A\n");
		assertHas(out, "Jardin des Plantes, vers Jardin Botanique\nratpd$$$$B61/1235/R\n");
		// The line image may be wrapped in a link and still give the heading.
		out = run(BUS_LINE.replace("<img src=\"/p.png\" alt=\"Ligne 61\" />", "<a href=\"/b\"><img alt=\"Ligne 61\" /></a>"), Endpoint.BUSRATP.code, "61");
		assertHas(out, "Ligne 61 Gare d'Austerlitz - Jardin Botanique\n");
	}

	@Test
	public void rerLineIsChosenByTheVariantAAndB() throws Exception {
		// "B" and "a" pick the RER engine whatever their case; "c" stays a bus line.
		assertEquals(RatpRerLine.class, new TranslationJob(new String[] { Endpoint.BUSRATP.code, "B" }).engine.getClass());
		assertEquals(RatpBusLineParser.class, new TranslationJob(new String[] { Endpoint.BUSRATP.code, "c" }).engine.getClass());
		String page = "<html><body><img alt=\"Ligne A\" /><span>Saint-Germain-en-Laye</span><span>Poissy / Chessy</span>\n"
				+ "<select name=\"s\"><option value=\"Gare de Lyon\">Gare de Lyon</option><option value=\"Nation\">Nation</option></select></body></html>";
		String out = run(page, Endpoint.BUSRATP.code, "a");
		assertHas(out, "#list rerd\n");
		// The two spans give the line ends, with " / " read as " - ". Direction R points at the
		// last name after the slash (Chessy). Direction A points at everything before it
		// ("Saint-Germain-en-Laye - Poissy").
		assertHas(out, "Ligne A Saint-Germain-en-Laye - Poissy - Chessy\n");
		// Station values are URL-encoded into the argument: "Gare de Lyon" becomes "Gare+de+Lyon",
		// under the line code "RA".
		assertHas(out, "Gare de Lyon, vers Chessy\nrerd$$$$RA/Gare+de+Lyon/R\n");
		assertHas(out, "Nation, vers Saint-Germain-en-Laye - Poissy\nrerd$$$$RA/Nation/A\n");
		out = run(page.replace("<img alt=\"Ligne A\" />", "<a href=\"/rer\"><img alt=\"Ligne A\" /></a>"), Endpoint.BUSRATP.code, "a");
		assertHas(out, "Ligne A Saint-Germain-en-Laye - Poissy - Chessy\n");
	}

	@Test
	public void unknownRatpLineGivesTheRatpMessage() throws Exception {
		String message = "Indiquez une ligne de bus RATP existante, ou A ou B pour le RER";
		assertEquals(Endpoint.BUSRATP.label + "\n" + message, run(NO_LINE, Endpoint.BUSRATP.code, "999"));
		assertEquals(Endpoint.BUSRATP.label + "\n" + message, run(NO_LINE, Endpoint.BUSRATP.code, "b"));
		// Without " / " in the terminus span, the line counts as unknown even though it has stops.
		assertEquals(Endpoint.BUSRATP.label + "\n" + message, run(BUS_LINE.replace(" / ", " - "), Endpoint.BUSRATP.code, "61"));
		assertCountError(message, Endpoint.BUSRATP.code);
	}

	@Test
	public void busStopGivesTheNextPassagesAndRecordsTheStop() throws Exception {
		TranslationJob job = job(Endpoint.BUSRATP_DETAIL.code, "B61/1235/A");
		assertEquals("http://www.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/B61/1235/A", job.engine.getTitle());
		job.engine.input = PASSAGES;
		String out = job.engine.getOutputText().replace('\r', '\n');
		// The first row's cells are joined by ". " and later rows by a space. The th header row is
		// dropped.
		assertHas(out, "#f|ratpd+Jardin des Plantes, Gare d'Austerlitz+B61/1235/A\nJardin des Plantes. Paris 5e\n");
		assertHas(out, "Gare d'Austerlitz 4 mn\n");
		assertTrue(out, !out.contains("Arr\u00eat"));
		String oneCell = PASSAGES.replace("<td>Paris 5e</td></tr>\n<tr><td>Gare d'Austerlitz</td><td>4 mn</td>", "");
		// Without the second cell and the second row, only the stop name follows the #f line.
		assertHas(run(oneCell, Endpoint.BUSRATP_DETAIL.code, "B61/1235/A"), "+B61/1235/A\nJardin des Plantes\n");
	}

	@Test
	public void rerStationGivesTheNextPassages() throws Exception {
		TranslationJob job = job(Endpoint.RERRATP_DETAIL.code, "RA/Nation/A");
		assertEquals("http://www.ratp.fr/horaires/fr/ratp/rer/prochains_passages/RA/Nation/A", job.engine.getTitle());
		job.engine.input = PASSAGES;
		String out = job.engine.getOutputText().replace('\r', '\n');
		// Unlike the bus stop output, the RER output puts the label right after the #f line.
		assertHas(out, "#f|rerd+Jardin des Plantes, Gare d'Austerlitz+RA/Nation/A\n" + Endpoint.RERRATP_DETAIL.label + "\n");
		assertHas(out, "Gare d'Austerlitz 4 mn\n");
	}

	@Test
	public void rtmLineListsTheStopsOfEachDestination() throws Exception {
		// The line word is trimmed and upper-cased: " b2 " gives "Ligne B2".
		String out = run(RTM_LINE, Endpoint.BUSRTM.code, " b2 ");
		assertHas(out, "#list rtmd\n" + Endpoint.BUSRTM.label + "\n*\nLigne B2 La Rose - Castellane\n*\n");
		// Spaces in the stop value become '+' in the item link.
		assertHas(out, "Castellane, vers La Rose\nrtmd$$$$/arret?pt=Castellane+B2\n");
		assertHas(out, "La Rose, vers Castellane\nrtmd$$$$/arret?pt=La+Rose+B2\n");
	}

	@Test
	public void rtmStopGivesTheTimes() throws Exception {
		String page = "<html><body><h1>Temps r\u00e9el</h1><p><strong>RTM</strong></p><p><strong>Ligne B2 - Castellane</strong></p>\n"
				+ "<table><tr><th>Ligne</th><th>Passages</th></tr>\n<tr><td>B2</td><td>La Rose</td><td>3 min, 14 min</td></tr></table></body></html>";
		TranslationJob job = job(Endpoint.BUSRTM_DETAIL.code, "/arret?pt=Castellane+B2");
		assertEquals("http://www.rtm.fr/arret?pt=Castellane+B2", job.engine.getTitle());
		job.engine.input = page;
		String out = job.engine.getOutputText().replace('\r', '\n');
		// The #f line joins the second strong paragraph and the first row's times.
		assertHas(out, "#f|rtmd+Ligne B2 - Castellane, 3 min, 14 min+/arret?pt=Castellane+B2\n");
		assertHas(out, "B2 La Rose 3 min, 14 min\n");
	}

	@Test
	public void unknownRtmLineGivesTheRtmMessage() throws Exception {
		String message = "Indiquez une ligne RTM existante, par exemple B2";
		String noStrong = "<html><body><h3>Choisissez une ligne</h3><select><option value=\"B1\">B1</option></select></body></html>";
		assertEquals(Endpoint.BUSRTM.label + "\n" + message, run(noStrong, Endpoint.BUSRTM.code, "x9"));
		String twoOptions = RTM_LINE.replace("<option value=\"/arret?pt=La Rose B2\">La Rose</option>\n", "")
				.replace("<option value=\"/arret?pt=Castellane B2\">Castellane</option>\n", "");
		// Only the two "#" headers left, with no stop under them, also gives the unknown-line
		// message.
		assertEquals(Endpoint.BUSRTM.label + "\n" + message, run(twoOptions, Endpoint.BUSRTM.code, "b2"));
		assertCountError(message, Endpoint.BUSRTM.code);
	}
}
