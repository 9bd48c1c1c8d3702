package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Lottery results (FDJ), crossword help, Thermomix and Marmiton recipes, the Picard shop. */
public class GamesRecipesShopTest {

	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";
	/**
	 * Detail pages end with the return keys. The browser footer also offers Ctrl+T first.
	 */
	static final String LIST_FOOTER = FOOTER + "\nEntrer : retour sur la liste"
			+ "\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des cat\u00e9gories";
	static final String BROWSER_FOOTER = FOOTER + "\nCtrl+T : Ouvre le navigateur sur la page"
			+ "\nEntrer : retour sur la liste\nAlt+S : retour sur la liste des sources"
			+ "\nAlt+C : retour sur la liste des cat\u00e9gories";

	/** Runs a job on a page given as the fetched input; url is the address the page came from. */
	static String run(String page, String url, String... args) throws Exception {
		TranslationJob job = new TranslationJob(args);
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		// Set after checkArguments, so it overrides any address set there. Null leaves that one in
		// place.
		if (url != null) {
			job.config.url = url;
		}
		// The page is given as input, so nothing is fetched.
		job.engine.input = page;
		return job.engine.getOutputText().replace('\r', '\n');
	}

	@Test
	public void lotteryResultsShowEachDrawOnItsOwnLines() throws Exception {
		// The draw block is named from the logo alt text, so "Logo LOTO" gives "Loto : ". The
		// balls share one line, and the text stops at the next-draw paragraph.
		String out = run("<html><head><script>var x;</script></head><body><div>Accueil</div>\n"
				+ "<h3 class=\"titre\">R&eacute;sultats des tirages</h3>\n"
				+ "<div class=\"loto\"><img alt='Logo LOTO' src=\"l.png\"/><p class=\"tirage\">Tirage du samedi</p>\n"
				+ "<p class=\"loto_boule\">4</p><p class=\"loto_boule\">13</p><strong>Chance : 7</strong></div>\n"
				+ "<p class=\"next\">Prochain tirage<div>mardi</div>\n"
				+ "<div class=\"pl10 fl\">Liens</div></body></html>", null, LeisureSite.FDJ.code);
		assertEquals("R\u00e9sultats de la Fran\u00e7aise des Jeux\nR\u00e9sultats des tirages\n\n\nLoto : \n"
				+ "Tirage du samedi\n4 13\nChance : 7\n" + FOOTER, out);
	}

	@Test
	public void crosswordShowsTheWordsFoundForADefinitionAndLetters() throws Exception {
		// Two words are given: a definition and the known letters, with "?" for each unknown one.
		String out = run("<html><body><div>Menu</div>\n<h2>Solutions pour CHAT</h2>\n<p>MATOU</p>\n<p>MINET</p>\n"
				+ "<h4>Pub</h4></body></html>", null, LeisureSite.MOTSCROISES.code, "chat", "m????");
		assertEquals("Mots crois\u00e9s, solutions\nSolutions pour CHAT\nMATOU\nMINET\n" + FOOTER, out);
	}

	@Test
	public void thermomixSearchNumbersTheRecipesWithTheSiteAddress() throws Exception {
		// The link before the count heading is skipped. Titles come from the title attribute, and
		// relative links get the site address.
		String out = run("<html><body><a class=\"item-pic\" href=\"/pub\">Publicit\u00e9</a>\n<h4 class=\"count\">2 recettes</h4>\n"
				+ "<a class=\"item-pic\" href=\"/recipe/veloute\" title=\"Velout\u00e9 de potiron\"><img src=\"1.jpg\"/></a>\n"
				+ "<a class=\"item-pic\" href=\"/recipe/risotto\" title=\"Risotto aux champignons\"><img src=\"2.jpg\"/></a>\n"
				+ "</body></html>", null, LeisureSite.THERMOMIX.code, "potiron");
		// "$$$$" is an empty link type, unlike the "$$v$$" of new-window links.
		assertEquals("#list tmxd\nThermomix, recettes\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Velout\u00e9 de potiron\ntmxd$$$$http://www.espace-recettes.fr/recipe/veloute\n"
				+ "2 Risotto aux champignons\ntmxd$$$$http://www.espace-recettes.fr/recipe/risotto\n" + FOOTER, out);
	}

	@Test
	public void thermomixRecipeKeepsTheIngredientsAndOneCopyOfThePreparation() throws Exception {
		// The preparation heading appears twice and only text from the second is kept, so the
		// preview goes. "Difficulty" becomes "Difficulté", and the double-encoded apostrophe is
		// decoded.
		String out = run("<html><body><h1>Velout\u00e9</h1>\n<div class=\"ingredients\">\n<h4>Ingr\u00e9dients</h4>\n"
				+ "<ul><li>500 g de potiron</li>\n<li>50 cl d&amp;#039;eau</li></ul>\n"
				+ "<h4>La pr\u00e9paration de la recette</h4><p>Aper\u00e7u</p>\n"
				+ "<h4>La pr\u00e9paration de la recette</h4>\n<ol><li>Mixer 5 s.</li></ol>\n<ul><li>Difficulty : facile</li></ul>\n</div>\n"
				+ "<div class=\"accessories\">Spatule</div></body></html>",
				null, LeisureSite.THERMOMIX_DETAIL.code, "http://www.espace-recettes.fr/recipe/veloute");
		assertEquals("Thermomix, recettes\n\n\nIngr\u00e9dients\n500 g de potiron\n50 cl d'eau\n\n"
				+ "La pr\u00e9paration de la recette\nMixer 5 s.\nDifficult\u00e9 : facile\n" + LIST_FOOTER, out);
	}

	@Test
	public void marmitonSearchListsRecipesAndLinksToTheNeighbourPages() throws Exception {
		// The link outside /recettes/ is dropped. The pager steps start by 10 from the "start=10"
		// of the words, giving next 20 and previous 0. This list ends with no footer.
		String out = run("<html><body><div class=\"m_resultats_liste_recherche\">\n"
				+ "<div class=\"m_titre_resultat\"><a href=\"/recettes/recette_tarte_1.aspx\">Tarte aux pommes</a></div>\n"
				+ "<div class=\"m_titre_resultat\"><a href=\"/espace-perso/carnet.aspx\">Mon carnet</a></div>\n"
				+ "<div class=\"m_titre_resultat\"><a href=\"/recettes/recette_tatin_2.aspx\">Tarte Tatin</a></div>\n"
				+ "</div></body></html>", "http://www.marmiton.org/recettes/recherche.aspx?st=5&aqt=tarte&start=10",
				LeisureSite.MARMITON.code, "tarte&start=10");
		assertEquals("#list marmitond\nMarmiton, recettes de cuisine\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Tarte aux pommes\nmarmitond$$$$http://www.marmiton.org/recettes/recette_tarte_1.aspx\n"
				+ "2 Tarte Tatin\nmarmitond$$$$http://www.marmiton.org/recettes/recette_tatin_2.aspx\n"
				+ "Page suivante\nmarmiton$$$$tarte&start=20\nPage pr\u00e9c\u00e9dente\nmarmiton$$$$tarte&start=0\n", out);
	}

	@Test
	public void marmitonRecipeShowsTheRecipeBlock() throws Exception {
		String out = run("<html><body><div>Menu</div>\n<div class=\"m_content_recette_main\">\n<h1>Tarte aux pommes</h1>\n"
				+ "<p>4 pommes</p>\n</div>\n<div style=\"clear:both\"></div></body></html>",
				null, LeisureSite.MARMITON_DETAIL.code, "http://www.marmiton.org/recettes/recette_tarte_1.aspx");
		assertEquals("Marmiton, recettes de cuisine\n\nTarte aux pommes\n4 pommes\n" + FOOTER, out);
	}

	@Test
	public void marmitonVideosAreLinksToOpenInANewWindow() throws Exception {
		// Without a start value there is a next page at 10 and no previous one.
		String out = run("<html><body><div class=\"m_resultats_liste_recherche\">\n"
				+ "<div class=\"m_titre_resultat\"><a href=\"/video/tarte_v1.aspx\">La tarte en vid\u00e9o</a></div>\n"
				+ "<div class=\"m_titre_resultat\"><a href=\"/video/tatin_v2.aspx\">R\u00e9ussir la Tatin</a></div>\n"
				+ "</div></body></html>", "http://www.marmiton.org/video/recherche.aspx?s=tarte",
				LeisureSite.MARMITONVIDEO.code, "tarte");
		assertEquals("#list marmitonvd\nMarmiton, recettes en vid\u00e9o\n*\n2 R\u00e9sultats\n*\n"
				+ "1 La tarte en vid\u00e9o\nmarmitonvd$$v$$http://www.marmiton.org/video/tarte_v1.aspx\n"
				+ "2 R\u00e9ussir la Tatin\nmarmitonvd$$v$$http://www.marmiton.org/video/tatin_v2.aspx\n"
				+ "Page suivante\nmarmitonv$$$$tarte&start=10\n", out);
	}

	@Test
	public void picardSearchNumbersTheProductsOfTheResultBlock() throws Exception {
		// Only links between the count and "Haut de page" are results, so the newsletter link is
		// left out.
		String out = run("<html><body><a href=\"http://www.picard.fr/\">Accueil</a>\n<span class=\"result_nbr\">2 produits</span>\n"
				+ "<a href=\"http://www.picard.fr/produits/glace-12.html\">Glace \u00e0 la fraise</a><div class=\"info\">500 ml</div>\n"
				+ "<a href=\"http://www.picard.fr/produits/fraises-34.html\">Fraises enti\u00e8res</a><div class=\"info\">1 kg</div>\n"
				+ "<a href=\"#\">Haut de page</a>\n<form action=\"/n\"><a href=\"http://www.picard.fr/n\">Newsletter</a></form>"
				+ "</body></html>", null, PicardSite.PICARD.code, "fraise");
		assertEquals("#list picd\nPicard, recherche d'un produit\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Glace \u00e0 la fraise\npicd$$$$http://www.picard.fr/produits/glace-12.html\n"
				+ "2 Fraises enti\u00e8res\npicd$$$$http://www.picard.fr/produits/fraises-34.html\n" + FOOTER, out);
	}

	@Test
	public void picardProductSheetDropsTheShoppingControls() throws Exception {
		String url = "http://www.picard.fr/produits/glace-12.html";
		String out = run("<html><body><div>Menu</div>\n<h1>Glace \u00e0 la fraise</h1>\n<p>500 ml</p>\n"
				+ "<form><select><option>Ma liste</option></select></form>\n<span class=\"qte\">1</span><button>Ajouter</button>\n"
				+ "<p>Prix : 4,95 \u20ac</p>\n<h3>Associ\u00e9s</h3></body></html>", url, PicardSite.PICARD_DETAIL.code, url);
		// The output opens with "#url|" and the address. The title and heading run together, and
		// the select, quantity and button are gone.
		assertEquals("#url|" + url + "\nPicard, fiche produitGlace \u00e0 la fraise\n500 ml\nPrix : 4,95 \u20ac\n"
				+ BROWSER_FOOTER, out);
	}

	@Test
	public void picardSelectionsListTheSelectionPages() throws Exception {
		// Only links inside the productlisting block are listed.
		String out = run("<html><body><ul><li class=\"parent\"><a href=\"/\">Accueil</a></li></ul>\n<div class=\"productlisting\">\n"
				+ "<a href=\"http://www.picard.fr/selection/apero.html\">Pour l'ap\u00e9ritif</a>\n"
				+ "<a href=\"http://www.picard.fr/selection/fetes.html\">Menus de f\u00eates</a>\n"
				+ "<p>Haut de page</p></div></body></html>", null, PicardSite.PICARDSELECTION.code);
		assertEquals("#list picsd\nPicard, les s\u00e9lections\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Pour l'ap\u00e9ritif\npicsd$$$$http://www.picard.fr/selection/apero.html\n"
				+ "2 Menus de f\u00eates\npicsd$$$$http://www.picard.fr/selection/fetes.html\n" + FOOTER, out);
	}

	@Test
	public void picardSelectionPageShowsItsText() throws Exception {
		String url = "http://www.picard.fr/selection/apero.html";
		String out = run("<html><body><h1>Pour l'ap\u00e9ritif</h1>\n<p>Petits fours</p>\n<button>Ajouter</button>\n"
				+ "<h3>Autres</h3></body></html>", url, PicardSite.PICARDSELECTION_DETAIL.code, url);
		assertEquals("#url|" + url + "\nPicard, d\u00e9tail d'une s\u00e9lectionPour l'ap\u00e9ritif\nPetits fours\n"
				+ BROWSER_FOOTER, out);
	}

	@Test
	public void picardMenuShowsTheMenuColumn() throws Exception {
		String out = run("<html><body><h1>Id\u00e9es de menus</h1>\n<div class=\"left\">Navigation</div>\n"
				+ "<div class=\"main_right\">\n<p>Entr\u00e9e : velout\u00e9</p>\n<p>Dessert : tarte</p>\n</div>\n"
				+ "<h3>Newsletter</h3></body></html>", null, PicardSite.PICARDMENU.code);
		assertEquals("Picard, id\u00e9es de menus\nId\u00e9es de menus\nEntr\u00e9e : velout\u00e9\nDessert : tarte\n" + FOOTER,
				out);
	}

	@Test
	public void listLinksCarryADetailCodeThatOpensTheDetailPage() throws Exception {
		// The extra value of a list's page info is the code of its detail source.
		assertTrue(SourceFactory.createSource(new ThermomixSearch().getPageInfo().getExtra(), "") instanceof ThermomixRecipe);
		assertTrue(SourceFactory.createSource(new MarmitonPage().getPageInfo().getExtra(), "") instanceof MarmitonDetailPage);
		assertTrue(SourceFactory.createSource(new PicardProductSearch().getPageInfo().getExtra(), "") instanceof PicardUserList);
		assertTrue(SourceFactory.createSource(new PicardSelection().getPageInfo().getExtra(), "") instanceof PicardSelectionDetail);
		// Video links are opened in a new window ("v" type): no page of the program reads them.
		assertNull(SourceFactory.createSource(new MarmitonVideoSearch().getPageInfo().getExtra(), ""));
		// The pager links of a list come back to the list itself.
		assertTrue(SourceFactory.createSource(new MarmitonVideoSearch().getPageInfo().getName(), "") instanceof MarmitonVideoSearch);
	}

	@Test
	public void searchesWithMissingWordsAskForThem() throws Exception {
		// The crossword search needs both words, so one word alone still fails.
		String[][] cases = {
				{ "Indiquez une d\u00e9finition et les lettres connues", LeisureSite.MOTSCROISES.code, "chat" },
				{ "Indiquez une recette", LeisureSite.THERMOMIX.code },
				{ "Indiquez une recette", LeisureSite.MARMITON.code },
				{ "Indiquez une recette", LeisureSite.MARMITONVIDEO.code },
				{ "Indiquez un produit", PicardSite.PICARD.code },
				{ "Choisissez un produit dans la liste Picard", PicardSite.PICARD_DETAIL.code },
		};
		for (String[] c : cases) {
			try {
				// The first cell is the expected message, and the rest are the arguments.
				run("", null, java.util.Arrays.copyOfRange(c, 1, c.length));
				fail(c[1]);
			} catch (ArgumentCountException e) {
				assertEquals(c[0], e.getMessage());
			}
		}
	}

	@Test
	public void searchesThatFindNothingSayTheListWasNotFound() throws Exception {
		assertEquals("Thermomix, recettes\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER,
				run("<html><body><h4 class=\"count\">0 recette</h4></body></html>", null, LeisureSite.THERMOMIX.code, "zzz"));
		// The Marmiton list has no footer; with no result it offers neither a list nor the pager links.
		assertEquals("Marmiton, recettes de cuisineListe des r\u00e9sultats\nLa liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e\n",
				run("<html><body><div class=\"m_resultats_liste_recherche\"><p>Aucune recette.</p></div></body></html>",
						"http://www.marmiton.org/recettes/recherche.aspx?st=5&aqt=zzz", LeisureSite.MARMITON.code, "zzz"));
	}

	@Test
	public void crosswordPageWithoutTheSolutionsBlockIsNotLocated() throws Exception {
		// Without the solutions block, an empty line comes between the title and the message.
		assertEquals("Mots crois\u00e9s, solutions\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER,
				run("<html><body><p>Site en maintenance</p></body></html>", null, LeisureSite.MOTSCROISES.code, "chat", "m????"));
	}
}
