/*
 * Configures a text news page the same way as ClassifiedsSource, with identical start and end tag
 * strings. Only the page name and value written through getPageInfo differ.
 */
package unnamed;

import java.io.Serializable;

public final class ForumFeedSource extends TextNewsPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private TagFilter selectors = new TagFilter(new String[] {
			"0x3D84B7DBE20E2944"
	}, new String[] {
			"0x7186EA1D3148648FAA95"
	});
	
	public ForumFeedSource() {
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		super.getPageInfo().name = "0xB9DBF110";
		super.getPageInfo().value = "0xA3EACB1FC87198A7C3E21C32442187AADAA9FB3651EA812ECCFCA5";
	}
}
