package unnamed;

import static unnamed.Jobs.job;
import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The press: a paper's feed gives its numbered articles, an article code (the feed's code + "d")
 * its text. Names are compared at run time only (the page value comes from the engine).
 */
public class PressTest {

	/**
	 * Builds one RSS item with a CDATA title and a fixed summary; the date goes in as written.
	 */
	static String item(String title, String date, String link) {
		return "<item><title><![CDATA[" + title + "]]></title><pubDate>" + date + "</pubDate><link>" + link
				+ "</link><description><![CDATA[R\u00e9sum\u00e9]]></description></item>\n";
	}

	static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Flux</title>"
			+ "<link>http://press.example/</link><description>Flux</description>\n"
			+ item("Premier titre", "Mon, 05 Jan 2026 10:30:00 +0100", "http://press.example/a1.html")
			+ item("Second titre", "Tue, 06 Jan 2026 08:15:00 +0100", "http://press.example/a2.html")
			+ "</channel></rss>";

	@Test
	public void feedOfAPaperNumbersItsArticlesWithTheArticleCode() throws Exception {
		String code = NewspaperSource.FUTURA.code;
		TranslationJob job = job(code, "0");
		job.engine.input = FEED;
		// Carriage returns are folded into '\n' before comparing.
		String out = job.engine.getOutputText().replace('\r', '\n');
		// Article links carry the feed code plus "d", numbered from 1 in feed order, with French
		// weekday and month names.
		assertTrue(out, out.startsWith("#list " + code + "d\n" + job.engine.getPageInfo().getValue() + "\n*\n2. Articles\n*\n"
				+ "1 Premier titre Lundi 05 Janvier 2026 10:30\n" + code + "d$$$$http://press.example/a1.html\n"
				+ "2 Second titre Mardi 06 Janvier 2026 08:15\n" + code + "d$$$$http://press.example/a2.html\n"));
	}

	@Test
	public void youtubeChannelListsItsVideosAfterThePresentation() throws Exception {
		String out = run("<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>c</title>"
				+ "<entry><title>Premiers pas</title><link rel=\"alternate\" href=\"https://www.youtube.com/watch?v=abc123\"/></entry>"
				+ "<entry><title>Lire la presse</title><link rel=\"alternate\" href=\"https://www.youtube.com/watch?v=def456\"/></entry></feed>",
				NewspaperSource.YOUTUBE_CHANNEL.code, "0");
		// The presentation comes first, so the channel's two entries are items 2 and 3. Each link
		// goes to the Youtube detail code with UrlConstants.URL plus the video id.
		assertTrue(out, out.contains("\n3. Vid\u00e9os\n"));
		assertTrue(out, out.contains("1 Pr\u00e9sentation du Dalvevo\n"));
		assertTrue(out, out.contains("3 Lire la presse \n" + MediaSite.YOUTUBE_DETAIL.code + "$$$$" + UrlConstants.URL + "def456\n"));
	}

	@Test
	public void articleOfALinkGivesItsTextWithPageNavigationAndTheFooterBackToTheList() throws Exception {
		String out = run("<html><head><title>t</title></head><body>\n<nav>Menu</nav><span class=\"compteur\">1 / 3</span>\n"
				+ "<h1>Le titre</h1>\n<p>Premier paragraphe.</p>\n<p>Second paragraphe.</p>\n</article><footer>Pied</footer></body></html>",
				NewspaperSource.FUTURA.code + "d", "http://press.example/a1.html");
		// The "1 / 3" counter becomes page navigation: "-p 2" for the next page and "Page 1 sur
		// 3".
		assertTrue(out, out.contains("\n#np| -p 2\n\nUtilisez Page Suivante et Page Pr\u00e9c\u00e9dente pour naviguer\nPage 1 sur 3\n"));
		assertTrue(out, out.contains("\nLe titre\nPremier paragraphe.\nSecond paragraphe.\n"));
		// Navigation and footer text are dropped, although the body has a closing </article> with
		// no opening tag.
		assertTrue(out, !out.contains("Menu") && !out.contains("Pied"));
		assertTrue(out, out.endsWith("\nEntrer : retour sur la liste des articles\nAlt+P : retour sur la liste des pages\n"
				+ "Alt+S : retour sur la liste des sources\nCtrl+n : lecture dans le bloc notes de Windows\n"
				+ "Alt+R : ajout de la source aux Favoris\nCtrl+T : envoi de l'article par email\n"
				+ "Alt+C : retour sur la liste des cat\u00e9gories"));
	}

	@Test
	public void registryTellsTheFeedFromTheArticleOfTheSameNameAndKnowsNoOtherCode() throws Exception {
		String code = NewspaperSource.FUTURA.code;
		AbstractTextFormatter feed = SourceRegistry.lookup(code);
		assertTrue(feed instanceof RssFeedPage);
		// The feed's extra is the article code; both pages share one name.
		AbstractTextFormatter article = SourceRegistry.lookup(feed.getPageInfo().getExtra());
		assertTrue(article instanceof TextNewsPage);
		assertEquals(feed.getPageInfo().getName(), article.getPageInfo().getName());
		assertNull(SourceRegistry.lookup(NewspaperSource.TVREPLAY.code));
		assertNull(SourceRegistry.lookup(NewspaperSource.YOUTUBE_CHANNEL.code));
		try {
			new TranslationJob(new String[] { NewspaperSource.TVREPLAY.code });
			fail("a paper with no page has no engine");
		} catch (UndefinedSourceException e) {
			// main then shows the 9998 page
		}
	}

	@Test
	public void aPageOfTheFeedValuesThatIsNoFeedIsScannedAsANewsPage() throws Exception {
		TranslationJob job = job(NewspaperSource.FEMMEACTUELLE.code, "0");
		assertEquals("x4", job.engine.getDescription());
		RssFeedPage page = (RssFeedPage) job.engine;
		// The markers come from the engine's own menu labels and urls, so the input follows
		// whatever markers it holds. Both http and https links are kept.
		String start = (String) page.getMenuLabels().get(0), end = (String) page.getMenuUrls().get(0);
		job.engine.input = "<html><body>" + start + " x=\"1\"><a href=\"http://press.example/a1.html\">Un titre assez long</a>"
				+ end + start + " x=\"2\"><a href=\"https://press.example/a2.html\">Un second titre long</a>" + end + "</body></html>";
		String out = job.engine.getOutputText().replace('\r', '\n');
		assertTrue(out, out.contains("\n*\n2. Articles\n*\n1 Un titre assez long\n"
				+ NewspaperSource.FEMMEACTUELLE.code + "d$$$$http://press.example/a1.html\n2 Un second titre long\n"
				+ NewspaperSource.FEMMEACTUELLE.code + "d$$$$https://press.example/a2.html\n"));
	}

	@Test
	public void anArticleWithABoldWordBeforeDeKeepsItsText() throws Exception {
		String out = run("<html><body><article>\n<h1>La f\u00eate</h1>\n<p>La <strong>mairie</strong> de Paris invite.</p>\n"
				+ "<p>Rendez-vous <span>vendredi</span>.</p>\n</article></body></html>", NewspaperSource.FEMMEACTUELLE.code + "d",
				"http://press.example/a1.html");
		// Bold and span words stay inline within their paragraph.
		assertTrue(out, out.contains("\nLa mairie de Paris invite.\n"));
	}

	@Test
	public void feedSkipsTheHomePageLinkWithoutNumberAndGivesYoutubeLinksTheDetailAddress() throws Exception {
		String out = run("<rss><channel>" + item("Accueil", "Mon, 05 Jan 2026 10:30:00 +0100", "http://press.example/")
				+ item("Une vid\u00e9o", "Mon, 05 Jan 2026 11:00:00 +0100", "https://www.youtube.com/watch?v=abc123&t=1")
				+ item("Un article", "Mon, 05 Jan 2026 12:00:00 +0100", "http://press.example/a3.html") + "</channel></rss>",
				NewspaperSource.FUTURA.code, "0");
		// The home page link is skipped without using a number. The Youtube link keeps only its id
		// after UrlConstants.URL, losing "&t=1".
		assertTrue(out, out.contains("\n*\n2. Articles\n*\n1 Une vid\u00e9o Lundi 05 Janvier 2026 11:00\n"
				+ NewspaperSource.FUTURA.code + "d$$$$" + UrlConstants.URL + "abc123\n2 Un article Lundi 05 Janvier 2026 12:00\n"));
		assertTrue(out, !out.contains("Accueil"));
	}

	@Test
	public void rssParserReadsAtomEntriesAndMarksVideoLinks() {
		RssParser parser = new RssParser("<feed><title>F</title><entry><title>Premier</title>"
				+ "<link rel=\"alternate\" href=\"http://press.example/video/1\"/><updated>2026-01-05T10:30:00Z</updated></entry>"
				+ "<entry><title>Second</title><link rel=\"alternate\" href=\"http://press.example/2\"/>"
				+ "<updated>2026-01-06T08:00:00Z</updated></entry></feed>", "a");
		// A link containing a marker word flags the item as a video, and its label gets the
		// "Vidéo. " prefix.
		parser.markerWords = Arrays.asList(new String[] { "/video" });
		List items = parser.parseItems(false).items;
		assertEquals(2, items.size());
		FeedItem first = (FeedItem) items.get(0), second = (FeedItem) items.get(1);
		// For Atom entries the summary field holds the link, and the label keeps only the date
		// part, e.g. "2026-01-05".
		assertEquals("http://press.example/video/1", first.summary);
		assertTrue(first.video);
		assertEquals("Vid\u00e9o. Premier 2026-01-05", first.getLabel());
		assertEquals("Second 2026-01-06", second.getLabel());
		// Fewer than three blocks and no item or entry: nothing is listed.
		assertEquals(0, new RssParser("<title>a</title><link>http://press.example/1</link>", "a").parseItems(false).items.size());
	}

	@Test
	public void videoEntryTranslatesDatesAndStripsMarkupAndDatesFromTitles() {
		FeedItem entry = new FeedItem("<title><![CDATA[Le <b>match</b> du 05/01/2026]]></title>",
				"<description>Un <i>r\u00e9sum\u00e9</i> &lt;b&gt;court&lt;/b&gt;</description>",
				"<pubDate>Sun, 04 Jan 2026 21:05:59 GMT</pubDate>", "<link>http://press.example/1</link>", new Placeholder());
		// The label strips markup but keeps the date in the title; the display text keeps markup
		// and drops that date.
		assertEquals("Le match du 05/01/2026 Dimanche 04 Janvier 2026 21:05", entry.getLabel());
		assertEquals("Le <b>match</b> du. Dimanche 04 Janvier 2026 21:05", entry.getDisplayText());
		// Both real tags and escaped ones (&lt;b&gt;) are stripped from the summary.
		assertEquals("Un r\u00e9sum\u00e9 court", entry.getSummary());
		assertEquals("http://press.example/1", entry.summary);
		// With six arguments the enclosure comes second and gives the url. A date without weekday
		// or offset stays as written.
		FeedItem podcast = new FeedItem("<title>\u00c9mission</title>", "<enclosure url=\"http://press.example/e.mp3\" />",
				"<description>d</description>", "<pubDate>05 Jan 2026 10:00:00</pubDate>", "", new Placeholder());
		assertEquals("http://press.example/e.mp3", podcast.url);
		assertEquals("\u00c9mission 05 Jan 2026 10:00:00", podcast.getLabel());
	}

	@Test
	public void linkListFramesTheHeaderAndGivesEachLinkItsCodeTypeAndUrl() {
		LinkList list = new LinkList();
		list.header = "2. Articles";
		list.addTypedItem("1 Un <b>titre</b>", "http://press.example/1", "v");
		list.addFullItem("2 Autre", "http://press.example/2", "", "9102d");
		SourceInfo info = new SourceInfo("", "");
		info.setExtra("abcd");
		// The header is framed by "*" lines. A typed item takes its code from the info's extra and
		// loses its markup; a full item carries its own code and an empty type.
		assertEquals("\n*\n2. Articles\n*\n1 Un titre\nabcd$$v$$http://press.example/1\n2 Autre\n9102d$$$$http://press.example/2\n\n",
				list.render(info));
		LinkList html = new LinkList();
		html.mode = "h";
		html.addTypedItem("1 Vid\u00e9o", "http://press.example/v?t=\"a\"", "v");
		// In html mode quotes in the address become %22 and the link opens in a new window.
		assertTrue(html.render(info).contains("<a href=\"http://press.example/v?t=%22a%22\" target=_BLANK>"));
	}
}
