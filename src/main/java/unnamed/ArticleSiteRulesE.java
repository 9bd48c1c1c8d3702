/*
 * Configures an RSS-feed page type: URL-include and include arrays from a SourceFilters replace
 * the inherited section lists, and its suffix-exclude array is passed to
 * sections.addSuffixExcludes. The feed takes its values and encoding from a SourceRequest whose
 * last constructor argument holds twenty strings. Fixed name, extra and value strings go to
 * pageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesE extends RssFeedPage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The fourth argument, with four entries, is the only exclude array here; the third and fifth
	 * arguments are null.
	 */
	private SourceFilters pageRules = new SourceFilters(new String[] { "0xB503FF1D" }, new String[] { "0xB5CA2E1D" }, null, new String[] { "0x2080AAC4EB1D220E", "0x2093B7C6E300310E", "0xCA274E7695A3C8E50430536642", "0xCA294E6893" }, null);
	private SourceRequest urlRules = new SourceRequest("", "x9", null, 0, null, new String[] { "0x255375937F86A81234562F8BBAC4EA0926536641ABD9", "0x4243A1C8A9F02B44", "0x6997B9D7B3CAEC56789A63CFFE082E4D6A97AA85EF1DEC5F608FAEDBE21C3244", "0x73A4C3E21F26507688", "0x6997B9D7B3CAEC56789A63CFFE082E4D6A97AA85EF1DEC526086AE8CCCDEE2203A976AAABCC00E18", "0x326086AE40FD84", "0x8BB9DBF9D5EC0E789ABC85E1102A406F8CB9CCA7013F0E7482A8C0EA07EA446482", "0x98C6EC042E4B210CA8C6", "0x255375937F86A81234562F8BBAC4EA0926536641ABD9A80E324B7598B7CC", "0x66BAC3FD103F442188B987FC0C334E6A95", "0x033153715D6486F012340D6998A2C8E70431442F89B786FC1B2C517596", "0x105F6095B9DA", "0xE11F315F3B4264DEF012EB477680A6C5E21F220D679564C4E8092144", "0xE82C4D6588", "0xE11F315F3B4264DEF012EB477680A6C5E21F220D679564CCE71126516081A3CCE6002B53", "0x3F6D84A34FFD00", "0x8BB9DBF9D5EC0E789ABC85E1102A406F8CB9CCA7013F0E7398A7D9E21C32447442B5D9EA1F26507688", "0x5195A6DBE21C3244", "0x8BB9DBF9D5EC0E789ABC85E1102A406F8CB9CCA7013F0E7398A7D9E21C32447442AAC5A60F22416297", "0x468165CB620D2E53" });

	public ArticleSiteRulesE() {
		sections.urlIncludes = pageRules.getUrlIncludes();
		sections.includes = pageRules.getIncludes();
		// Suffix excludes are handed to addSuffixExcludes rather than assigned, and this class
		// sets no media or text exclude list.
		sections.addSuffixExcludes(pageRules.getSuffixExcludes());
		
		feed.values = urlRules.getValues();
		feed.encoding = urlRules.encoding;
		
		pageInfo.name = "0xB9DBFF10";
		pageInfo.extra = "0xDBFD113287";
		pageInfo.value = "0x818EC1102A406F8CB940";
	}

}
