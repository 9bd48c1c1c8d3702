/*
 * Configures a TextNewsPage type: one start-tag and one end-tag string from a TagFilter go into
 * the superclass filters, then a name and value go into its page info.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesD extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter contentRules = new TagFilter(new String[] { "0x3D84B7DBE20E2944" }, new String[] { "0x7186EA1D3148648FAA95" });

	public ArticleSiteRulesD() {
		super.getFilters().startTags = contentRules.getStartTags();
		super.getFilters().endTags = contentRules.getEndTags();
		
		super.getPageInfo().name = "0xB9DBFF1F";
		super.getPageInfo().value = "0xC10C2B436A86A6D7A7013FE9";
	}
}
