/*
 * Configures a text news page from a TagFilter holding two start tags and no end tags, then sets
 * the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class LiveBlogSource extends TextNewsPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The end-tag array is empty rather than null.
	 */
	private TagFilter selectors = new TagFilter(new String[] {
			"0x3D84B7DBE20E2944",
			"0x88B5CA2E51758CA8C3EED9"
	}, new String[] {
	});
	
	public LiveBlogSource() {
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		super.getPageInfo().name = "0xB9DBF114";
		super.getPageInfo().value = "0x104B6297AA61";
	}
}
