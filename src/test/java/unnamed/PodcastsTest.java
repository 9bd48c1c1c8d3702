package unnamed;

import static unnamed.Jobs.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** Podcasts and radio streams, through TranslationJob as Dalvevo runs them. */
public class PodcastsTest {

	/**
	 * Two episodes whose "+0100" dates must come out as French day and month names at the feed's
	 * own 08:00.
	 */
	private static final String FEED = "<rss><channel><title>Emissions</title>"
			+ "<item><title>Premier</title><description>a</description><pubDate>Mon, 02 Jan 2012 08:00:00 +0100</pubDate>"
			+ "<enclosure url=\"http://h/ep1.mp3\" type=\"audio/mpeg\"/></item>"
			+ "<item><title>Second</title><description>b</description><pubDate>Tue, 03 Jan 2012 08:00:00 +0100</pubDate>"
			+ "<enclosure url=\"http://h/ep2.mp3\" type=\"audio/mpeg\"/></item></channel></rss>";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Input is set directly, so no address is fetched and the page is built from the given text.
	 */
	private static String page(TranslationJob job, String input) {
		job.engine.input = input;
		return job.engine.getOutputText();
	}

	@Test
	public void stationCodeListsTheEpisodesOfTheChosenProgramme() throws Exception {
		// Carriage returns become line breaks so the expected text needs only '\n'.
		String page = page(job(RadioStation.PCAR.code, "0"), FEED).replace('\r', '\n');
		assertTrue(page, page.contains("2. Podcasts\n*\n1 Premier Lundi 02 Janvier 2012 08:00\n"
				+ RadioStation.PCAR.code + "d$$$$http://h/ep1.mp3\n2 Second Mardi 03 Janvier 2012 08:00\n"));
		assertTrue(page, page.startsWith("#list " + RadioStation.PCAR.code + "d\n"));
	}

	@Test
	public void episodeLinkSavesTheEpisodeUnderTheFirstFreeNumberAndShowsThePlayer() throws Exception {
		// Port 0 lets the system pick a free port on the loopback address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// The length 3 matches the three bytes written, which the saved file must hold.
				exchange.sendResponseHeaders(200, 3);
				OutputStream out = exchange.getResponseBody();
				out.write("mp3".getBytes());
				out.close();
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ep1.mp3";
			String downloadDir = "-sdownloadDir=" + dir.getRoot().getPath() + "/";
			// "Le jour: un" is saved as "Le jour- un". Number 1 is taken here, so the episode must
			// go to number 2.
			new File(dir.getRoot(), "Le jour- un.1.mp3").createNewFile();
			// An unzip folder does not make the episode an archive.
			TranslationJob job = job(RadioStation.PCAR.code + "d", url, "-spodcastName=Le jour: un", downloadDir,
					"-sunzipDir=" + dir.newFolder("livres").getPath() + "/");
			job.engine.convertInput();
			String page = job.engine.getOutputText();
			assertTrue(page, page.startsWith("#player|Le jour- un.2.mp3\nPodcast du fichier " + dir.getRoot().getPath() + "/Le jour- un.2.mp3"));
			assertEquals(3, new File(dir.getRoot(), "Le jour- un.2.mp3").length());
			// The download message is in output, not in the page text.
			assertTrue(job.engine.output, job.engine.output.startsWith("T\u00e9l\u00e9chargement termin\u00e9#*"));

			// Without the podcastName option the same address gives "Podcast impossible".
			job = job(RadioStation.PCAR.code + "d", url, downloadDir);
			job.engine.convertInput();
			page = job.engine.getOutputText();
			assertTrue(page, page.startsWith("Podcast impossible\n"));
		} finally {
			// Stopped in finally so the port is released even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void episodePlayerInHtmlEscapesTheAddress() throws Exception {
		// The quotes in the address must come out as &quot; in html mode "h".
		TranslationJob job = job("podcast", "http://h/ep1.mp3?t=\"a\"");
		job.engine.mode = "h";
		job.engine.convertInput();
		String page = job.engine.getOutputText();
		assertTrue(page, page.contains("<source type=\"audio/mpeg\" src=\"http://h/ep1.mp3?t=&quot;a&quot;\">"));
	}

	@Test
	public void streamCodeGivesTheStreamPage() throws Exception {
		TranslationJob job = job(MediaSite.STI.code, "0");
		job.engine.convertInput();
		String page = job.engine.getOutputText();
		assertTrue(page, page.contains("Désolé ! l'url de cette radio n'est pas encore disponible<a href=\"/ilocalisateur/rest/html?idl="));
		assertTrue(page, page.endsWith("\">Retour</a>\nBas de page - Le Dalvevo 7.4.2"));
	}

	@Test
	public void anIndexPastTheListLeavesTheUrlEmpty() throws Exception {
		String page = page(job(RadioStation.PCAR.code, "99"), "");
		assertTrue(page, page.endsWith("\nLa page n'a pas été localisée\nBas de page - Le Dalvevo 7.4.2"));

		TranslationJob stream = job(MediaSite.STI.code, "99");
		stream.engine.convertInput();
		page = stream.engine.getOutputText();
		assertTrue(page, page.contains("<source type=\"audio/mpeg\" src=\"http://\">"));
	}

	@Test
	public void aFeedWithoutEpisodesGivesTheNotFoundMessage() throws Exception {
		String page = page(job(RadioStation.PCAR.code, "0"), "<rss><channel><title>Vide</title></channel></rss>");
		assertTrue(page, page.contains("La liste des podcasts n'a pas été localisée"));
		// With no episodes the page is not a list, so no "#list" header.
		assertTrue(page, !page.contains("#list"));
	}

	@Test
	public void theRegistryGivesListsPlayersAndStreamsAndNothingElse() throws Exception {
		assertTrue(SourceRegistry.lookup(RadioStation.PCAR.code) instanceof PodcastProvider);
		assertTrue(SourceRegistry.lookup(RadioStation.PCAR.code + "d") instanceof Podcast);
		assertTrue(SourceRegistry.lookup("podcast") instanceof Podcast);
		assertTrue(SourceRegistry.lookup(MediaSite.STL.code) instanceof AudioStreamPage);
		// These codes have no source; the constructor must throw UndefinedSourceException, so the
		// empty catch is the passing path.
		String[] codes = { RadioStation.PCFI.code, RadioStation.PCFI.code + "d", MediaSite.SRF.code };
		for (int i = 0; i < codes.length; i++) {
			try {
				new TranslationJob(new String[] { codes[i], "0" });
				fail(codes[i]);
			} catch (UndefinedSourceException e) {
			}
		}
	}
}
