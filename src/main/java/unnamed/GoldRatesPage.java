/*
 * Defines a gold-price page whose constructor sets its name, label and URL. It then copies the
 * start and end tags, row selectors and link excludes from its three parser objects into the
 * inherited filters, textCleaner and linkCleaner. isSkipFooter always returns true.
 */
package unnamed;

public final class GoldRatesPage extends BasicPage implements DataSource {

	private static final long serialVersionUID = 1L;

	private SelectorList rowParser = new SelectorList(new String[] { "<tr",
			"#*<tr", "×", "",
			"®", "",
			" oR ", " Or " });

	private TagFilter headerParser = new TagFilter(new String[] { "<p class=\"big-title\">" },
			new String[] { "</table>" });

	private TagExcludeList linkParser = new TagExcludeList(new String[] { "<a ", "</a>" });

	private String url = "http://www.cpordevises.com/or/cours";

	public GoldRatesPage() {
		pageInfo.name = FinanceSite.OR.code;
		pageInfo.value = FinanceSite.OR.label + ", CPOR devises\n";

		feed.setUrl(url);

		filters.startTags = headerParser.getStartTags();
		filters.endTags = headerParser.getEndTags();
		textCleaner.selectors = rowParser.selectors;
		linkCleaner.addExcludes(linkParser.getExcludes());
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

}
