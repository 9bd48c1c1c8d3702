/*
 * Configures the evening summary page: it fetches the evening listing as UTF-8, bounds it by
 * section and h3 start tags and the source block div, and hands the item selectors to the text
 * cleaner. The header shown is the summary label followed by a newline.
 */
package unnamed;

public final class TvSoireeSummaryPage extends BasicPage implements
		DataSource {
	private static final long serialVersionUID = 1L;
	private String resumeHeader = DailySources.TVSOIREERESUME.label + "\n";
	private String url = "http://www.handicapzero.org/programme-tele/votre-soiree";
	private TagFilter sectionFilter = new TagFilter(new String[] {
			"<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\">" });
	private SelectorList itemFilter = new SelectorList(new String[] { "-->", "",
			"<h4", "#*<h4", "<li>", "#*<li>",
			"alt=\"Programme en Audio Description.\"/>",
			"/> Programme en Audio Description.", "<h3>", "##<h3>#h2",
			"</h3>", "#/h2</h3>" });

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

	public TvSoireeSummaryPage() {
		pageInfo.name = DailySources.TVENCEMOMENT.code;
		pageInfo.value = resumeHeader;
		feed.setUrl(url);
		feed.encoding = "utf-8";
		textCleaner.selectors = itemFilter.selectors;
		filters.startTags = sectionFilter.getStartTags();
		filters.endTags = sectionFilter.getEndTags();
	}

}
