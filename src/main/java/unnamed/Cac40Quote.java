package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Cac40Quote extends BasicPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String label;
	private String url;

	{
		label = FinanceSite.CAC40.label + ", Boursorama\n";
		url = "http://www.boursorama.com/cours.phtml?symbole=1rPCAC";

		pageInfo.name = FinanceSite.CAC40.code;
		pageInfo.value = label;
		feed.setUrl(url);
		feed.encoding = "iso-8859-1";
	}

	/**
	 * Only the first "info-valeur" table is read, up to its closing tag. An empty string is
	 * returned when either marker is absent.
	 */
	@Override
	public final String filterText(final String source) {
		int pos1 = source.indexOf("<table class=\"info-valeur");
		if (pos1 == -1) {
			return "";
		}
		int pos2 = source.indexOf("</table>", pos1);
		if (pos2 == -1) {
			return "";
		}
		String content = source.substring(pos1, pos2);
		String results = "";
		// Cells come in label/value pairs, so each output line is made from two cells, e.g.
		// "Ouverture 7000". A last cell without its pair is skipped.
		ArrayList cells = HtmlParser.parseCells(content);
		int i = 0;
		while (i + 1 < cells.size()) {
			results += cells.get(i) + " " + cells.get(i + 1) + "\n";
			i += 2;
		}
		return results;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
