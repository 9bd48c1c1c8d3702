package unnamed;

/*
 * source de recherche de code postal
 */
public final class CodePostalSource
	extends BasicPage
{
	private static final long serialVersionUID = 1L;
	
	private String queryValue =
		"0x033153715D6486F012340D6482A9CCA61B2C527584A185EC0A2A0E7488A6D9EC03EB5F6993";
	private TagExcludeList linkFilter = new TagExcludeList(new String[] { "<a ", "</a>" });
	private SelectorList cellFilter = new SelectorList(new String[] { "<td", " <td", "Site web", "" });
	private String[] searchKeys = { "mots_cles" };
	private TagFilter tableRange = new TagFilter(
		new String[] { "<table" }, new String[] { "</table>" });
	
	public CodePostalSource()
	{
		episodes.setUrl(queryValue);
		episodes.code = "x3";
		episodes.setParams(searchKeys);
		
		linkCleaner.addExcludes(linkFilter.getExcludes());
		
		tags.selectors = cellFilter.selectors;
		options.startTags = tableRange.getStartTags();
		options.endTags = tableRange.getEndTags();
		// reglage du charset de lentree
		episodes.encoding = "iso_8859_1";
		info.name = SearchSource.CODEPOSTAL.code;
		// The display value adds ", codepostal.com" and a newline after the base address.
		info.value = SearchSource.CODEPOSTAL.label + ", codepostal.com\n";
	}
	
	@Override
	public final boolean isSkipFooter() { return true; }
}
