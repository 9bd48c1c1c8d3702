package unnamed;

import java.util.ArrayList;

/**
 * Boursorama share list: each share is a link to the detail page (code info.extra) with its row
 * number as argument, the row the detail page reads from the same table.
 */
public abstract class BoursoramaProvider extends BasicPage {
	private static final long serialVersionUID = 1L;

	public BoursoramaProvider() {
		super();
		this.pageInfo.value = "Boursorama\n";
		this.feed.encoding = "iso_8859_1";
		this.feed.mode = 0;
		this.filters.startTags.add("<tbody>");
		this.filters.endTags.add("</table>");
	}

	/**
	 * Each share takes 10 cells and its name is the second one, as in the detail pages.
	 */
	@Override
	public final String filterText(String source) {
		ArrayList cells = HtmlParser.parseCells(source);
		// Integer division drops a partial row: 25 cells give 2 shares, and the last 5 cells are
		// ignored.
		int rows = cells.size() / 10;
		if (rows == 0) {
			return "";
		}
		for (int row = 0; row < rows; row++) {
			// The label counts from 1 but the argument is the 0-based row, so the third share
			// shows "3 ..." and passes "2".
			addItem((row + 1) + " " + cells.get(row * 10 + 1), String.valueOf(row));
		}
		return buildPageWithTitle(rows + " valeurs");
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
