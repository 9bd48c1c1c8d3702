/*
 * Configures an RSS feed page in several steps. It copies a text-exclude list from a SourceFilters
 * and request values and encoding from a SourceRequest into the inherited fields. It adds link
 * exclude patterns to the inherited linkCleaner, then sets the page name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class VideoFeedSource extends RssFeedPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only the fifth array is set, and the constructor reads it through getTextExcludes.
	 */
	private SourceFilters contentSelectors = new SourceFilters(null, null, null, null, new String[] {
			"0xEC556A87AAC6",
			"0x86FD11"
	});
	
	private SourceRequest requestConfig = new SourceRequest("", "x9", null, 0, null, new String[] {
			"0xADDBFD1BF70E209ABCDEA71D3252758CA8C8A7013F0E7396B886EA1D3148648FAADA",
			"0x07407387AEC5",
			"0x6997B9D7B3CAEC56789A63D9FE1E3148648463CDFBCA3F527442BBC0ED002C52",
			"0x356A872EC6A9052E51658CA3C8E000"
	});
	
	/**
	 * These are the same two patterns that WeatherFeedSource gives its linkCleaner.
	 */
	private TagExcludeList excludePatterns = new TagExcludeList(new String[] {
			"0x93ED04330F648FA6DAFCD8EF5F7382A2C6FCC82E51758CA8C3EE1E",
			"0xF90E658CBB95"
	});
	
	public VideoFeedSource() {
		this.sections.textExcludes = this.contentSelectors.getTextExcludes();
		this.feed.values = this.requestConfig.getValues();
		this.linkCleaner.addExcludes(this.excludePatterns.getExcludes());
		this.feed.encoding = this.requestConfig.encoding;
		this.pageInfo.name = "0xB9DBF112";
		this.pageInfo.extra = "0xDBFD133487";
		this.pageInfo.value = "0x317696B9C0EC0C";
	}
}
