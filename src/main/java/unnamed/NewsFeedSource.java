/*
 * Configures a text news page in three steps. It adds a list of link exclude patterns to the
 * inherited linkCleaner and copies its TagFilter's start and end tags into the inherited filters.
 * It then sets the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class NewsFeedSource extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private TagExcludeList excludePatterns = new TagExcludeList(new String[] {
			"0x5FBAC3A90E294074967289ECC8304E648CA6C3A90726527540AEC5E5042B442351",
			"0xD7EC546D51"
	});
	
	private TagFilter selectors = new TagFilter(
		new String[] {
				"0xD721487743A8C3EA1E301C238562C8FB1F26426D88"
		}, new String[] {
				"0x3D87AEDDA904211C2388A3DDE8142251"
		});
	
	public NewsFeedSource() {
		// addExcludes adds to the inherited linkCleaner rather than replacing its contents.
		this.linkCleaner.addExcludes(this.excludePatterns.getExcludes());
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		super.getPageInfo().name = "0xB9DBF11F";
		super.getPageInfo().value = "0x4D8465B9621B32416D8CB6DCEECB21542166AAC5FD1D22E9";
	}
}
