/*
 * Configures a text news page in three steps. It adds two link exclude patterns to the inherited
 * linkCleaner, copies its TagFilter's start and end tags into the inherited filters, then sets the
 * page name and value. The tags match those of ClassifiedsSource and the exclude patterns match
 * those of VideoFeedSource.
 */
package unnamed;

import java.io.Serializable;

public final class WeatherFeedSource extends TextNewsPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private TagExcludeList excludePatterns = new TagExcludeList(new String[] {
			"0x93ED04330F648FA6DAFCD8EF5F7382A2C6FCC82E51758CA8C3EE1E",
			"0xF90E658CBB95"
	});
	
	private TagFilter selectors = new TagFilter(new String[] {
			"0x3D84B7DBE20E2944"
	}, new String[] {
			"0x7186EA1D3148648FAA95"
	});
	
	public WeatherFeedSource() {
		this.linkCleaner.addExcludes(this.excludePatterns.getExcludes());
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		super.getPageInfo().name = "0xB9DBF112";
		super.getPageInfo().value = "0x5398B8DBE20E2EE9";
	}
}
