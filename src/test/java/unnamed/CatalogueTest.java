package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The source catalogue (gui) and the search for a source by words (lsearch). */
public class CatalogueTest {

	static String run(String... args) throws Exception {
		TranslationJob job = new TranslationJob(args);
		// Same order as a real run: config, then labels, then checkArguments, then convertInput,
		// then output.
		job.engine.setConfig(job.config);
		job.engine.labels = job.sourceTexts;
		job.engine.checkArguments(job.options);
		job.engine.convertInput();
		// Carriage returns become newlines so the checks only need '\n'.
		return job.engine.getOutputText().replace('\r', '\n');
	}

	@Test
	public void catalogueListsEverySourceByGroupWithTheTreePagesCounted() throws Exception {
		String out = run("gui");
		// The catalogue header carries the same version as the page footers, 7.4.2.
		assertTrue(out, out.startsWith(" Alex DURAND|7.4.2|" + DailySources.METEOFRANCE.label + "|"));
		assertTrue(out, out.contains("\n3|B. Pages Blanches, Recherche d'un particulier|pb#"));
		assertTrue(out, out.contains("|tv#5 pages|La soir\u00e9e en r\u00e9sum\u00e9|"));
		assertTrue(out, out.contains("|tp#2 pages|Tarifs postaux France|Tarifs postaux vers l'international#"));
		// a press code with no page class in the program is listed without pages
		assertTrue(out, out.contains("|0002#" + NewspaperSource.getSourceKind() + "|"));
	}

	@Test
	public void searchFindsSourcesAndTreePagesForEachWord() throws Exception {
		String out = run("lsearch", "sports m\u00e9t\u00e9o");
		assertTrue(out, out.contains("\nmeteo|m. m\u00e9t\u00e9o france|"));
		assertTrue(out, out.contains(DailySources.JOUR.code + ".2|(Jour) M\u00e9t\u00e9o, quel temps sur la France"));
		assertTrue(out, out.contains("|(Presse) Sports ("));
		// The regex deletes every line of the form "text|rest". An empty remainder means every
		// output line has a '|' field.
		assertEquals("", out.replaceAll("(?m)^[^|\n]+\\|[^\n]*\n", "").trim());
	}

	@Test
	public void searchWithAWordThatMatchesNothing() throws Exception {
		// A word with no match gives the not-found text instead of an empty list.
		assertEquals("Le texte n'a pas \u00e9t\u00e9 localis\u00e9", run("lsearch", "zzqqx").trim());
	}
}
