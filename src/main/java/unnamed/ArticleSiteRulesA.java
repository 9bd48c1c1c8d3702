/*
 * Configures one RSS-feed page type: the constructor copies filter arrays from a SourceFilters,
 * the values and encoding from a SourceRequest, and fixed name, extra and value strings into
 * fields inherited from RssFeedPage.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesA extends RssFeedPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private SourceFilters pageRules = new SourceFilters(new String[] { "0x71C8" }, new String[] { "0xB5CA2E1D" }, new String[] { "0xD0E8103154638863CAE808" }, null, new String[] { "0xD0E8103154638863CAE808" });
	private SourceRequest urlRules = new SourceRequest("", "x9", null, 0, null, new String[] { "0x25537593B891A8CA2B44789663CEE80A244B6641A8C6E6CA2B44789674CFE5D82351278AA194EF1DE3503E96A4DCFB0E22194269958DFE08FA10278CAA94DEFF030C3949A4DCFD1B32533E95B8DAAF09324C3E547597", "0x42699587E7003452" });

	/**
	 * Field initializers run before this body, so pageRules and urlRules are already built when
	 * their getters are read here.
	 */
	public ArticleSiteRulesA() {
		sections.urlIncludes = pageRules.getUrlIncludes();
		sections.includes = pageRules.getIncludes();
		sections.mediaExcludes = pageRules.getUrlExcludes();
		sections.textExcludes = pageRules.getMediaExcludes();
	
		// Only the values array and encoding of urlRules are used; its other constructor arguments
		// are not read here.
		feed.values = urlRules.getValues();
		feed.encoding = urlRules.encoding;
		
		pageInfo.name = "0xB9DCFD1F";
		pageInfo.extra = "0xDBFE1F3187";
		pageInfo.value = "0x266082ACC3EECB0E25514F65BCDCEC";
	}

}
