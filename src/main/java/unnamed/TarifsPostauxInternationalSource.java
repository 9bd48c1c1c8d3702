/*
 * Shows the international postal rates page with the same text and block patterns as
 * TarifsPostauxFranceSource and feed.mode 0. Its name comes from
 * SearchSource.TARIFSPOSTAUXTREE.code, and it has a fixed French title.
 */
package unnamed;

public final class TarifsPostauxInternationalSource extends BasicPage  {
	private static final long serialVersionUID = 1L;	
	private String url = "http://tarifs-postaux.fr/international.htm";
	
	private SelectorList textPattern = new SelectorList(new String[] {"\n    <t", " <t", "</td>", ", ", "<div", "#*<div", "<br", "#*<br"},
			new String[] {"<h3"});
	
	private TagFilter blockPattern = new TagFilter(
			new String[] {"<h1", "<h2"}, new String[] { "#<h3>" });
	
	public TarifsPostauxInternationalSource() {
				
		feed.setUrl(url);
		textCleaner.selectors = textPattern.selectors;
		
		filters.startTags = blockPattern.getStartTags();
		filters.endTags = blockPattern.getEndTags();	
		feed.mode = 0;
		// Reached as the tree's page "1", so it keeps the tree's code and gets its own title.
		pageInfo.setName(SearchSource.TARIFSPOSTAUXTREE.code);
		// The trailing newline matches the title format of the France page.
		pageInfo.setValue("Tarifs postaux vers l'international\n");	
		
		
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}

}
