/*
 * Configures a text news page by writing its TagFilter's start and end tags into the filter object
 * from the inherited getFilters, then setting the page name and value through getPageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class ClassifiedsSource extends TextNewsPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private TagFilter selectors = new TagFilter(new String[] {
			"0x3D84B7DBE20E2944"
	}, new String[] {
			"0x7186EA1D3148648FAA95"
	});
	
	public ClassifiedsSource() {
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		super.getPageInfo().name = "0xB9DBF115";
		super.getPageInfo().value = "0x98DCEDC80C546696B961";
	}
}
