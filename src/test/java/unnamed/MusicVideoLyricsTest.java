package unnamed;

import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Deezer tracks, YouTube search and video, Dailymotion and INA searches, song lyrics. */
public class MusicVideoLyricsTest {

	static final String FOOTER = "\nBas de page - Le Dalvevo 7.4.2";
	static final String LIST_FOOTER = FOOTER + "\nEntrer : retour sur la liste"
			+ "\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des cat\u00e9gories";

	/** A search engine's result page: links wrapped in its redirect, the title ending with the site. */
	static String resultPage(String... linksAndTitles) {
		// The related-search link sits outside the result blocks and is absent from every expected
		// list, so links outside the result blocks must not be listed.
		StringBuilder page = new StringBuilder("<html><body><a href=\"/search?q=related\">Pages similaires</a>\n");
		for (int i = 0; i < linksAndTitles.length; i += 2) {
			// Arguments come in pairs of address then title, so an odd count throws on i + 1. Each
			// address is wrapped as "/url?q=...&amp;sa=U", like a search redirect.
			page.append("<div class=\"g\"><a href=\"/url?q=").append(linksAndTitles[i]).append("&amp;sa=U\">")
					.append(linksAndTitles[i + 1]).append("</a></div>\n");
		}
		return page.append("</body></html>").toString();
	}

	@Test
	public void deezerListsEachTrackAndOnceEachAlbum() throws Exception {
		String out = run("{\"data\":[{\"id\":101,\"title\":\"Frozen\",\"album\":{\"id\":11,\"title\":\"Ray of Light\"},"
				+ "\"artist\":{\"name\":\"Madonna\"}},{\"id\":102,\"title\":\"Ray of Light\",\"album\":{\"id\":11,"
				+ "\"title\":\"Ray of Light\"},\"artist\":{\"name\":\"Madonna\"}}],\"total\":2}", MediaSite.DEEZER.code, "madonna");
		// Three entries from two tracks: both tracks share album 11, which is listed once, right
		// after the first track that names it (2 tracks + 1 album = 3).
		assertEquals("#list dzd\nDeezer\n*\n3 R\u00e9sultats\n*\n"
				+ "1 Frozen. Ray of Light. Madonna\ndzd$$v$$?type=t&id=101\n"
				+ "2 \u00e9couter l'album. Ray of Light. Madonna\ndzd$$v$$?type=a&id=11\n"
				+ "3 Ray of Light. Ray of Light. Madonna\ndzd$$v$$?type=t&id=102\n" + FOOTER, out);
	}

	@Test
	public void youtubeSearchGivesOneLinkPerVideoToTheServiceVideoPage() throws Exception {
		String out = run(resultPage("https://www.youtube.com/watch%3Fv%3DAAA111", "Madonna - <b>Frozen</b> - YouTube",
				"https://www.youtube.com/watch%3Fv%3DAAA111%26list%3DL1", "Madonna - Frozen (live) - YouTube",
				"https://www.youtube.com/user/madonna", "Cha\u00eene de Madonna - YouTube",
				"https://www.youtube.com/watch%3Fv%3DBBB222", "Madonna - Vogue - YouTube"), MediaSite.YOUTUBE.code, "madonna");
		// Four links give two videos. The second link repeats id AAA111 and the channel page has
		// no video id. Title markup and the " - YouTube" ending are removed.
		assertEquals("#list ytd\nYoutube\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Madonna - Frozen\nytd$$v$$http://service.example/rest/html?s=ytd&p=AAA111\n"
				+ "2 Madonna - Vogue\nytd$$v$$http://service.example/rest/html?s=ytd&p=BBB222\n" + FOOTER, out);
	}

	@Test
	public void youtubeVideoPageIsAPlayerForTheVideoId() throws Exception {
		// The engine is driven step by step with no input text, so the player is built from the
		// video id argument alone.
		TranslationJob job = new TranslationJob(new String[] { MediaSite.YOUTUBE_DETAIL.code, "AAA111" });
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		job.engine.convertInput();
		assertEquals("Youtube<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"AAA111\"/>\">"
				+ "</video>" + FOOTER, job.engine.getOutputText());
	}

	@Test
	public void dailymotionSearchListsTheVideos() throws Exception {
		String out = run(resultPage("http://www.dailymotion.com/video/x1abc_chats", "Chats <b>dr&ocirc;les</b> - Dailymotion",
				"http://www.dailymotion.com/video/x2def_piano", "Un chat au piano - Dailymotion"), MediaSite.DAILYMOTION.code, "chats");
		// The &ocirc; entity is decoded and the " - Dailymotion" ending is dropped from each
		// title.
		assertEquals("#list dmd\nDailymotion\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Chats dr\u00f4les\ndmd$$v$$http://www.dailymotion.com/video/x1abc_chats&sa=U\n"
				+ "2 Un chat au piano\ndmd$$v$$http://www.dailymotion.com/video/x2def_piano&sa=U\n" + FOOTER, out);
	}

	@Test
	public void inaSearchListsTheArchivesWithoutTheirQuery() throws Exception {
		String out = run(resultPage("http://www.ina.fr/video/AFE85000001/appel.html", "Appel du 18 juin - Vid\u00e9o Ina.fr",
				"http://www.ina.fr/video/CAF94000002/conference.html", "Conf\u00e9rence de presse - Vid\u00e9o Ina.fr"),
				MediaSite.INA.code, "gaulle");
		// Here the redirect's "&sa=U" tail is cut, so the link ends at ".html".
		assertEquals("#list inad\nINA, archives radio et t\u00e9l\u00e9vision\n*\n2 R\u00e9sultats\n*\n"
				+ "1 Appel du 18 juin\ninad$$v$$http://www.ina.fr/video/AFE85000001/appel.html\n"
				+ "2 Conf\u00e9rence de presse\ninad$$v$$http://www.ina.fr/video/CAF94000002/conference.html\n" + FOOTER, out);
	}

	@Test
	public void lyricsSearchListsTheSongsOfTheSongTable() throws Exception {
		String out = run("<html><body><h2>Artistes</h2><table><tr><td><a href=\"/madonna\">Madonna</a></td></tr></table>\n"
				+ "<h2>Chansons</h2>\n<table>\n<tr><th>Titre</th> <th>Artiste</th></tr>\n"
				+ "<tr><td><a href=\"/madonna/paroles-frozen\">Frozen</a></td> <td>Madonna</td></tr>\n"
				+ "<tr><td><a href=\"https://pub.example/x\">Publicit\u00e9</a></td> <td>pub</td></tr>\n"
				+ "<tr><td><a href=\"/madonna/paroles-vogue\">Vogue</a></td> <td>Madonna</td></tr>\n"
				+ "</table></body></html>", MediaSite.PAROLESCHANSONS.code, "madonna");
		// Only the table after the "Chansons" heading counts. Its header row and the row linking
		// off the site are skipped, and relative links get the site address. Entries are
		// unnumbered and have an empty link type.
		assertEquals("#list parolesd\nParoles de chansons, paroles.net\n*\n2 R\u00e9sultats\n*\n"
				+ "Frozen Madonna\nparolesd$$$$http://www.paroles.net/madonna/paroles-frozen\n"
				+ "Vogue Madonna\nparolesd$$$$http://www.paroles.net/madonna/paroles-vogue\n" + FOOTER, out);
	}

	@Test
	public void lyricsPageKeepsTheSongTextWithoutVerseNumbers() throws Exception {
		String out = run("<html><body><h1>Frozen</h1>\n<div class=\"song-text\"><span class=\"numero\">1</span>"
				+ "You only see<br>\nwhat your eyes want to see<br>\n</div><p>Autres chansons</p></body></html>",
				MediaSite.PAROLESCHANSONS.code + "d", "http://www.paroles.net/madonna/paroles-frozen");
		// The verse number span is dropped, each <br> becomes a line break, and text after the
		// song div is left out. A page opened from a list ends with LIST_FOOTER.
		assertEquals("Paroles de chansons, paroles.net\nYou only see\nwhat your eyes want to see\n" + LIST_FOOTER, out);
	}

	@Test
	public void listLinksCarryADetailCodeThatOpensTheDetailPage() throws Exception {
		// A list source's extra is the code its links carry; only codes with a detail page build a
		// source.
		assertTrue(SourceFactory.createSource(new YoutubeSource().getPageInfo().getExtra(), "") instanceof YoutubeStreamSource);
		assertTrue(SourceFactory.createSource(new ParolesChansonsSource().getPageInfo().getExtra(), "")
				instanceof ParolesChansonsLyricsSource);
		// Deezer, Dailymotion and INA links are "v" links opened in a new window: no page of the program reads them.
		assertNull(SourceFactory.createSource(new DeezerSource().getPageInfo().getExtra(), ""));
		assertNull(SourceFactory.createSource(new DailymotionSource().getPageInfo().getExtra(), ""));
		assertNull(SourceFactory.createSource(new InaSource().getPageInfo().getExtra(), ""));
	}

	@Test
	public void searchesWithMissingWordsAskForThem() throws Exception {
		String[][] cases = {
				{ "Indiquez un artiste ou un titre", MediaSite.DEEZER.code },
				{ "Indiquez les mots \u00e0 rechercher sur Youtube", MediaSite.YOUTUBE.code },
				{ "Indiquez les mots \u00e0 rechercher sur Dailymotion", MediaSite.DAILYMOTION.code },
				{ "Indiquez les mots \u00e0 rechercher dans les archives de l'INA", MediaSite.INA.code },
				{ "Indiquez un titre ou un artiste", MediaSite.PAROLESCHANSONS.code },
				{ "Choisissez une chanson dans la liste des paroles", MediaSite.PAROLESCHANSONS.code + "d" },
		};
		for (String[] c : cases) {
			try {
				// Only the site code is passed, with no words, so each source must refuse with its
				// own message. fail names the code that did not throw.
				run("", java.util.Arrays.copyOfRange(c, 1, c.length));
				fail(c[1]);
			} catch (ArgumentCountException e) {
				assertEquals(c[0], e.getMessage());
			}
		}
	}

	@Test
	public void searchesThatFindNothingSaySo() throws Exception {
		String notFound = "La liste des r\u00e9sultats n'a pas \u00e9t\u00e9 localis\u00e9e";
		// The expected strings fix the layout: Deezer puts the line break after the message,
		// Youtube before it.
		assertEquals("Deezer" + notFound + "\n" + FOOTER, run("{\"data\":[],\"total\":0}", MediaSite.DEEZER.code, "zzzz"));
		assertEquals("Youtube\n" + notFound + FOOTER,
				run("<html><body><p>Aucun document ne correspond.</p></body></html>", MediaSite.YOUTUBE.code, "zzzz"));
		// A lyrics search page with no song table is not located.
		assertEquals("Paroles de chansons, paroles.net\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e" + FOOTER,
				run("<html><body><p>Aucun r\u00e9sultat.</p></body></html>", MediaSite.PAROLESCHANSONS.code, "zzzz"));
		// A lyrics page without a song-text block gives "not yet available" and still ends with
		// the list footer.
		assertEquals("Paroles de chansons, paroles.net\nLes paroles ne sont pas encore disponibles\n" + LIST_FOOTER,
				run("<html><body><h1>Vogue</h1><p>Bient\u00f4t.<br></p></body></html>",
						MediaSite.PAROLESCHANSONS.code + "d", "http://www.paroles.net/madonna/paroles-vogue"));
	}
}
