package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Vésinet library (catalogue, title, new titles, account, download), BnFA search and title, book reviews. */
public class LibrariesTest {

	/**
	 * The links of this list are already absolute and are kept as given.
	 */
	static final String VESINET_LIST = "<html><body><h1>R\u00e9sultats</h1><ul>"
			+ "<li><a href=\"http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=A123\">Les Mis\u00e9rables, Victor Hugo</a></li>"
			+ "<li><a href=\"http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=B456\">Notre-Dame de Paris, Victor Hugo</a></li>"
			+ "</ul></body></html>";

	static final String BNFA_LIST = "<html><body><div><h2><a href=\"/accueil\">Accueil</a></h2></div>"
			+ "<p>Votre recherche <strong>hugo</strong> a donn\u00e9 2 r\u00e9sultats</p><ul>"
			+ "<li><h2><a href=\"/ouvrage/1234\"><span class=\"numero-resultat\">1. </span>Les Mis\u00e9rables "
			+ "<span class=\"auteur\">Victor Hugo</span></a></h2><img src=\"/c/1234.jpg\" alt=\"\" /></li>"
			+ "<li><h2><a href=\"/ouvrage/5678\"><span class=\"numero-resultat\">2. </span>Notre-Dame de Paris "
			+ "<span class=\"auteur\">Victor Hugo</span></a></h2></li></ul></body></html>";

	static final String CL_LIST = "<html><body><div><a href=\"/i.php/accueil\">Accueil</a></div>"
			+ "<div><p>2 livre(s) trouv\u00e9(s)</p><a href=\"/i.php/vcrit/1234\">Les Mis\u00e9rables - Victor Hugo</a><br>"
			+ "<a href=\"/i.php/vcrit/5678\">Notre-Dame de Paris - Victor Hugo</a><br>"
			+ "<a href=\"http://browse.critiqueslibres.com/hugo\">Parcourir les auteurs</a></div></body></html>";

	/**
	 * A title page ends with the key hints after the footer; these pages also begin with a "#url|"
	 * line.
	 */
	static final String TEXT_FOOTER = "\nBas de page - Le Dalvevo 7.4.2\nCtrl+T : Ouvre le navigateur sur la page\n"
			+ "Entrer : retour sur la liste\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des cat\u00e9gories";

	@Test
	public void vesinetCatalogueNumbersTheTitlesOfTheList() throws Exception {
		String out = run(VESINET_LIST, CultureSite.VESINET.code, "hugo");
		assertEquals("#list vesinetd\nM\u00e9diath\u00e8que du V\u00e9sinet\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Les Mis\u00e9rables, Victor Hugo\nvesinetd$$$$http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=A123\n"
				+ "2 Notre-Dame de Paris, Victor Hugo\nvesinetd$$$$http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=B456\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	/** The archive check finds no book here (no archive server), so the link is fetched as given. */
	@Test
	public void vesinetTitleShowsTheBodyOfTheLinkedPage() throws Exception {
		TranslationJob title = job(CultureSite.VESINET_DETAIL.code, "http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=B456");
		// The whole word is the address, so the title is only "%1".
		assertEquals("%1", title.engine.getTitle());
		title.engine.input = "<html><head><title>Fiche</title></head><body>\n<h2>Les Mis\u00e9rables</h2>\n"
				+ "<p>Auteur : Victor Hugo</p>\n</body></html>";
		String out = title.engine.getOutputText().replace('\r', '\n');
		// No line break between the label and the first heading; the head title "Fiche" is not
		// shown.
		assertEquals("#url|\nAudioth\u00e8que des Boucles de Seine au V\u00e9sinetLes Mis\u00e9rables\nAuteur : Victor Hugo\n"
				+ TEXT_FOOTER, out);
	}

	@Test
	public void vesinetNewTitlesNeedNoWordAndOpenAsTitles() throws Exception {
		// New titles take no word, and their items open with the same code as the catalogue's.
		String out = run(VESINET_LIST, CultureSite.VESINETNOUVEAUTES.code);
		assertTrue(out, out.startsWith("#list vesinetd\nM\u00e9diath\u00e8que du V\u00e9sinet, les nouveaut\u00e9s\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Les Mis\u00e9rables, Victor Hugo\nvesinetd$$$$http://www.bsvesinet.fr/dalvevo/vesinetd.php?n=A123\n"));
	}

	@Test
	public void vesinetAccountShowsTheWholeMemberPage() throws Exception {
		// Identifier and password are two separate words.
		String out = run("<html><body><h1>Mon compte</h1>\n<p>Abonn\u00e9 : Jean Dupont</p>\n<p>Ouvrages t\u00e9l\u00e9charg\u00e9s : 3</p>"
				+ "</body></html>", CultureSite.VESINETUSER.code, "jdupont", "secret");
		assertEquals("M\u00e9diath\u00e8que du V\u00e9sinet, mon compte\nMon compte\nAbonn\u00e9 : Jean Dupont\n"
				+ "Ouvrages t\u00e9l\u00e9charg\u00e9s : 3\n\nBas de page - Le Dalvevo 7.4.2", out);
	}

	/** The answer of the access check is not shown: the page is the download's message. */
	@Test
	public void vesinetDownloadShowsTheDownloadMessageWithTheSettingsOfTheJob() throws Exception {
		// The "-s" words set the job's settings, here the download directory, identifier and
		// password.
		TranslationJob download = job(CultureSite.VESINET_DOWNLOAD.code, "A123", "-sdownloadDir=/tmp/livres/",
				"-susername=jdupont", "-spassword=secret");
		// The directory is kept as given, trailing slash included.
		assertEquals("/tmp/livres/", download.engine.config.downloadDir);
		assertEquals("x6", download.engine.getDescription());
		download.engine.input = "ok A123.zip\n";
		// The download's message is put in output directly; each "#*" in it comes out as a line
		// break.
		download.engine.output = "T\u00e9l\u00e9chargement termin\u00e9#*/tmp/livres/A123.zip#*Ctrl+Alt+T pour explorer le r\u00e9pertoire des t\u00e9l\u00e9chargements";
		String out = download.engine.getOutputText().replace('\r', '\n');
		assertEquals("M\u00e9diath\u00e8que du V\u00e9sinet, t\u00e9l\u00e9chargement\nT\u00e9l\u00e9chargement termin\u00e9\n"
				+ "/tmp/livres/A123.zip\nCtrl+Alt+T pour explorer le r\u00e9pertoire des t\u00e9l\u00e9chargements\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void vesinetDownloadSendsTheIdentifiersEncodedAndSurvivesAServerError() throws Exception {
		final List<String> queries = new ArrayList<String>();
		// Port 0 takes any free port; every request is recorded and answered with status 500 and
		// no body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			queries.add(ex.getRequestURI().getRawQuery());
			ex.sendResponseHeaders(500, -1);
			ex.close();
		});
		server.start();
		try {
			TranslationJob job = job(CultureSite.VESINET_DOWNLOAD.code, "A123", "-susername=jean&co", "-spassword=a+b");
			BookDownloader downloader = new BookDownloader();
			downloader.settings = job.config;
			// "%n" takes the book code, and the identifier and password are added to the query
			// encoded.
			downloader.start("http://127.0.0.1:" + server.getAddress().getPort() + "/dalvevo/user.php?c=%n&f=auth", null,
					job.engine.getDescription(), job.engine.getItems(), job.engine.arguments, job.engine.getSource().encoding);
			// "jean&co" gives "jean%26co" and "a+b" gives "a%2Bb", so neither breaks the query.
			assertEquals("c=A123&f=auth&u=jean%26co&p=a%2Bb", queries.get(0));
			// The 500 answer leaves result null and throws nothing.
			assertNull(downloader.result);
		} finally {
			server.stop(0);
		}
	}

	/** The site numbers its results itself, so the program adds no number; the author stays in the title. */
	@Test
	public void bnfaSearchKeepsTheSiteNumbersAndLinksToTheTitles() throws Exception {
		String out = run(BNFA_LIST, CultureSite.BNFA.code, "hugo");
		// The site's "1. " numbers are kept as they are, and the author span follows the title
		// after a space.
		assertEquals("#list bnfad\nBnFA, biblioth\u00e8que num\u00e9rique accessible\n*\n2 R\u00e9sultats\n*\n"
				+ "1. Les Mis\u00e9rables Victor Hugo\nbnfad$$$$http://www.bnfa.fr/ouvrage/1234\n"
				+ "2. Notre-Dame de Paris Victor Hugo\nbnfad$$$$http://www.bnfa.fr/ouvrage/5678\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void bnfaTitleRunsFromTheHeadingToTheForm() throws Exception {
		// The page header, the number span inside the heading and the download form must not
		// appear.
		String out = run("<html><body><header><p>BnFA</p></header><main><h1><span class=\"numero\">1234</span>Les Mis\u00e9rables</h1>"
				+ "<div class=\"info\">Auteur : Victor Hugo</div><div class=\"info\">Format : Daisy</div>"
				+ "<form action=\"/telecharger\"><input type=\"submit\" value=\"T\u00e9l\u00e9charger\"></form></main></body></html>",
				CultureSite.BNFA_DETAIL.code, "http://www.bnfa.fr/ouvrage/1234");
		// Output runs from the heading to the form and stops there.
		assertEquals("#url|\nBnFA, biblioth\u00e8que num\u00e9rique accessible\nLes Mis\u00e9rables\nAuteur : Victor Hugo\n"
				+ "Format : Daisy\n" + TEXT_FOOTER, out);
	}

	@Test
	public void bookReviewSearchLeavesOutTheBrowseLinks() throws Exception {
		// The browse link, on another host, is left out; the review links are made absolute.
		String out = run(CL_LIST, CultureSite.CRITIQUELIVRE.code, "hugo");
		assertEquals("#list cld\nCritiques de livres\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Les Mis\u00e9rables - Victor Hugo\ncld$$$$http://www.critiqueslibres.com/i.php/vcrit/1234\n"
				+ "2 Notre-Dame de Paris - Victor Hugo\ncld$$$$http://www.critiqueslibres.com/i.php/vcrit/5678\n\n"
				+ "Bas de page - Le Dalvevo 7.4.2", out);
	}

	@Test
	public void bookReviewIsTheTextBetweenTheMainReviewComments() throws Exception {
		// Only the text between the two "critique principale" comments is kept.
		String out = run("<html><body><div>Accueil</div>\n<!-- critique principale -->\n<h1>Les Mis\u00e9rables</h1>\n"
				+ "<p>Un roman immense.</p>\n<!-- eof critique principale -->\n<div>Autres critiques</div></body></html>",
				CultureSite.CRITIQUELIVRE_DETAIL.code, "http://www.critiqueslibres.com/i.php/vcrit/1234");
		assertEquals("#url|\nCritiques de livres\nLes Mis\u00e9rables\nUn roman immense.\n" + TEXT_FOOTER, out);
	}

	@Test
	public void wordsThatFindNothingGiveTheSiteMessage() throws Exception {
		// An empty result list gives the message right after the label.
		String none = "La liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n";
		assertTrue(run("<html><body><h1>R\u00e9sultats</h1><ul></ul></body></html>", CultureSite.VESINET.code, "zzz")
				.startsWith("M\u00e9diath\u00e8que du V\u00e9sinet\n" + none));
		assertTrue(run("<html><body><p>Votre recherche <strong>zzz</strong> n'a donn\u00e9 aucun r\u00e9sultat</p></body></html>",
				CultureSite.BNFA.code, "zzz").startsWith("BnFA, biblioth\u00e8que num\u00e9rique accessible\n" + none));
		assertTrue(run("<html><body><div><p>0 livre(s) trouv\u00e9(s)</p>\n</div></body></html>", CultureSite.CRITIQUELIVRE.code, "zzz")
				.startsWith("Critiques de livres\n" + none));
		// On a review page, "Page introuvable" gives the page message after a blank line.
		assertTrue(run("<html><body><p>Page introuvable</p></body></html>", CultureSite.CRITIQUELIVRE_DETAIL.code,
				"http://www.critiqueslibres.com/i.php/vcrit/0").startsWith("Critiques de livres\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e\n"));
	}

	@Test
	public void missingWordsGiveTheMessageOfTheCode() throws Exception {
		// The three searches share one message; each title code names its own list.
		String[][] cases = { { CultureSite.VESINET.code, "Indiquez un titre ou un auteur" },
				{ CultureSite.VESINET_DETAIL.code, "Choisissez un ouvrage dans la liste du V\u00e9sinet" },
				{ CultureSite.VESINET_DOWNLOAD.code, "Indiquez le code de l'ouvrage \u00e0 t\u00e9l\u00e9charger" },
				{ CultureSite.BNFA.code, "Indiquez un titre ou un auteur" },
				{ CultureSite.BNFA_DETAIL.code, "Choisissez un ouvrage dans la liste de la BnFA" },
				{ CultureSite.CRITIQUELIVRE.code, "Indiquez un titre ou un auteur" },
				{ CultureSite.CRITIQUELIVRE_DETAIL.code, "Choisissez un livre dans la liste des critiques" } };
		for (String[] c : cases) {
			try {
				job(c[0]);
				fail(c[0]);
			} catch (ArgumentCountException e) {
				assertEquals(c[0], c[1], e.getMessage());
			}
		}
		// The account wants both the identifier and the password.
		try {
			job(CultureSite.VESINETUSER.code, "jdupont");
			fail();
		} catch (ArgumentCountException e) {
			assertEquals("Indiquez votre identifiant et votre mot de passe", e.getMessage());
		}
	}
}
