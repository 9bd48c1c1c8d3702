package unnamed;

import java.util.ArrayList;

public final class MarketIndices extends BasicPage {
	private static final long serialVersionUID = 1L;
	private String name = FinanceSite.INDICES.code;
	private String description = "Boursorama, indices boursiers\n";
	private String url = "http://www.boursorama.com/bourse/indices/";

	{
		feed.setUrl(url);
		feed.encoding = "iso_8859_1";

		pageInfo.name = name;
		pageInfo.value = description;
		pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
	}

	@Override
	public final String filterText(final String source) {
		StringBuffer buff = new StringBuffer();
		StringBuffer s1 = buildIndexTable(source, "<h1>Indices France</h1>#*");

		buff.append(s1);

		// The second "<table " in the page starts the international section. Without any table an
		// empty string is returned; without a second one, the France section alone.
		int pos1 = source.indexOf("<table ");
		if (pos1 == -1) {
			return "";
		}
		pos1 = source.indexOf("<table ", pos1 + 1);
		if (pos1 == -1) {
			return buff.toString();
		}

		StringBuffer s2 = buildIndexTable(source.substring(pos1), "<h1>Indices internationaux</h1>#*");
		buff.append(s2);
		return buff.toString();
	}

	/**
	 * Each table row is read as four cells: name, value, change, and change since 1 January. For
	 * example, "CAC 40", "7000", "+0.5%", "+3%" becomes "CAC 40 : 7000, +0.5%,  Variation au 1
	 * janvier +3%". Cells left after the last group of four, such as a colspan cell, are skipped.
	 */
	private StringBuffer buildIndexTable(final String content, final String sectionTitle) {
		// The section title is framed by "#*" markers. If a table or its closing tag is missing,
		// only this header is returned.
		StringBuffer buff = new StringBuffer("#*" + sectionTitle + "#*");

		int pos1 = content.indexOf("<table ");
		if (pos1 == -1) {
			return buff;
		}
		int pos2 = content.indexOf("</table>", pos1);
		if (pos2 == -1) {
			return buff;
		}
		String table = content.substring(pos1, pos2);
		ArrayList cells = HtmlParser.parseCells(table);
		int i = 0;
		// Leftover angle brackets are removed from each cell before trimming.
		String[] removeItems = new String[]{"<",">"};

		while (i + 3 < cells.size()) {
			String index = HtmlParser.removeAll((String)cells.get(i), removeItems).trim();
			String valeur = HtmlParser.removeAll((String)cells.get(i + 1), removeItems).trim();
			String variation = HtmlParser.removeAll((String)cells.get(i + 2), removeItems).trim();
			String variation2 = " Variation au 1 janvier " + HtmlParser.removeAll((String)cells.get(i + 3), removeItems).trim();

			buff.append(index).append(" : ").append(valeur).append(", ").append(variation).append(", ").append(variation2).append("\n");
			i += 4;
		}
		return buff;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

}
