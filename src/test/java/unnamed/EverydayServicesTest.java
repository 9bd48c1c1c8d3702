package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * Everyday services and program upkeep: Google search, postal codes and tariffs, OCR, browser,
 * unzip, program update.
 */
public class EverydayServicesTest {

	/**
	 * Footer that every page output here ends with. The expected strings add it rather than repeat
	 * it.
	 */
	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void googleSearchNumbersTheResultLinksAndDropsGoogleLinks() throws Exception {
		// The first link points back to google.fr and is no result. From /url?q=…&amp;sa=U only
		// the q address before &amp; is kept. A " - Vidéo …" title end is cut, but " - Wikipédia"
		// is not.
		String out = run("<html><body><a href=\"http://www.google.fr/imghp\">Images Google</a>\n"
				+ "<h3><a href=\"/url?q=http://fr.wikipedia.example/wiki/Chat&amp;sa=U\">Le <b>chat</b> - Wikip\u00e9dia</a></h3>\n"
				+ "<h3><a href=\"/url?q=http://www.chats.example/races/&amp;sa=U\">Les races de chat - Vid\u00e9o Ina.fr</a></h3>\n"
				+ "</body></html>", SearchSource.GOOGLESEARCH.code, "chat");
		// "$$v$$" marks links opened in a new window.
		assertEquals("#list gsd\nGoogle\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Le chat - Wikip\u00e9dia\ngsd$$v$$http://fr.wikipedia.example/wiki/Chat\n"
				+ "2 Les races de chat\ngsd$$v$$http://www.chats.example/races/\n" + FOOTER, out);
	}

	@Test
	public void googleSearchWithoutResultSaysSoAndWithoutWordsAsksForThem() throws Exception {
		String out = run("<html><body><p>Aucun document ne correspond.</p></body></html>",
				SearchSource.GOOGLESEARCH.code, "zzzq");
		// With no result the message follows the title directly, without an empty line.
		assertEquals("Google\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER, out);
		try {
			job(SearchSource.GOOGLESEARCH.code);
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez les mots \u00e0 rechercher, reli\u00e9s par +", e.getMessage());
		}
	}

	@Test
	public void postalCodesShowTheTableRowsWithoutLinks() throws Exception {
		String out = run("<html><body><a href=\"/\">Accueil</a>\n<table>\n"
				+ "<tr><td>Code postal</td><td>Commune</td><td>Site web</td></tr>\n"
				+ "<tr><td>69001</td><td>Lyon 1er</td><td><a href=\"http://lyon.example/\">Site web</a></td></tr>\n"
				+ "<tr><td>69002</td><td>Lyon 2e</td><td></td></tr>\n</table></body></html>",
				SearchSource.CODEPOSTAL.code, "Lyon");
		// The third column never shows, its plain header text included. Shown cells end with a
		// space except on the last row.
		assertEquals("Codes postaux, codepostal.com\nCode postal Commune \n69001 Lyon 1er \n69002 Lyon 2e\n" + FOOTER, out);
	}

	@Test
	public void postalCodePageWithoutTableIsNotLocated() throws Exception {
		String out = run("<html><body><p>Aucune commune ne correspond.</p></body></html>",
				SearchSource.CODEPOSTAL.code, "Zzzville");
		// Unlike a search without result, an empty line separates the title from the message here.
		assertEquals("Codes postaux, codepostal.com\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER, out);
	}

	@Test
	public void tariffTreeListsItsPagesAndTheInternationalPageShowsItsRates() throws Exception {
		// The tree gives pairs of value and label. The label's double space is collapsed in the
		// page title below.
		assertEquals(Arrays.asList("0", "Tarifs postaux France", "1", "Tarifs postaux  vers l'international"),
				job(SearchSource.TARIFSPOSTAUXTREE.code).engine.getSource().getValues());
		// The value "1" picks the international page. The style block is dropped, the text stops
		// before "Liens", and each cell ends with ", ".
		String out = run("<html><head><style>td{}</style></head><body><a href=\"/\">Accueil</a>\n"
				+ "<h1>Tarifs vers l'international</h1>\n<table>\n<tr>\n    <td>Lettre 20 g</td>\n    <td>1,80 &euro;</td>\n</tr>\n"
				+ "<tr>\n    <td>Lettre 100 g</td>\n    <td>3,65 &euro;</td>\n</tr>\n</table>\n"
				+ "<div>Source : La Poste</div>\n<h3>Liens</h3><p>Plan du site</p></body></html>",
				SearchSource.TARIFSPOSTAUXTREE.code, "1");
		assertEquals("Tarifs postaux vers l'international\nTarifs vers l'international\nLettre 20 g, 1,80 \u20ac, \n"
				+ "Lettre 100 g, 3,65 \u20ac, \n\nSource : La Poste\n" + FOOTER, out);
	}

	@Test
	public void tariffVariantsOtherThanTheTreeAndInternationalGiveTheFrancePage() throws Exception {
		// Every value but "1", even an unknown "7", falls back to the France page.
		assertTrue(job(SearchSource.TARIFSPOSTAUXTREE.code, "0").engine instanceof TarifsPostauxFranceSource);
		assertTrue(job(SearchSource.TARIFSPOSTAUXTREE.code, "7").engine instanceof TarifsPostauxFranceSource);
		assertTrue(job(SearchSource.TARIFSPOSTAUXFRANCE.code).engine instanceof TarifsPostauxFranceSource);
	}

	@Test
	public void ocrFetchesTheConvertedTextAndWritesItBesideTheImage() throws Exception {
		// Port 0 lets the system pick a free loopback port, and the link is built from the port
		// actually bound.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			byte[] body = "Texte reconnu.\n".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			File image = dir.newFile("scan.png");
			String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/scan.txt";
			String out = run("<html><body><p>Cliquez ici pour <a href=\"" + link + "\">t\u00e9l\u00e9charger</a></p></body></html>",
					SearchSource.OCR.code, image.getPath(), "fr", "fr");
			assertEquals("Widget Dalvevo Converter Online Text\nTexte reconnu.\n" + FOOTER, out);
			// The saved name adds ".txt" to the whole image name, so scan.png gives scan.png.txt.
			assertEquals("Texte reconnu.\n", new String(Files.readAllBytes(new File(image.getPath() + ".txt").toPath()), StandardCharsets.UTF_8));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void ocrOfALocalFileSendsItsUploadAddressAndAnAddressGoesAsGiven() throws Exception {
		// A local path keeps only its file name under the upload address, with its space
		// unencoded. An address is sent with the space as %20.
		TranslationJob local = job(SearchSource.OCR.code, "C:\\scans\\page 1.png", "fr", "en");
		assertEquals("http://uploads.example/temp/page 1.png", local.engine.arguments[0]);
		TranslationJob remote = job(SearchSource.OCR.code, "http://images.example/page 1.png", "fr", "en");
		assertEquals("http://images.example/page%201.png", remote.engine.arguments[0]);
	}

	@Test
	public void ocrReportsAFailedTransferAndAsksForThreeValues() throws Exception {
		String out = run("<body>fichier_introuvable</body>", SearchSource.OCR.code, "/tmp/absent.png", "fr", "en");
		assertTrue(out, out.startsWith("Widget Dalvevo Converter Online Text\nImpossible de transf\u00e9rer le fichier\n"
				+ "/tmp/absent.png\nV\u00e9rifiez que le fichier existe"));
		try {
			job(SearchSource.OCR.code, "/tmp/scan.png");
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("3 Valeur(s) attendue(s)", e.getMessage());
		}
	}

	@Test
	public void browserLauncherReturnsTheErrorOfAMalformedAddressAndAsksForOne() throws Exception {
		// The URI syntax error comes back as the output text instead of being thrown.
		TranslationJob job = job("sb", "http://www.exa mple.org/");
		assertEquals("Illegal character in authority at index 7: http://www.exa mple.org/", job.engine.getOutputText());
		try {
			job("sb");
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez l'adresse de la page \u00e0 ouvrir", e.getMessage());
		}
	}

	/**
	 * Names ending in "/" become empty folder entries. Every other entry holds its own name as
	 * content.
	 */
	private File zip(String name, String... entries) throws Exception {
		File file = dir.newFile(name);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
		for (String entry : entries) {
			out.putNextEntry(new ZipEntry(entry));
			if (!entry.endsWith("/")) {
				out.write(entry.getBytes(StandardCharsets.UTF_8));
			}
			out.closeEntry();
		}
		out.close();
		return file;
	}

	@Test
	public void unzipExtractsTheBookIntoTheUnzipDirectory() throws Exception {
		File book = zip("livre.zip", "livre/", "livre/titre.txt", "livre/chapitres/", "livre/chapitres/ch1.txt");
		File target = dir.newFolder("unzip");
		TranslationJob job = job("unzip", book.getPath(), "-sunzipDir=" + target.getPath());
		job.engine.convertInput();
		// Line breaks come out as \r and are compared as \n.
		assertEquals("Unzip termin\u00e9\n" + FOOTER, job.engine.getOutputText().replace('\r', '\n'));
		assertTrue(new File(target, "livre/titre.txt").isFile());
		assertTrue(new File(target, "livre/chapitres/ch1.txt").isFile());
	}

	@Test
	public void unzipMakesTheFoldersOfItsFilesAndSaysWhenItFails() throws Exception {
		File target = dir.newFolder("seul");
		// This zip has no folder entry, so "livre" must be made for the file.
		TranslationJob job = job("unzip", zip("seul.zip", "livre/titre.txt").getPath(), "-sunzipDir=" + target.getPath());
		job.engine.convertInput();
		assertEquals("Unzip termin\u00e9\n" + FOOTER, job.engine.getOutputText().replace('\r', '\n'));
		assertTrue(new File(target, "livre/titre.txt").isFile());
		job = job("unzip", new File(dir.getRoot(), "absent.zip").getPath(), "-sunzipDir=" + target.getPath());
		job.engine.convertInput();
		assertEquals("Unzip impossible\n" + FOOTER, job.engine.getOutputText().replace('\r', '\n'));
	}

	@Test
	public void unzipSkipsEntriesThatLeaveTheUnzipDirectory() throws Exception {
		// "../dehors.txt" would land in the temporary root checked below. The next entry is still
		// extracted.
		File book = zip("piege.zip", "../dehors.txt", "dedans.txt");
		File target = dir.newFolder("cible");
		TranslationJob job = job("unzip", book.getPath(), "-sunzipDir=" + target.getPath());
		job.engine.convertInput();
		assertTrue(new File(target, "dedans.txt").isFile());
		assertFalse(new File(dir.getRoot(), "dehors.txt").exists());
	}

	@Test
	public void updateStatisticsKeepTheListOfTheAnswer() throws Exception {
		assertEquals("OK\n", run("OK\n<ul><li>OK</li></ul>\n", "sa"));
		// Without a list, the not-located message comes with no title and no footer.
		assertEquals("\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e", run("<p>Maintenance du serveur</p>", "sa"));
	}

	@Test
	public void updateVersionIsReadFromTheDalvevoSectionOrDefaults() throws Exception {
		// A version under [general] is ignored and the one in the other section is read, CRLF line
		// ends included. Without it, 7.4.2, the footer's version, comes back.
		assertEquals("7.5.0\n", run("[general]\r\nname=x\r\n[dalvevo]\r\nversion=7.5.0\r\nurl=x\r\n", "lversion"));
		assertEquals("7.4.2\n", run("[general]\nversion=9.9.9\n", "lversion"));
	}
}
