/*
 * Sets up a postal-code search only by changing the configuration inherited from BasicPage in its
 * constructor, and keeps the footer off. It sets the request code, the "mots_cles" parameter and
 * the charset, and limits the text to the table range. Link exclusions are added to the inherited
 * link cleaner's list, while the inherited text cleaner's selectors are replaced.
 */
package unnamed;

/*
 * source de recherche de code postal
 */
public final class CodePostalSource
	extends BasicPage
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Passed to the feed as the URL exactly as written.
	 */
	private String queryValue =
		"0x033153715D6486F012340D6482A9CCA61B2C527584A185EC0A2A0E7488A6D9EC03EB5F6993";
	private TagExcludeList linkFilter = new TagExcludeList(new String[] { "<a ", "</a>" });
	private SelectorList cellFilter = new SelectorList(new String[] { "<td", " <td", "Site web", "" });
	private String[] searchKeys = { "mots_cles" };
	private TagFilter tableRange = new TagFilter(
		new String[] { "<table" }, new String[] { "</table>" });
	
	public CodePostalSource()
	{
		feed.setUrl(queryValue);
		feed.code = "x3";
		feed.setParams(searchKeys);
		
		linkCleaner.addExcludes(linkFilter.getExcludes());
		
		textCleaner.selectors = cellFilter.selectors;
		filters.startTags = tableRange.getStartTags();
		filters.endTags = tableRange.getEndTags();
		// reglage du charset de lentree
		feed.encoding = "iso_8859_1";
		pageInfo.name = SearchSource.CODEPOSTAL.code;
		pageInfo.value = SearchSource.CODEPOSTAL.label + ", codepostal.com\n";
	}
	
	@Override
	public final boolean isSkipFooter() { return true; }
}
