/*
 * Sets up a reverse phone lookup page. The constructor copies the INVERSE site entry's code and
 * label into the inherited pageInfo, stores the query URL template on the feed, and copies the
 * start and end tags from a TagFilter into the inherited filters. The overrides supply the
 * no-result message and drop the footer.
 */
package unnamed;

/**
 * Reverse phone number lookup on 118218.
 */
public final class Search118218Page extends BasicPage {
	
	
    private static final long serialVersionUID = 1L;	
	private String searchLabel;	
	private String urlTemplate;	
	private TagFilter filter;
	
	public Search118218Page() {	
		
		// For example, this gives "Recherche à partir du numéro, 118218" followed by a newline.
		searchLabel = new StringBuilder(SiteSource.INVERSE.label).append(", 118218\n").toString();
		// %1 sits in the phone parameter, and setUrl receives the template unexpanded.
		urlTemplate = "http://www.118218.fr/recherche?category_id=&geo_id=&distance=&category=&phone=%1&where=";				
		
		filter = new TagFilter(
			new String[] {"<h2"},
			new String[] {"<meta"});		
		
		this.pageInfo.name = SiteSource.INVERSE.code;
		this.pageInfo.value = searchLabel;
		this.feed.setUrl(urlTemplate);
		this.filters.startTags = filter.getStartTags();
		this.filters.endTags = filter.getEndTags();		
	}	
	
	@Override
	public final String getNoMatchMessage() {
		return "Désolé, pas de réponse";
	}	
	
	@Override
	public final boolean isSkipFooter() {
		return true;
	}	
	
}
