package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The AbstractTextFormatter rules that every source rests on. */
public class FormatterRulesTest {

	/**
	 * The type string is a DisplayMode ordinal, and the title "Titre\n" opens every output.
	 */
	static BasicPage page(String type, String[] starts, String[] ends) {
		BasicPage page = new BasicPage();
		page.pageInfo = new SourceInfo("t", "Titre\n", type);
		page.filters = new TagFilter(starts, ends);
		return page;
	}

	@Test
	public void sectionIsCutBetweenStartAndEndMarkers() {
		BasicPage page = page(String.valueOf(DisplayMode.TEXT.ordinal()), new String[] { "<div id=\"a\">" }, new String[] { "</div>" });
		page.input = "<html><p>avant</p><div id=\"a\"><p>dedans</p></div><p>apres</p></html>";
		String out = page.getOutputText();
		assertTrue(out, out.startsWith("Titre\ndedans"));
		assertTrue(out, !out.contains("avant") && !out.contains("apres"));
		assertTrue(out, out.contains("Bas de page"));
		// an optional start marker (ending with "&") is searched whole
		page = page(String.valueOf(DisplayMode.TEXT.ordinal()), new String[] { "<p>B&" }, new String[] { "</body>" });
		page.input = "<html><body><p>A</p><p>B</p></body></html>";
		out = page.getOutputText();
		assertTrue(out, out.startsWith("Titre\nB"));
	}

	@Test
	public void missingRequiredStartMarkerGivesNotLocalized() {
		BasicPage page = page(String.valueOf(DisplayMode.TEXT.ordinal()), new String[] { "<nav>" }, new String[] { "</nav>" });
		page.input = "<html><p>rien ici de ce qu'on cherche</p></html>";
		assertTrue(page.getOutputText().contains("La page n'a pas \u00e9t\u00e9 localis\u00e9e"));
	}

	@Test
	public void stripSectionsRemovesEveryPairInOrder() {
		BasicPage page = new BasicPage();
		assertEquals("a d", page.stripSections("a <b>c</b>d", Arrays.asList("<b>", "</b>")));
		// Pairs apply in order: "[…]" goes first and leaves "xy]z", then "y…]" leaves "xz".
		assertEquals("xz", page.stripSections("x[1]y]z", Arrays.asList("[", "]", "y", "]")));
	}

	@Test
	public void normalizeTextDecodesAndCleans() {
		// ":" turns to "-" and " / " to " - ", while the final "?" and the outer spaces go. Named
		// and numeric entities are both decoded.
		assertEquals("a-b - c", AbstractTextFormatter.normalizeText(" a:b / c? "));
		assertEquals("caf\u00e9 & th\u00e9", AbstractTextFormatter.normalizeText("caf&eacute; &amp; th&#233;"));
	}

	@Test
	public void resultListIsNumbered() {
		BasicPage page = page(String.valueOf(DisplayMode.LIST.ordinal()), new String[0], new String[0]);
		page.sections = new SourceFilters(new String[] { "<li" }, new String[] { "</li>" });
		page.feed.setUrl("http://site.test/liste");
		// a one-character link ("x") is no result
		String out = page.formatResults("<ul><li><a href=\"/un\">Premier</a></li><li><a href=\"x\">Rien</a></li>"
				+ "<li><a href=\"http://x.test/deux\">Deuxieme</a></li></ul>");
		// The count of 2 leaves out the one-character link.
		assertTrue(out, out.startsWith("\n*\n2 R\u00e9sultats\n*\n"));
		assertTrue(out, out.contains("1 Premier\n"));
		assertTrue(out, out.contains("2 Deuxieme\n"));
		assertTrue(out, out.contains("$$http://site.test/un"));
	}
}
