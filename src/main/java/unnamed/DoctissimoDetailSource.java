package unnamed;

import java.io.Serializable;

/*
 * source de la page d'un medicament
 */
public final class DoctissimoDetailSource
	extends TextListProvider
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String lineSuffix =
		HealthSite.DOCTISSIMO.label + "\n";
	private SelectorList htmlFilter = new SelectorList(new String[] {
		"&bull;", "#*- ", "<tr", "#*<tr", "</td>", " </td>",
		"<U>", "#*<U>", "</U>", "#*</U>", "<p", "#*<p" },
		new String[] { "<h1", "<h2" });
	private TagFilter contentRange = new TagFilter(new String[] {
		"<body", "Guide des m", "Guide des m" },
		new String[] { "style=\"display:none", "Nos dossiers" });
	
	public DoctissimoDetailSource()
	{
		pageInfo.name = HealthSite.DOCTISSIMO_DETAIL.code;
		// This value is the site label plus a newline, so it ends with a line break.
		pageInfo.value = lineSuffix;
		feed.encoding = "iso-8859-1";
		textCleaner.selectors = htmlFilter.selectors;
		filters.startTags = contentRange.getStartTags();
		filters.endTags = contentRange.getEndTags();
	}
	
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}
}
