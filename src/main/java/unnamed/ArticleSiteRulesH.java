/*
 * Configures a TextNewsPage type: the TagFilter's single start string and single end string go
 * into the superclass filters, and fixed name and value strings go into its page info.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesH extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter contentRules = new TagFilter(new String[] { "0x93E1DC" }, new String[] { "0x7186EA1D3148648FAA95" });

	public ArticleSiteRulesH() {
		super.getFilters().startTags = contentRules.getStartTags();
		super.getFilters().endTags = contentRules.getEndTags();
		
		super.getPageInfo().name = "0xB9DBFE1F";
		super.getPageInfo().value = "0x6FA684CC1D2C48792D";
	}
}
