/*
 * Sets up a ListProvider for Eole DVD pages, read as ISO-8859-1. filterText handles two page
 * kinds. A list page without "Ouvrage :" is cut to its first table and passed to formatResults. A
 * detail page has its h3 title pulled out and prefixed with "#*" markers ahead of the inherited
 * filterText output. checkArguments lets a full URL stand in for the feed address.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class EoleDvdParser extends ListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private SourceFilters linkBlocks = new SourceFilters(new String[]{"0x71C8"}, new String[]{"0xB5CA2E1D"}, null, null, null);
	private String baseUrl = "0xE11F315F3B4264DEF012EB40778B63C8FC1E2C0D679564C4EE0F2640758BAAD8FE00EC526684B7CAE1C93D477152B9D0F900FA232786A6DBEE022C516A88728DEA012348648BA6CEEED8E353738C728DE70A2A3E6298B9CCFE1DFA057195AAC5E8081C407697AADCFBD8E34D608094CCED0431447695728DFD04315166506A98AF002B55609CAAD9B6E72E4D6488B782E50CE8516686ADCCFB0E2544";
	private TagFilter resultRange = new TagFilter(new String[]{"!<h3>", "<table"},
		new String[]{"</table>"});

	public EoleDvdParser() {
		sections.urlIncludes = linkBlocks.getUrlIncludes();
		sections.includes = linkBlocks.getIncludes();
		feed.setUrl(baseUrl);
		feed.encoding = "iso-8859-1";
		feed.mode = 0;
		filters.startTags = resultRange.getStartTags();
		filters.endTags =  resultRange.getEndTags();
		textCleaner.selectors = Arrays.asList(new String[]{"<tr", "\n<tr"});
		pageInfo.name = CultureSite.EOLEDVD.code;
		pageInfo.extra = CultureSite.EOLEDVD.code;
		pageInfo.value = "0x2CEA87AEC8FD03A550768865A8DFE3";
		pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
	}

	@Override
	public final String filterText(String results) {
		int begin = 0;
		String title = "";
		// List page: text before the first table is dropped. If there is no table, the whole text
		// is formatted.
		if (results.indexOf("Ouvrage :") == -1) {
			if ((begin = results.indexOf("<table")) != -1)
				results = results.substring(begin);
			return super.formatResults(results);
		}
		// Detail page: everything before "</h3>" becomes the title. For example, "Film X
		// </h3><td>…" gives "Film X#*". Without "</h3>" the title stays empty.
		if ((begin = results.indexOf("</h3>")) != -1)
			title = results.substring(0, begin).trim() + "#*";
		// Starts the body at the first cell, so the heading text already taken as the title is
		// left out.
		if ((begin = results.indexOf("<td")) != -1)
			results = results.substring(begin);
		// Clears the list name and page title before the inherited call, since the title is
		// carried in the returned text.
		mediaOptions.listName = null;
		pageTitle.title = null;
		// The output is "#*", then the title with its own "#*", then the filtered cells.
		return "#*" + title + super.filterText(results);
	}

	@Override
	public final void checkArguments(String[] params) throws ArgumentCountException {
		// A full URL as the first parameter swaps in the %1 placeholder. This must happen before
		// super.checkArguments; empty params skip the check.
		if (params.length > 0 && params[0].startsWith("http"))
			feed.setUrl("%1");
		super.checkArguments(params);
	}
}
