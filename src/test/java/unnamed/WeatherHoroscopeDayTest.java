package unnamed;

import static unnamed.Jobs.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** Weather, horoscopes and the day's podcasts, through TranslationJob as Dalvevo runs them. */
public class WeatherHoroscopeDayTest {

	static final String RESULTS = "<p>2 r\u00e9sultats trouv\u00e9s</p><ul>"
			+ "<li><a href=\"http://www.meteofrance.com/previsions-meteo-france/lyon/69000\">Lyon (69000)</a></li>"
			+ "<li><a href=\"http://www.meteofrance.com/previsions-meteo-france/lyon-8e/69008\">Lyon 8e (69008)</a></li></ul>";
	static final String NO_RESULT = "<html><p>Aucun r\u00e9sultat pour votre recherche</p></html>";
	static final String LINK = "http://www.meteofrance.com/previsions-meteo-france/lyon/69000";

	static String run(TranslationJob job, String page) {
		// The page is set straight on the engine, and '\r' is mapped to '\n' for the assertions.
		job.engine.input = page;
		return job.engine.getOutputText().replace('\r', '\n');
	}

	/** A forecast page: breadcrumb, four day blocks, then the hourly table (slots, temperatures, felt). */
	static String forecast() {
		StringBuilder page = new StringBuilder("<div class=\"breadcrumbs hidden\">France / Rh\u00f4ne / Lyon</div>");
		for (int d = 1; d <= 4; d++) {
			// Day d has Min d and Max 10+d. Day 1 gives "Min 1°C / Max 11°C", expected as "Min 1°
			// Max 11°".
			page.append("<h4>Jour ").append(d).append("</h4><div class=\"day-summary-broad\">r\u00e9sum\u00e9</div><div>Min ").append(d)
					.append("\u00b0C / Max ").append(10 + d).append("\u00b0C</div><header>");
		}
		page.append("Pr\u00e9vision par tranche horaire<table>");
		String[] slots = { "24-to-03", "03-to-06", "06-to-09", "09-to-12", "12-to-15", "15-to-18", "18-to-21", "21-to-24" };
		for (String slot : slots) {
			page.append("<td class=\"s-").append(slot).append("\">x</td>");
		}
		// The first eight cells are temperatures (T:0..T:7) and the next eight are felt values
		// (R:8..R:15).
		for (int t = 0; t < 16; t++) {
			page.append("<td>").append(t < 8 ? "T:" : "R:").append(t).append("&deg;</td>");
		}
		return page.append("</table>").toString();
	}

	@Test
	public void meteoListsTheTownsFound() throws Exception {
		String out = run(job(DailySources.METEOFRANCE.code, "lyon"), RESULTS);
		assertTrue(out, out.startsWith("#list meteo\nM\u00e9t\u00e9o France"));
		// "2 résultats trouvés" is given as "2 Résultats".
		assertTrue(out, out.contains("2 R\u00e9sultats"));
		assertTrue(out, out.contains("1 Lyon (69000)\nmeteo$$$$" + LINK));
		assertTrue(out, out.contains("2 Lyon 8e (69008)\nmeteo$$$$"));
	}

	@Test
	public void meteoLinkGivesTheForecast() throws Exception {
		TranslationJob job = job(DailySources.METEOFRANCE.code, LINK);
		// A link argument gives description "x4", while a town search gives "x1".
		assertEquals("x4", job.engine.getDescription());
		assertEquals(LINK, job.engine.getTitle());
		job.config.url = LINK;
		String out = run(job, forecast());
		// The #f line takes "lyon 69000" from the last two path parts of config.url.
		assertTrue(out, out.startsWith("#f|meteo+lyon 69000+" + LINK + "\nM\u00e9t\u00e9o France"));
		assertTrue(out, out.contains("France Rh\u00f4ne Lyon\nAujourd'hui\n##Jour 1"));
		assertTrue(out, out.contains("Min 1\u00b0 Max 11\u00b0"));
		// Slot k pairs temperature cell k with felt cell k+8, so "24-to-03" gives "De 00h à 03h :
		// x 0° Ressenti 8°". The "T:" and "R:" prefixes are dropped.
		assertTrue(out, out.contains("En d\u00e9tail \nDe 00h \u00e0 03h : x 0\u00b0 Ressenti 8\u00b0\nDe 03h \u00e0 06h : x 1\u00b0 Ressenti 9\u00b0"));
		// Days are named Aujourd'hui, Demain and so on, up to "Dans 3 jours" for the fourth.
		assertTrue(out, out.contains("Demain\n##Jour 2") && out.contains("Dans 3 jours\n##Jour 4"));
		assertTrue(out, !out.contains("r\u00e9sum\u00e9") && !out.contains("\nn"));
		// a cell shorter than six characters keeps the forecast
		out = run(job, forecast().replace("</table>", "<td>Vent</td></table>"));
		assertTrue(out, out.contains("En d\u00e9tail \nDe 00h \u00e0 03h : x 0\u00b0 Ressenti 8\u00b0\n"));
	}

	@Test
	public void meteoMondeListsPlacesLinkedToTheirForecast() throws Exception {
		String out = run(job(DailySources.METEOMONDE.code, "londres"), "<p>2 r\u00e9sultats trouv\u00e9s</p><ul>"
				+ "<li><a href=\"http://www.meteofrance.com/previsions-meteo-monde/londres/ang01\">Londres - Royaume-Uni</a></li>"
				+ "<li><a href=\"http://www.meteofrance.com/previsions-meteo-monde/london/can12\">London - Canada</a></li></ul>");
		assertTrue(out, out.startsWith("#list meteomd\nM\u00e9t\u00e9o du monde"));
		assertTrue(out, out.contains("1 Londres - Royaume-Uni\nmeteomd$$$$http://www.meteofrance.com/previsions-meteo-monde/londres/ang01"));
		assertTrue(out, out.contains("2 London - Canada\nmeteomd$$$$"));
	}

	@Test
	public void meteoMondeDetailRunsFromTheFirstDayToTheLast() throws Exception {
		String link = "http://www.meteofrance.com/previsions-meteo-monde/londres/ang01";
		TranslationJob job = job(DailySources.METEOMONDE_DETAIL.code, link);
		assertEquals(link, job.engine.arguments[0]);
		String out = run(job, "<p>Londres</p><h3 class=\"day-summary-title\">Lundi</h3><div class=\"day-summary-broad\">x</div><span>Bruine</span>"
				+ "<h3 class=\"day-summary-title\">Mardi</h3><div>Min 10\u00b0C | Max 16\u00b0C</div>"
				+ "<h3 class=\"day-summary-title\">Mercredi</h3><p>fin</p>");
		assertTrue(out, out.startsWith("M\u00e9t\u00e9o du monde\nLundi\nBruine"));
		// "Min 10°C | Max 16°C" is read as "Min 10° à Max 16°". Text stops before the last day
		// title.
		assertTrue(out, out.contains("Mardi\nMin 10\u00b0 \u00e0 Max 16\u00b0"));
		assertTrue(out, !out.contains("Londres") && !out.contains("Mercredi"));
	}

	@Test
	public void horoscopesFetchTheSignPageAndGiveItsText() throws Exception {
		String page = "<div>menu</div><h1 class=\"t\">Horoscope du jour</h1> <div class=\"date\">Lundi</div>"
				+ "<h2>Amour</h2><p>Une rencontre.</p><div class=\"toute\">lien</div></div><q>fin</q><p>pied</p>";
		// Sign 2 is Belier here, and sign 4 is Dragon in the Chinese list.
		TranslationJob job = job(DailySources.HOROSCOPE.code, "2");
		assertEquals("http://www.elle.fr/Astro/Horoscope/Quotidien/Belier", job.engine.getTitle());
		String out = run(job, page);
		// The output opens with the sign name and "Horoscope? elle.fr", then runs from the h1
		// through the q text. The "toute" block and what follows it are dropped.
		assertTrue(out, out.startsWith("B\u00e9lierHoroscope? elle.frHoroscope du jour \nLundi\nAmour\nUne rencontre.fin"));
		assertTrue(out, !out.contains("menu") && !out.contains("lien") && !out.contains("pied"));
		job = job(DailySources.HOROSCOPECHINOIS.code, "4");
		assertEquals("http://www.elle.fr/Astro/Horoscope-Chinois/Quotidien/Dragon", job.engine.getTitle());
		assertTrue(run(job, page).startsWith("DragonHoroscope chinois? elle.fr"));
	}

	@Test
	public void dayMenuListsItsThreePagesForTheCatalogue() throws Exception {
		TranslationJob job = job(DailySources.JOUR.code);
		assertEquals(Arrays.asList("0", "Eph\u00e9m\u00e9ride du jour", "1", "Horoscope du jour", "2", "M\u00e9t\u00e9o, quel temps sur la France"),
				job.engine.getSource().getValues());
	}

	@Test
	public void dayPodcastsPlayTheFirstEpisodeOfTheirFeed() throws Exception {
		String feed = "<rss><channel><title>F</title><item><title>Du 3</title><description>d</description>"
				+ "<enclosure url=\"http://m.example/3.mp3\" type=\"audio/mpeg\"/><pubDate>3</pubDate></item>"
				+ "<item><title>Du 2</title><description>d</description><enclosure url=\"http://m.example/2.mp3\"/><pubDate>2</pubDate></item></channel></rss>";
		String[][] days = { { "0", "http://radiofrance-podcast.net/podcast09/rss_13933.xml", "L'\u00e9ph\u00e9m\u00e9ride du jour sur France Bleu" },
				{ "1", "http://www.rtl.fr/podcast/l-horoscope-du-jour.xml", "L'horoscope du jour sur RMC" },
				{ "2", "http://www.rtl.fr/podcast/la-meteo-a-sept-jours.xml", "La m\u00e9t\u00e9o du jour sur RTL" } };
		for (String[] day : days) {
			TranslationJob job = job(DailySources.JOUR.code, day[0]);
			assertEquals("x9", job.engine.getDescription());
			assertEquals(day[1], job.engine.getTitle());
			String out = run(job, feed);
			// Only the enclosure of the first item is played.
			assertTrue(out, out.startsWith("#audio|http://m.example/3.mp3\n" + day[2] + "\nEcoute en cours, F4 pour arr\u00eater \nEntrer pour r\u00e9\u00e9couter"));
		}
	}

	@Test
	public void dayWithAnotherVariantIsAnUndefinedSource() throws Exception {
		try {
			new TranslationJob(new String[] { DailySources.JOUR.code, "3" });
			fail();
		} catch (UndefinedSourceException e) {
			// Dalvevo then runs job 9998: "Source non définie sur le web et en local".
		}
	}

	@Test
	public void anEmptyForecastOrFeedIsReportedAsTextNotFound() throws Exception {
		String notFound = "Le texte n'a pas \u00e9t\u00e9 localis\u00e9";
		assertEquals("M\u00e9t\u00e9o France\n" + notFound + "\n", run(job(DailySources.METEOFRANCE.code, "zzz"), NO_RESULT));
		assertEquals("M\u00e9t\u00e9o du monde\n" + notFound + "\n", run(job(DailySources.METEOMONDE.code, "zzz"), NO_RESULT));
		String out = run(job(DailySources.JOUR.code, "2"), "<rss><channel><title>vide</title></channel></rss>");
		// A feed without items gives output that starts with a newline, then the not-found text.
		assertTrue(out, out.startsWith("\n" + notFound));
	}

	@Test
	public void missingPlaceGivesTheSourceMessage() throws Exception {
		String[][] cases = { { DailySources.METEOFRANCE.code, "Indiquez une ville ou un code postal" },
				{ DailySources.METEOMONDE_DETAIL.code, "Choisissez un lieu dans la liste de la m\u00e9t\u00e9o du monde" } };
		for (String[] c : cases) {
			try {
				job(c[0]);
				fail(c[0]);
			} catch (ArgumentCountException e) {
				assertEquals(c[1], e.getMessage());
			}
		}
	}

	@Test
	public void parisIsSearchedByItsPostalCode() throws Exception {
		// "PARIS" is replaced by the postal code "75011" before the search.
		TranslationJob job = job(DailySources.METEOFRANCE.code, "PARIS");
		assertEquals("75011", job.engine.arguments[0]);
		assertEquals("x1", job.engine.getDescription());
	}

	@Test
	public void aSignThatIsNotANumberOfTheListIsRefused() throws Exception {
		// A number past the list and a non-number are both refused with a RuntimeException.
		for (String sign : new String[] { "12", "belier" }) {
			try {
				job(DailySources.HOROSCOPE.code, sign);
				fail(sign);
			} catch (RuntimeException e) {
				// Dalvevo puts "Erreur, vérifiez votre saisie" and the exception's text on the clipboard.
			}
		}
	}
}
