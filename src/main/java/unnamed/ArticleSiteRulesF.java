/*
 * Configures a TextNewsPage type with two start-tag and two end-tag strings from a TagFilter, set
 * through the superclass getFilters, plus a name and value on the superclass page info.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesF extends TextNewsPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private TagFilter contentRules = new TagFilter(new String[] { "0xAAD72510", "0x93E1DD" }, new String[] { "0x1B768F65CAE50C30523E45A1C0E706300F6A81A1C0E700", "0xD730446497AEC6E7CB26433E45A8C6E608224D7596" });

	public ArticleSiteRulesF() {
		super.getFilters().startTags = contentRules.getStartTags();
		super.getFilters().endTags = contentRules.getEndTags();
		
		super.getPageInfo().name = "0xB9DBFF10";
		super.getPageInfo().value = "0xA3A0E3324C6281AEDB62A5";
	}

}
