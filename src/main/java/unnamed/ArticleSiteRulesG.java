/*
 * Configures an RSS-feed page type: the include and URL-exclude arrays come from a SourceFilters,
 * and the values and encoding come from a SourceRequest. Start and end tags from a TagFilter also
 * go into the inherited filters. Fixed name, extra and value strings go to pageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class ArticleSiteRulesG extends RssFeedPage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Only the third argument, with two entries, is an exclude list; the fourth and fifth are
	 * null, and the constructor reads only the URL includes, includes and URL excludes.
	 */
	private SourceFilters pageRules = new SourceFilters(new String[] { "0x71C8" }, new String[] { "0xB5CA2E1D" }, new String[] { "0xA6DDFD10", "0xFD043148" }, null, null);
	private SourceRequest urlRules = new SourceRequest("", "x9", null, 0, null, new String[] { "0x255375937F86A81234562F8FA684EC1D2C487941A8C6E6CA03516281A8CC", "0x03516281A8CC", "0x033153715D6486F012340D6D8462CAFB0A26572F86A4C4A8E82C4D6588", "0xE82C4D6588", "0x6997B9D7B3CAEC56789A63C3EAC82051608CBD85EC0A2A0E4686A4C5E8082644", "0x4686A4C5E8082644", "0x6997B9D7B3CAEC56789A63C3EAC82051608CBD85EC0A2A0E5388A1C0E0042C4D", "0x5388A1C0E0042C4D", "0x477597B591A8CA34567841A1C8A60E3F4E6A9B63CAE808EC22768FB9DCFB00", "0x22768FB9DCFB00", "0xCFFD1F3D192042BCDEF0C929402E86B7C6E213EB42608064BAEC04224D6488B884EE1FEA44758BAED8FE00", "0xBAEC04224D6488B887EE1FEDC8758BAED8FE00", "0x477597B591A8CA34567841A1C8A60E3F4E6A9B63CAE808EC256280AEC3E500", "0x256280AEC3E500", "0x255375937F86A81234562F8FA684EC1D2C487941A8C6E6CA01446384B9DA", "0x01C86384B9DA" });
	private TagFilter contentRules = new TagFilter(new String[] { "0xEB0A2158" }, new String[] { "0x5FAD9BA90E2940749672B3AB1F26536D8862CAE807324C6F7F6795C70A32522186A4C5FD0C20536695" });

	public ArticleSiteRulesG() {
		sections.urlIncludes = pageRules.getUrlIncludes();
		sections.includes = pageRules.getIncludes();
		sections.mediaExcludes = pageRules.getUrlExcludes();
		
		feed.values = urlRules.getValues();
		// Unlike the other RssFeedPage types here, this one also sets the inherited filters' start
		// and end tags, as the TextNewsPage types do.
		filters.startTags = contentRules.getStartTags();
		filters.endTags = contentRules.getEndTags();
		feed.encoding = urlRules.encoding;
		
		pageInfo.name = "0xB9DBFE1F";
		pageInfo.extra = "0xDBFD103187";
		pageInfo.value = "0x4D8462AAFB0A2657";
	}

}
