/*
 * Describes the CAC detail page: the constructor points the inherited feed at the quote list with
 * ISO-8859-1 encoding and fills pageInfo. filterText takes the first two "date" spans as the date
 * and the time, splits the table body into cells, and formats one ten-cell row chosen by the first
 * argument. It returns "" when a marker is missing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Url principale détail CAC
 * 
 */
public final class CacDetailPage extends BasicPage {

	private static final long serialVersionUID = 1L;

	private String title = "Boursorama, valeur du CAC 40\n";

	private String marketCode = FinanceSite.CAC_DETAIL.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";

	public CacDetailPage() {
		feed.setUrl(url);
		feed.encoding = "iso_8859_1";
		pageInfo.name = marketCode;
		pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
		pageInfo.value = title;
	}

	@Override
	public final String filterText(String source) {
		int index = 0;

		// No argument means row 0; a non-numeric one makes Integer.valueOf throw
		// NumberFormatException.
		if (arguments.length != 0)
			index = Integer.valueOf(arguments[0]);

		int idxDate = 0;
		if ((idxDate = source.indexOf("<span class=\"date")) == -1)
			return "";
		int idxEndDate = 0;
		if ((idxEndDate = source.indexOf("</span>", idxDate)) == -1)
			return "";
		String date = HtmlParser.removeAll(
				source.substring(idxDate, idxEndDate), new String[] { "<", ">" });

		// The second date span, searched for after the first one ends, holds the time.
		if ((idxDate = source.indexOf("<span class=\"date", idxEndDate)) == -1)
			return "";
		idxEndDate = source.indexOf("</span>", idxDate);
		if (idxEndDate == -1)
			return "";

		String heure = HtmlParser.removeAll(
				source.substring(idxDate, idxEndDate), new String[] { "<", ">" });

		int idxStartCell = source.indexOf("<tbody>");
		if (idxStartCell == -1)
			return "";
		int idxEndCell = 0;
		if ((idxEndCell = source.indexOf("</table>", idxStartCell)) == -1)
			return "";

		String cells = source.substring(idxStartCell, idxEndCell);
		ArrayList<String> cellList = HtmlParser.parseCells(cells);

		String result = "";
		// Rows take ten cells and start at cell 1, so row 0 has its name at cell 1 and values at 3
		// to 9, and row 2 has its name at 21 and values at 23 to 29; a row past the list makes get
		// throw.
		index = (index + 1) * 10 - 9;
		result = cellList.get(index) + ", " + heure + ", le " + date;
		result += "\n" + cellList.get(index + 2) + " Dernier cours";
		result += "\n" + cellList.get(index + 3) + " Variation";
		result += "\n" + cellList.get(index + 4) + " Ouverture";
		result += "\n" + cellList.get(index + 5) + " Plus haut";
		result += "\n" + cellList.get(index + 6) + " Plus bas";
		result += "\n" + cellList.get(index + 7) + " Variation au 1 janvier";
		result += "\n" + cellList.get(index + 8) + " Volume";
		return result;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

}
