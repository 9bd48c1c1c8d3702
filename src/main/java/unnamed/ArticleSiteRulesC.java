/*
 * Configures an RSS-feed page type from a SourceRequest alone: its values and encoding go to the
 * inherited feed, and fixed strings go to pageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesC extends RssFeedPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private SourceRequest urlRules = new SourceRequest("", "x9", null, 0, null, new String[] { "0x6997B9D7FCD5EC0E7396B885E10C2B436A86A6D7A7013F0E6984A3CBE20E2E5F2E95B8DAA71B255F", "0xCA0E3154" });

	public ArticleSiteRulesC() {
		// This class assigns no sections filters, so they stay as RssFeedPage leaves them.
		feed.values = urlRules.getValues();
		feed.encoding = urlRules.encoding;
		
		pageInfo.name = "0xB9DBFF1F";
		pageInfo.extra = "0xDBFD113187";
		pageInfo.value = "0xAFEA0921486484B585EF1D";
	}

}
