package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** Éole talking-book library (search, book, author, new books, films, account, download) and the audio libraries. */
public class EoleLibraryTest {

	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";

	/**
	 * Two books by the same author, plus a "suivant" link to the next page.
	 */
	static final String SEARCH = "<html><body>\n<div id=\"avh-search-results\"><p>2 r\u00e9sultats pour harry</p>\n<ol>\n"
			+ "<li><a href=\"/livre/sorciers\">Harry Potter \u00e0 l'\u00e9cole des sorciers</a> de <a href=\"/auteur/rowling\">J. K. Rowling</a></li>\n"
			+ "<li><a href=\"/livre/secrets\">Harry Potter et la chambre des secrets</a> de <a href=\"/auteur/rowling\">J. K. Rowling</a></li>\n"
			+ "</ol>\n<a href=\"/avh/search/all?page=1\">suivant</a></div></body></html>";

	static final String BOOK = "<html><body><div>\n<section id=\"main-content\">\n<h1 id=\"page-title\">Le Petit Prince</h1>\n"
			+ "<p>Auteur : Antoine de Saint-Exup\u00e9ry</p>\n<p>Dur\u00e9e : 2 h 30</p>\n"
			+ "<div>Ajouter \u00e0 mon panier</div>\n</section></div></body></html>";

	@Test
	public void searchNumbersTheBooksGivesEachAuthorLinkTheNumberOfItsBookAndOffersTheNextPage() throws Exception {
		// Each author line takes the number of its book. The next-page argument joins the six
		// fields with "!!": "harry" and four empty fields, then "1", which gives ten '!' before
		// the 1.
		String out = run(SEARCH, CultureSite.EOLE.code, "harry");
		assertEquals("#list eoled\n\u00c9ole \n*\n2 r\u00e9sultats pour harry\n*\n"
				+ "1 Harry Potter \u00e0 l'\u00e9cole des sorciers\neoled$$$$http://eole.avh.asso.fr/livre/sorciers\n"
				+ "1 Tous les livres de J. K. Rowling\neolea$$$$http://eole.avh.asso.fr/auteur/rowling\n"
				+ "2 Harry Potter et la chambre des secrets\neoled$$$$http://eole.avh.asso.fr/livre/secrets\n"
				+ "Page suivante\neole$$$$harry!!!!!!!!!!1\n" + FOOTER, out);
	}

	@Test
	public void aLaterPageCountsOnFromTenPerPageAndOffersThePreviousOne() throws Exception {
		// The next-page link carries the five search fields and the page number as six words.
		TranslationJob job = job(CultureSite.EOLE.code, "harry", "", "", "", "", "1");
		// The page number in this address sets where the numbering starts.
		job.config.url = "http://eole.avh.asso.fr/avh/search/all?basic[title_author_resume][search]=harry&page=1";
		job.engine.input = SEARCH.replace(">suivant<", ">pr\u00e9c\u00e9dent<");
		String out = job.engine.getOutputText().replace('\r', '\n');
		// Ten per page: page 1 starts at 1*10+1 = 11.
		assertTrue(out, out.contains("*\n11 Harry Potter \u00e0 l'\u00e9cole des sorciers\n"));
		assertTrue(out, out.contains("\n12 Harry Potter et la chambre des secrets\n"));
		// The previous-page argument ends in 0, and the next-page link is absent.
		assertTrue(out, out.endsWith("\nPage pr\u00e9c\u00e9dente\neole$$$$harry!!!!!!!!!!0\n" + FOOTER));
		assertTrue(out, !out.contains("Page suivante"));
	}

	@Test
	public void oneWordOrEmptyTitleAndAuthorSearchEverywhereOtherwiseTheAdvancedFormIsUsed() throws Exception {
		// One word uses the basic search with the %a placeholder.
		assertTrue(job(CultureSite.EOLE.code, "harry").engine.getTitle().contains("/avh/search/all?basic[title_author_resume][search]=%a&"));
		assertTrue(job(CultureSite.EOLE.code, "harry", "", "", "", "", "2").engine.getTitle().contains("/avh/search/all?"));
		// An empty first word with other fields filled switches to the advanced form.
		TranslationJob advanced = job(CultureSite.EOLE.code, "", "rowling", "harry", "", "", "0");
		assertTrue(advanced.engine.getTitle().contains("/avh/search/audio/advanced?&basic[title][search]=%t&"));
		// The items keep this order: %z, %a, %t, %g, %s, %1.
		assertEquals("[%z, %a, %t, %g, %s, %1]", advanced.engine.getItems().toString());
	}

	@Test
	public void aSearchWithoutResultGivesTheSiteMessage() throws Exception {
		String out = run("<html><body><div id=\"avh-search-results\"><p>Votre recherche n'a donn\u00e9 aucun r\u00e9sultat</p></div></body></html>",
				CultureSite.EOLE.code, "zzz");
		// The site's no-result sentence is kept as it is, after the source label.
		assertEquals("\u00c9ole \nVotre recherche n'a donn\u00e9 aucun r\u00e9sultat" + FOOTER, out);
	}

	@Test
	public void bookPageShowsTheMainContentAndTheDownloadKeysInItsFooter() throws Exception {
		String out = run(BOOK, CultureSite.EOLEDETAIL.code, "http://eole.avh.asso.fr/livre/le-petit-prince");
		// The "#url|" line comes first, and the label "Eole" is joined to the title with no space.
		assertTrue(out, out.startsWith("#url|\nEoleLe Petit Prince\nAuteur : Antoine de Saint-Exup\u00e9ry\nDur\u00e9e : 2 h 30\n"));
		// The basket text is removed from the main content.
		assertTrue(out, !out.contains("panier"));
		// The download and navigation keys come after the common footer.
		assertTrue(out, out.endsWith(FOOTER + "\nCtrl+T : T\u00e9l\u00e9chargement de l'ouvrage\nEntrer : retour sur la liste"
				+ "\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des cat\u00e9gories"));
	}

	@Test
	public void authorPageListsTheBooksUnderTheAuthorNameAndPagesWithThePageParameter() throws Exception {
		TranslationJob job = job(CultureSite.EOLEAUTHOR.code, "http://eole.avh.asso.fr/auteur/rowling?page=1");
		// Page 1 of the address starts the numbering at 11. The links "?page=2" and "page=0" are
		// resolved against this address.
		job.config.url = "http://eole.avh.asso.fr/auteur/rowling?page=1";
		job.engine.input = "<html><body>\n<h1 id=\"page-title\">Rowling, J. K.</h1>\n<ol>\n"
				+ "<li><a href=\"/livre/prisonnier\">Harry Potter et le prisonnier d'Azkaban</a></li>\n"
				+ "<li><a href=\"/livre/coupe\">Harry Potter et la coupe de feu</a></li>\n</ol>\n<a href=\"?page=2\">suivant</a></body></html>";
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertEquals("#list eoled\n\u00c9ole, ouvrages d'un auteur\n*\nRowling, J. K.\n*\n"
				+ "11 Harry Potter et le prisonnier d'Azkaban\neoled$$$$http://eole.avh.asso.fr/livre/prisonnier\n"
				+ "12 Harry Potter et la coupe de feu\neoled$$$$http://eole.avh.asso.fr/livre/coupe\n"
				+ "Page suivante\neolea$$$$http://eole.avh.asso.fr/auteur/rowling?page=2\n"
				+ "Page pr\u00e9c\u00e9dente\neolea$$$$http://eole.avh.asso.fr/auteur/rowling?page=0\n" + FOOTER, out);
	}

	@Test
	public void newBooksListTheTitlesWithTheirAuthors() throws Exception {
		String out = run("<html><body>\n<article><h2>Les nouveaut\u00e9s</h2>\n<div id=\"avh-search-results\"><p>Nouveaut\u00e9s du mois</p>\n<ol>\n"
				+ "<li><a href=\"/livre/le-petit-prince\">Le Petit Prince</a> de <a href=\"/auteur/saint-exupery\">Saint-Exup\u00e9ry</a></li>\n"
				+ "<li><a href=\"/livre/vol-de-nuit\">Vol de nuit</a></li>\n</ol></div>\n</article></body></html>", CultureSite.EOLENEWS.code);
		// A book with no author link gets no author line.
		assertEquals("#list eoled\n\u00c9ole, les nouveaut\u00e9s \n*\nNouveaut\u00e9s du mois\n*\n"
				+ "1 Le Petit Prince\neoled$$$$http://eole.avh.asso.fr/livre/le-petit-prince\n"
				+ "1 Tous les livres de Saint-Exup\u00e9ry\neolea$$$$http://eole.avh.asso.fr/auteur/saint-exupery\n"
				+ "2 Vol de nuit\neoled$$$$http://eole.avh.asso.fr/livre/vol-de-nuit\n" + FOOTER, out);
	}

	@Test
	public void filmListNumbersTheLinksOfTheTableAndAFilmLinkGivesItsPage() throws Exception {
		String out = run("<html><body><h3>Films</h3>\n<table>\n<tr><td><a href=\"http://films.example/dvd-1.html\">Le Grand Bleu</a></td></tr>\n"
				+ "<tr><td><a href=\"http://films.example/dvd-2.html\">Am\u00e9lie</a></td></tr>\n</table></body></html>", CultureSite.EOLEDVD.code);
		// The count "2 Résultats" matches the two linked table rows.
		assertTrue(out, out.contains("\n*\n2 R\u00e9sultats\n*\n1 Le Grand Bleu\neolev$$$$http://films.example/dvd-1.html\n"
				+ "2 Am\u00e9lie\neolev$$$$http://films.example/dvd-2.html\n"));

		TranslationJob film = job(CultureSite.EOLEDVD.code, "http://films.example/dvd-1.html");
		// The film page's address is the whole argument, so the title is just "%1".
		assertEquals("%1", film.engine.getTitle());
		film.engine.input = "<html><body><h3>Le Grand Bleu</h3>\n<table>\n<tr><td>Ouvrage : Le Grand Bleu</td></tr>\n"
				+ "<tr><td>R\u00e9alisateur : Luc Besson</td></tr>\n</table></body></html>";
		out = film.engine.getOutputText().replace('\r', '\n');
		assertTrue(out, out.endsWith("\nLe Grand Bleu\nOuvrage : Le Grand Bleu\nR\u00e9alisateur : Luc Besson\n"));
	}

	@Test
	public void accountPageShowsTheMemberTextAndAWrongPasswordGivesTheLoginMessage() throws Exception {
		TranslationJob job = job(CultureSite.EOLEUSER.code, "-susername=marie", "-spassword=secret");
		// The -s settings reach the engine's config.
		assertEquals("marie", job.engine.config.username);
		assertTrue(job.engine.getTitle(), job.engine.getTitle().startsWith("https://"));
		job.engine.input = "<html><body><div><section id=\"main-content\">\n<h1>Mon compte</h1>\n<p>Livres emprunt\u00e9s : 2</p>\n</section></div></body></html>";
		assertEquals("Eole\nMon compte\nLivres emprunt\u00e9s : 2\n" + FOOTER, job.engine.getOutputText().replace('\r', '\n'));

		String out = run("<html><body><div><section id=\"main-content\">\n<h1>Connexion</h1>\n<form>Mot de passe</form>\n</section></div></body></html>",
				CultureSite.EOLEUSER.code, "-susername=marie", "-spassword=faux");
		// A login form in the main content gives the connection-failure text instead of the page.
		assertEquals("Eole\nConnexion impossible, v\u00e9rifiez vos param\u00e8tres\n" + FOOTER, out);
	}

	@Test
	public void downloadLogsInWithTheSettingsThenOpensTheBookAndTellsWhenItHasNoDownloadLink() throws Exception {
		final List<String> requests = new ArrayList<String>();
		// Port 0 takes any free port; the real port is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				InputStream in = exchange.getRequestBody();
				StringBuilder body = new StringBuilder();
				for (int c; (c = in.read()) != -1;) {
					body.append((char) c);
				}
				// Each request is recorded as "method URI body" so the order of the calls can be
				// checked.
				requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
				// Every request gets the book page, which has no download link.
				byte[] page = BOOK.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, page.length);
				OutputStream out = exchange.getResponseBody();
				out.write(page);
				out.close();
			}
		});
		server.start();
		try {
			String site = "http://127.0.0.1:" + server.getAddress().getPort();
			TranslationJob job = job(CultureSite.EOLEDOWNLOAD.code, site + "/livre/le-petit-prince", "-susername=marie", "-spassword=secret",
					"-sdownloadDir=/nowhere/");
			// The job's own request, sent to the local server instead of the site's login address.
			BookDownloader downloader = new BookDownloader();
			downloader.settings = job.config;
			// The login address points at the local server. The other arguments come from the job.
			downloader.start(site + "/user/login", job.engine.getSourceUrl(), job.engine.getDescription(), job.engine.getItems(),
					job.engine.arguments, job.engine.getSource().encoding);
			// The login form sends the name, the password, a fixed form_build_id and the form_id,
			// in this order.
			assertEquals("POST /user/login name=marie&pass=secret&form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68"
					+ "&form_id=user_login", requests.get(0));
			// The book page is fetched after the login, with an empty body; hence the trailing
			// space.
			assertEquals("GET /livre/le-petit-prince ", requests.get(1));
			// The downloader's page and message are passed back so that the engine formats them.
			job.engine.input = downloader.result;
			job.engine.output = downloader.message;
			assertEquals("Eole\nLe t\u00e9l\u00e9chargement n'est pas propos\u00e9 pour cet ouvrage.\n" + FOOTER,
					job.engine.getOutputText().replace('\r', '\n'));
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void audioLibrariesAskTheCatalogueAndGiveItsMessageWhenTheWordIsEmpty() throws Exception {
		// An empty word gives the prompt message rather than a list.
		TranslationJob job = job(CultureSite.AUDIOTHEQUES.code, "");
		// convertInput must run before the output is read.
		job.engine.convertInput();
		assertEquals("Indiquez un titre ou un auteur\n" + FOOTER, job.engine.getOutputText().replace('\r', '\n'));
	}
}
