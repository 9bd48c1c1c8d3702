/*
 * Configures a text news page with fixed encoded strings for its section start and end tags and
 * for its page name and value, all set at construction.
 */
package unnamed;

import java.io.Serializable;

public final class TvLegacySettings extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter sectionFilter = new TagFilter(new String[] {"0xB503FE0F"}, new String[] {"0x1F26536D887289C81033516A9565C3EECB30487588"});
	public TvLegacySettings(){
		super();
		getFilters().startTags = sectionFilter.getStartTags();
		getFilters().endTags = sectionFilter.getEndTags();
		getPageInfo().name = "0xB9DBFD1F";
		getPageInfo().value = "0xCAE11DE9";
	}
}
