/*
 * Configures an RSS feed page with URL-include, include and media-exclude lists from a
 * SourceFilters. It also copies ten request values and the encoding from a SourceRequest into the
 * inherited fields, then sets the page name, extra and value. Apart from the extra media-exclude
 * list, it follows the same pattern as BlogFeedSource.
 */
package unnamed;

import java.io.Serializable;

public final class PagedBlogSource extends RssFeedPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only the first three arrays are given. The constructor reads exactly those three through
	 * getUrlIncludes, getIncludes and getMediaExcludes.
	 */
	private SourceFilters contentSelectors = new SourceFilters(new String[] {
			"0x71C8"
	}, new String[] {
			"0xB5CA2E1D"
	}, new String[] {
			"0x42A6D9FD04204B6642"
	}, null, null);
	
	/**
	 * Unlike SportsFeedSource, the fifth argument is null rather than "UTF-8"; the encoding copied
	 * below is whatever SourceRequest keeps for that.
	 */
	private SourceRequest requestConfig = new SourceRequest("", "x9", null, 0, null, new String[] {
			"0xADDBFD1BF70E2089B785FB0032536695B885EC0A2A0E6F88BCDA",
			"0xDD0A32536643A18EE209234E",
			"0xADDBFD1BF70E2089B785FB0032536695B885EC0A2A0E6F88BCDAA81F2C5F4F88BCDA",
			"0x4243A1C8A9102B44",
			"0xCFFD1F3D192042ABD9A71D22547588B7DAA70E2C4C2081AADEFCCA2F54748CA3CCFC1E",
			"0x4686A4C5E8082644",
			"0x033153715D6486EF1DEB516698B9CCFB1EEB42608064C5EE12300E7588A8CFE70A294E689C",
			"0xBBEE0E254D608FA4CEE200",
			"0x255375937F86A8013F0D7388BADBEE1D300D6482A286E70034522082A9CBE514024D6098ACCF",
			"0x4A81B8C6E5043144"
	});
	
	public PagedBlogSource() {
		this.sections.urlIncludes = this.contentSelectors.getUrlIncludes();
		this.sections.includes = this.contentSelectors.getIncludes();
		this.sections.mediaExcludes = this.contentSelectors.getMediaExcludes();
		this.feed.values = this.requestConfig.getValues();
		this.feed.encoding = this.requestConfig.encoding;
		this.pageInfo.name = "0xB9DBFD10";
		this.pageInfo.extra = "0xDBFD1F3287";
		this.pageInfo.value = "0x0E466681A8CCA9FD22547588B7DA";
	}
}
