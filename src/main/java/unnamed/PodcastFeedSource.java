/*
 * Configures an RSS feed page using only a SourceRequest. It copies the request's values and
 * encoding into the inherited feed, then sets the page name, extra and value. No content selectors
 * are set.
 */
package unnamed;

import java.io.Serializable;

public final class PodcastFeedSource extends RssFeedPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private SourceRequest requestConfig = new SourceRequest("", "x9", null, 0, null, new String[] {
			"0xCFFD1F3D192042BCDEF0C9304B6297AA85EF1DEC51749663DFE607",
			"0xCA0E3154"
	});
	
	public PodcastFeedSource() {
		this.feed.values = this.requestConfig.getValues();
		this.feed.encoding = this.requestConfig.encoding;
		this.pageInfo.name = "0xB9DBF114";
		this.pageInfo.extra = "0xDBFD133687";
		this.pageInfo.value = "0xFE29407588";
	}
}
