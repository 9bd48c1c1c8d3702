/*
 * Entry page for the two postal rate pages. The feed values alternate a key and a label: "0" for
 * France and "1" for international. No feed URL is set.
 */
package unnamed;

import java.util.Arrays;

public final class TarifsPostauxTreeSource extends BasicPage implements DataSource {
	private static final long serialVersionUID = 1L;	
	private String[] tabNames = { "0", "Tarifs postaux France", "1","Tarifs postaux  vers l'international" };
	
	public TarifsPostauxTreeSource() {		
		
		pageInfo.setName(SearchSource.TARIFSPOSTAUXTREE.code);
		feed.setValues(Arrays.asList(tabNames));	
		
		
		
	}

	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
