/*
 * Configures a text news page from a TagFilter's start and end tags, then sets the page name and
 * value. Unlike the similar sources, it also sets the inherited feed encoding directly to UTF-8.
 */
package unnamed;

import java.io.Serializable;

public final class ImageGallerySource extends TextNewsPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private TagFilter selectors = new TagFilter(new String[] {
			"0x3D84B7DBE20E2944"
	}, new String[] {
			"0x7186EA1D3148648FAA95"
	});
	
	public ImageGallerySource() {
		super.getFilters().startTags = this.selectors.getStartTags();
		super.getFilters().endTags = this.selectors.getEndTags();
		this.feed.encoding = "UTF-8";
		super.getPageInfo().name = "0xB9DBF113";
		super.getPageInfo().value = "0x98CAE2002B426643AADBA9EC33446F8CB761";
	}
}
