/*
 * Configures a TextNewsPage type with the same start and end tag strings as ArticleSiteRulesD;
 * only the name and value set through super.getPageInfo() differ.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesJ extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter contentRules = new TagFilter(new String[] { "0x3D84B7DBE20E2944" }, new String[] { "0x7186EA1D3148648FAA95" });

	public ArticleSiteRulesJ() {
		super.getFilters().startTags = contentRules.getStartTags();
		super.getFilters().endTags = contentRules.getEndTags();
		
		super.getPageInfo().name = "0xB9DBFE11";
		super.getPageInfo().value = "0xA3EACB01C8710DA8CFEECB21542160AECBE2A5";
	}
}
