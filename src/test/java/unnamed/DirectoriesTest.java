package unnamed;

import static unnamed.Jobs.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Directories (SiteSource codes): white and yellow pages, reverse lookup, 118218, useful numbers. */
public class DirectoriesTest {

	/**
	 * Same version text as the catalogue header.
	 */
	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";
	/**
	 * Navigation lines come first when the page has a next-page link, pointing to "-p 2".
	 */
	static final String NEXT = "#np| -p 2\n\nUtilisez Page Suivante et Page Pr\u00e9c\u00e9dente pour naviguer\n";
	/**
	 * On a page with only a previous link, both #pp and #np point to page 1.
	 */
	static final String LAST = "#pp| -p 1\n#np| -p 1\n\nDerni\u00e8re page, utilisez Page Suivante et Page Pr\u00e9c\u00e9dente pour naviguer\n";

	static String run(TranslationJob job, String page) {
		// Setting input directly makes getOutputText format this text with no download.
		job.engine.input = page;
		return job.engine.getOutputText();
	}

	static String run(String page, String... args) throws Exception {
		return run(job(args), page);
	}

	@Test
	public void whitePagesListPeopleWithTheirCount() throws Exception {
		String page = run("<p><strong id=\"SEL-nbresultat\">2</strong></p>\n<article class=\"list\">\n"
				+ "<div><h2><a>Fiche</a></h2><a>DUPONT Jean</a>\n<div>12 rue de la Paix 75002 Paris</div>\n"
				+ "<div>01 23 45 67 89</div>\n<span>Plan</span></div>\n"
				+ "<div><a>DUPONT Marie</a>\n<div>5 avenue Foch 75016 Paris</div>\n<div>01 98 76 54 32</div></div>\n"
				+ "</article>\n<a title=\"Page suivante\">Suivant</a>",
				SiteSource.PAGESBLANCHES.code, "dupont", "paris");
		// The count comes from SEL-nbresultat. "Fiche" and "Plan" are dropped from the entries.
		assertEquals(NEXT + "Pages Blanches, Recherche d'un particulier\n2 r\u00e9sultat(s)\n"
				+ "DUPONT Jean\n12 rue de la Paix 75002 Paris\n01 23 45 67 89\n"
				+ "DUPONT Marie\n5 avenue Foch 75016 Paris\n01 98 76 54 32\n" + FOOTER, page);
	}

	@Test
	public void whitePagesPageSettingAsksForThatPage() throws Exception {
		TranslationJob job = job(SiteSource.PAGESBLANCHES.code, "dupont", "paris", "-spage=2");
		// -spage=2 fills the page in the address. %1 and %2 stay as placeholders for the two
		// words.
		assertEquals("http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&proximite=0&page=2",
				job.engine.getTitle());
		String page = run(job, "<article>\n<div><a>DUPONT Paul</a>\n<div>3 rue Lepic 75018 Paris</div></div>\n"
				+ "</article>\n<a title=\"Page pr\u00e9c\u00e9dente\">Pr\u00e9c\u00e9dent</a>");
		assertTrue(page, page.startsWith(LAST + "Pages Blanches, Recherche d'un particulier\nDUPONT Paul\n3 rue Lepic"));
		// a later page replaces the page of the address
		job.config.page = "3";
		// The page is read through setConfig, so it is called again after config.page changes.
		job.engine.setConfig(job.config);
		assertEquals("http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&proximite=0&page=3", job.engine.getTitle());
	}

	@Test
	public void yellowPagesListBusinessesAfterTheCount() throws Exception {
		TranslationJob job = job(SiteSource.PAGESJAUNES.code, "plombier", "paris", "-spage=2");
		assertEquals("https://www.pagesjaunes.fr/recherche/%2/%1?page=2", job.engine.getTitle());
		String page = run(job, "<article>\n<p>&#32;2<span> r\u00e9sultats</span></p>\n"
				+ "<div><h2>Fiche</h2><a>Plomberie Martin</a>\n<div>20 rue de Rivoli 75004 Paris</div>\n"
				+ "<span>+ d'infos</span></div>\n<div><a>D\u00e9pannage Bernard</a>\n<div>7 rue du Bac 75007 Paris</div></div>\n"
				+ "</article>\n<a title=\"Page pr\u00e9c\u00e9dente\">Pr\u00e9c\u00e9dent</a>");
		// The "&#32;" entity is kept as written, not decoded, and the count appears twice.
		assertEquals(LAST + "Pages Jaunes, Recherche d'un professionnel\n\n&#32;2 r\u00e9pnse(s) \n\n&#32;2 r\u00e9sultats\n"
				+ "Plomberie Martin\n20 rue de Rivoli 75004 Paris\n"
				+ "D\u00e9pannage Bernard\n7 rue du Bac 75007 Paris\n" + FOOTER, page);
		// a later page replaces the page of the address
		job.config.page = "3";
		job.engine.setConfig(job.config);
		assertEquals("https://www.pagesjaunes.fr/recherche/%2/%1?page=3", job.engine.getTitle());
	}

	@Test
	public void reverseDirectoryGivesTheHolderOfANumber() throws Exception {
		String page = run("<head><meta charset=\"utf-8\"></head><body>\n<h2>DUPONT Jean</h2>\n"
				+ "<p>12 rue de la Paix 75002 Paris</p>\n<meta itemprop=\"telephone\"></body>",
				SiteSource.INVERSE.code, "0123456789");
		// The charset meta and the empty telephone meta add nothing to the output.
		assertEquals("Recherche \u00e0 partir du num\u00e9ro, 118218\nDUPONT Jean\n12 rue de la Paix 75002 Paris\n" + FOOTER, page);
	}

	@Test
	public void privateSearchOn118218ListsPeopleWithThePageCount() throws Exception {
		String page = run("<script>var total_pages = '2'; var current_page = '1';</script>\n"
				+ "<section class=\"results\">\n<section><div class=\"h2\"><a href=\"/f/1\">'/>\n<h3>DUPONT Jean</h3>\n"
				+ "<p>01 23 45 67 89</p>\n<a>Plus d'info</a></section>\n"
				+ "<section><h3>DUPONT Marie</h3>\n<p>01 98 76 54 32</p>\n<a>email</a></section>\n"
				+ "</section>\n<figure>carte</figure>",
				SiteSource.PAR118218.code, "dupont", "paris");
		// "Page 1 sur 2" comes from current_page and total_pages in the script. These results end
		// with no footer.
		assertEquals(NEXT + "118218, Recherche d'un particulier\nPage 1 sur 2\n\n\n\nDUPONT Jean\n01 23 45 67 89\n\n"
				+ "DUPONT Marie\n01 98 76 54 32\n", page);
	}

	@Test
	public void professionalSearchOn118218TurnsToTheAskedPage() throws Exception {
		TranslationJob job = job(SiteSource.PRO118218.code, "plombier", "paris", "-spage=2");
		assertEquals("http://www.118218.fr/recherche?geo_id=&distance=&category=&what=%1&where=%2&page=2",
				job.engine.getTitle());
		String page = run(job, "<script>var total_pages = '2'; var current_page = '2';</script>\n"
				+ "<form action=\"/r\"><input/></form>\n<section class=\"results\">\n"
				+ "<form class=\"tri\"><select><option>Pertinence</option></select></form>\n"
				+ "<div><h3>Plomberie Petit</h3>\n<p>01 40 00 00 03</p>\n<a>Agrandir la Carte</a></div>\n"
				+ "<div><h3>Sanitaires Durand</h3>\n<p>01 40 00 00 04</p></div>\n</section>");
		// With current_page 2 of 2 the output starts with the last-page navigation.
		assertEquals(LAST + "118218, Recherche d'un professionnel\nPage 2 sur 2\n\nPlomberie Petit\n01 40 00 00 03\n"
				+ "Sanitaires Durand\n01 40 00 00 04\n", page);
	}

	@Test
	public void usefulNumbersShowTheDocumentationPage() throws Exception {
		String page = run("<html><body><h1>Num\u00e9ros d'urgence</h1>\n<ul><li>SAMU : 15</li>\n<li>Pompiers : 18</li></ul></body></html>",
				SiteSource.NBUTILES.code);
		assertEquals("Num\u00e9ros utiles\nNum\u00e9ros d'urgence\nSAMU : 15\nPompiers : 18\n" + FOOTER, page);
	}

	@Test
	public void searchesWithNoResultReportTheSiteMessage() throws Exception {
		// The 118218 messages end with no footer; the other three end with it.
		assertEquals("Pages Blanches, Recherche d'un particulier\n\nAucune r\u00e9ponse" + FOOTER,
				run("<p>Aucune <span>r\u00e9ponse</span> ne correspond.</p>", SiteSource.PAGESBLANCHES.code, "zzz", "paris"));
		assertEquals("Pages Jaunes, Recherche d'un professionnel\n\nNous sommes d\u00e9sol\u00e9s, nous n\u2019avons pas trouv\u00e9 de r\u00e9sultat." + FOOTER,
				run("<p>Nous sommes d\u00e9sol\u00e9s, aucun professionnel.</p>", SiteSource.PAGESJAUNES.code, "zzz", "paris"));
		assertEquals("118218, Recherche d'un particulier\n\nAucun r\u00e9sultat",
				run("<section><p>D\u00e9sol\u00e9, nous n'avons pas trouv\u00e9 de r\u00e9sultat.</p></section>", SiteSource.PAR118218.code, "zzz", "paris"));
		assertEquals("118218, Recherche d'un professionnel\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e",
				run("<p>Aucun professionnel ne correspond.</p>", SiteSource.PRO118218.code, "zzz", "paris"));
		assertEquals("Recherche \u00e0 partir du num\u00e9ro, 118218\n\nD\u00e9sol\u00e9, pas de r\u00e9ponse" + FOOTER,
				run("<p>Ce num\u00e9ro ne figure pas dans l'annuaire.</p>", SiteSource.INVERSE.code, "0000000000"));
	}

	@Test
	public void wordCountIsCheckedWhereTheUrlNeedsIt() throws Exception {
		String[][] wrong = { { SiteSource.PAGESBLANCHES.code, "dupont" }, { SiteSource.PAGESJAUNES.code },
				{ SiteSource.INVERSE.code } };
		// Expected counts, in the same order as the wrong rows above.
		String[] expected = { "2", "2", "1" };
		for (int i = 0; i < wrong.length; i++) {
			try {
				job(wrong[i]);
				fail(wrong[i][0]);
			} catch (ArgumentCountException e) {
				// The message is the expected count followed by " Valeur(s) attendue(s)".
				assertEquals(expected[i] + " Valeur(s) attendue(s)", e.getMessage());
			}
		}
		// The 118218 searches and the useful numbers take any count (request mode 0).
		job(SiteSource.PAR118218.code);
		job(SiteSource.PRO118218.code, "a", "b", "c");
		job(SiteSource.NBUTILES.code, "a");
	}

	@Test(expected = NumberFormatException.class)
	public void pageSettingMustBeANumber() throws Exception {
		// The constructor only stores "deux". The NumberFormatException comes from setConfig.
		TranslationJob job = new TranslationJob(new String[] { SiteSource.PAGESBLANCHES.code, "dupont", "paris", "-spage=deux" });
		job.engine.setConfig(job.config);
	}
}
