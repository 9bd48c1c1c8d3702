/*
 * Configures a TextNewsPage type: the start and end tags from a TagFilter, and a name and value,
 * are set on the objects the superclass getters return.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesB extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter contentRules = new TagFilter(new String[] { "0xBDDF" }, new String[] { "0xBED0" });

	public ArticleSiteRulesB() {
		super.getFilters().startTags = contentRules.getStartTags();
		super.getFilters().endTags = contentRules.getEndTags();
		
		super.getPageInfo().name = "0xB9DCFD1F";
		super.getPageInfo().value = "0x4882A4CEE500ED2047736187DEFE0EE9";
	}
}
