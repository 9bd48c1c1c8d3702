package unnamed;

import static unnamed.Jobs.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Gold rates, CAC 40 index, market indices and the Boursorama quote lists with their details. */
public class StockMarketTest {

	/** A quote page: two "date" spans (date, time) and 10 cells per share, the name second. */
	static String quotes(String... names) {
		// Each share's price is 10 + its index, so ACCOR gets 10,00 and ALSTOM 11,00.
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			rows.append("<tr><td>x</td><td><a href=\"/v\">").append(names[i]).append("</a></td><td>FR</td><td>")
					.append(10 + i).append(",00</td><td>+1%</td><td>9</td><td>11</td><td>8</td><td>+5%</td><td>123</td></tr>\n");
		}
		// The first date span is the date and the second the time, shown in the detail as "17:35,
		// le 12/03/2010".
		return "<html><body><span class=\"date\">12/03/2010</span> <span class=\"date\">17:35</span>\n"
				+ "<table><thead><tr><th>Nom</th></tr></thead><tbody>\n" + rows + "</tbody></table></body></html>";
	}

	@Test
	public void goldRatesKeepTheTableWithoutItsLinks() throws Exception {
		// A cell holding a link is dropped whole. "oR " must come out as "Or", and "Lingot®" loses
		// the mark with no space added.
		String out = run("<html><p class=\"big-title\">Cours</p><table>\n<tr><td><a href=\"/n\">Napoleon</a></td><td>Piece oR </td><td>201 EUR</td></tr>\n"
				+ "<tr><td>Lingot\u00ae</td><td>30150 EUR</td></tr></table><p>pied</p></html>", FinanceSite.OR.code);
		assertTrue(out, out.startsWith("Cours de l'or, CPOR devises\nCours"));
		assertTrue(out, out.contains("Piece Or 201 EUR\n"));
		assertTrue(out, out.contains("Lingot30150 EUR\n"));
		assertFalse(out, out.contains("Napoleon"));
	}

	@Test
	public void cac40PairsLabelsWithValues() throws Exception {
		String out = run("<html><table class=\"info-valeur\"><tr><td>Dernier</td><td>3930</td></tr>"
				+ "<tr><td>Ouverture</td><td>3912</td></tr></table></html>", FinanceSite.CAC40.code);
		assertTrue(out, out.startsWith("Indice CAC 40, Boursorama\nDernier 3930\nOuverture 3912\n"));
	}

	@Test
	public void indicesGiveTheFrenchThenTheInternationalTable() throws Exception {
		String out = run("<html><table class=\"fr\"><tr><td>CAC 40</td><td>3930</td><td>+0,4%</td><td>+1%</td></tr></table>"
				+ "<table class=\"int\"><tr><td>Nikkei</td><td>10751</td><td>-0,3%</td><td>+2%</td></tr></table></html>", FinanceSite.INDICES.code);
		// Each four-cell row reads as name : value, change, then the change since 1 January.
		assertTrue(out, out.contains("Indices France\n\nCAC 40 : 3930, +0,4%, Variation au 1 janvier +1%\n"));
		assertTrue(out, out.contains("Indices internationaux\n\nNikkei : 10751, -0,3%, Variation au 1 janvier +2%\n"));
		// a cell past the last row of four, such as a colspan note, is left out
		out = run("<html><table class=\"fr\"><tr><td>CAC 40</td><td>3930</td><td>+0,4%</td><td>+1%</td></tr><tr><td colspan=\"4\">Note</td></tr></table>"
				+ "<table class=\"int\"><tr><td>Nikkei</td><td>10751</td><td>-0,3%</td><td>+2%</td></tr></table></html>", FinanceSite.INDICES.code);
		assertTrue(out, out.contains("CAC 40 : 3930, +0,4%, Variation au 1 janvier +1%\n") && out.contains("Nikkei : 10751,"));
	}

	@Test
	public void quoteListNumbersEachShareWithItsRowForTheDetail() throws Exception {
		String out = run(quotes("ACCOR", "ALSTOM"), FinanceSite.CAC.code);
		assertTrue(out, out.startsWith("#list cacd\nBoursorama\n"));
		// Each link holds the share's zero-based row: ACCOR 0, ALSTOM 1.
		assertTrue(out, out.contains("\n*\n2 valeurs\n*\n1 ACCOR\ncacd$$$$0\n2 ALSTOM\ncacd$$$$1\n"));
	}

	@Test
	public void shareDetailReadsTheRowTheListGave() throws Exception {
		// Row 1 is ALSTOM. From the fourth cell on, the cells map in order to price, change, open,
		// high, low, yearly change and volume.
		String out = run(quotes("ACCOR", "ALSTOM"), FinanceSite.CAC_DETAIL.code, "1");
		assertTrue(out, out.startsWith("Boursorama, valeur du CAC 40\nALSTOM, 17:35, le 12/03/2010\n11,00 Dernier cours\n"
				+ "+1% Variation\n9 Ouverture\n11 Plus haut\n8 Plus bas\n+5% Variation au 1 janvier\n123 Volume\n"));
	}

	/** The lists take no words (the "%" of the SBF addresses is no placeholder) and link to their own detail code. */
	@Test
	public void everyQuoteListLinksToItsOwnDetailPage() throws Exception {
		FinanceSite[][] pairs = { { FinanceSite.CAC, FinanceSite.CAC_DETAIL }, { FinanceSite.SBF1, FinanceSite.SBF1_DETAIL },
				{ FinanceSite.SBF2, FinanceSite.SBF2_DETAIL }, { FinanceSite.SBF3, FinanceSite.SBF3_DETAIL } };
		for (FinanceSite[] pair : pairs) {
			TranslationJob list = new TranslationJob(new String[] { pair[0].code });
			// Arguments are checked first, as in a run, before the page info is read.
			list.engine.checkArguments(list.options);
			String link = list.engine.getPageInfo().getExtra();
			assertEquals(pair[1].code, link);
			TranslationJob detail = new TranslationJob(new String[] { link, "0" });
			assertEquals(pair[1].code, detail.engine.getPageInfo().getName());
			assertEquals(list.engine.getTitle(), detail.engine.getTitle());
		}
	}

	@Test
	public void pagesWithoutTheirDataSayTheTextWasNotFound() throws Exception {
		String notFound = "Le texte n'a pas \u00e9t\u00e9 localis\u00e9";
		// An empty quote table counts as not found.
		assertTrue(run(quotes(), FinanceSite.SBF2.code).startsWith("Boursorama\n\n" + notFound));
		assertTrue(run("<html><body>Indisponible</body></html>", FinanceSite.CAC40.code).contains(notFound));
		// Without the international table the France one is given alone.
		assertTrue(run("<html><table class=\"fr\"><tr><td>CAC 40</td><td>1</td><td>2</td><td>3</td></tr></table></html>",
				FinanceSite.INDICES.code).contains("Indices France\n\nCAC 40 : 1, 2, Variation au 1 janvier 3\n"));
		// The gold page without its title block says the page, not the text, was not found.
		assertTrue(run("<html><body>Maintenance</body></html>", FinanceSite.OR.code)
				.startsWith("Cours de l'or, CPOR devises\n\nLa page n'a pas \u00e9t\u00e9 localis\u00e9e"));
	}

	@Test
	public void cacDetailWithoutRowGivesTheFirstShareAndARowPastTheTableGivesTheError() throws Exception {
		// With no row argument the detail shows the first share.
		assertTrue(run(quotes("ACCOR", "ALSTOM"), FinanceSite.CAC_DETAIL.code).contains("\nACCOR, 17:35"));
		String out = run(quotes("ACCOR"), FinanceSite.CAC_DETAIL.code, "3");
		assertTrue(out, out.startsWith("Boursorama, valeur du CAC 40\n\n") && out.contains("31"));
	}
}
