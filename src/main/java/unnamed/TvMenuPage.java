/*
 * Defines the TV menu as alternating code and label strings, from '0' to '4', handed to the feed
 * as a list, with the footer skipped.
 */
package unnamed;

import java.util.Arrays;

public final class TvMenuPage extends BasicPage implements DataSource {
	private static final long serialVersionUID = 1L;
	private String[] menuItems = {"0", "La soirée en résumé", 
		"1", "La soirée en détail", 
		"2", "En audiodescription pour les prochains jours", 
		"3", "En ce moment", 
		"4", "Recherche d\'un programme"};
	
	
	@Override
	public final boolean isSkipFooter() {
		return true;
	}

	public TvMenuPage() {
		pageInfo.name = DailySources.TVTREE.code;
		feed.values = Arrays.asList(menuItems);
	}

}
