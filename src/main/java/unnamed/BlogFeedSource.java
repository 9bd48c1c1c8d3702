/*
 * Configures an RSS feed page by copying values from two helper objects into the fields it
 * inherits from RssFeedPage. The constructor takes the URL-include and include lists from a
 * SourceFilters and the request values and encoding from a SourceRequest, then sets the page name,
 * extra and value strings.
 */
package unnamed;

import java.io.Serializable;

public final class BlogFeedSource extends RssFeedPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private SourceFilters contentSelectors = new SourceFilters(new String[] {
			"0x1B6295B9C0EC07220F648FA6DAFCD8EF407397AECAE500"
	}, new String[] {
			"0xB5CA2E1D"
	}, null, null, null);
	
	private SourceRequest requestConfig = new SourceRequest("", "x9", null, 0, null, new String[] {
			"0x255375937F86A81234562F8FA6D9EE1B32416D8CB6DCEE0F2252719CB7CCE70022522F89B786",
			"0xCA0E3154"
	});
	
	public BlogFeedSource() {
		// The helper fields are built by their initializers before this body runs, so their
		// getters already have data here.
		this.sections.urlIncludes = this.contentSelectors.getUrlIncludes();
		this.sections.includes = this.contentSelectors.getIncludes();
		this.feed.values = this.requestConfig.getValues();
		this.feed.encoding = this.requestConfig.encoding;
		this.pageInfo.name = "0xB9DBF110";
		this.pageInfo.extra = "0xDBFD133287";
		this.pageInfo.value = "0x81C8A9FDA65F7685A1C0FA10220F6588B887D9143FC86F0CAADA";
	}
}
