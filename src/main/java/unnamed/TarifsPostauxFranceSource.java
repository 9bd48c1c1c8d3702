/*
 * Shows the French postal rates page as text. The block filter starts at h1 or h2 and ends at h3,
 * and textPattern lists replacements for table cells, divs and line breaks. feed.mode is 0, and
 * the name and title come from SearchSource.TARIFSPOSTAUXFRANCE.
 */
package unnamed;

public final class TarifsPostauxFranceSource extends BasicPage {
	private static final long serialVersionUID = 1L;	
	private String url = "0x6997B9D7B3CAEC536295AECDFCC83D4E7497A6DCF1C92351";
	
	private SelectorList textPattern = new SelectorList(new String[] {"\n    <t", " <t", "</td>", ", ", "<div", "#*<div", "<br", "#*<br"},
			new String[] {"<h3"});
	
	private TagFilter blockPattern = new TagFilter(
			new String[] {"<h1", "<h2"}, new String[] { "#<h3>" });
	
	public TarifsPostauxFranceSource() {
				
		feed.setUrl(url);
		textCleaner.selectors = textPattern.selectors;
		
		filters.startTags = blockPattern.getStartTags();
		filters.endTags = blockPattern.getEndTags();	
		feed.mode = 0;
		pageInfo.setName(SearchSource.TARIFSPOSTAUXFRANCE.code);
		pageInfo.setValue(SearchSource.TARIFSPOSTAUXFRANCE.label + "\n");	
		
		
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}

}
