/*
 * Sets up a TextNewsPage variant by putting this class's start and end tag markers into the
 * inherited filters and setting the page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SelectorProfileOne extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Two start markers share a single end marker.
	 */
	private TagFilter selectorRules = new TagFilter(new String[] {
			"0x6693EA1D3148648FAA95", "0x3D84B7DBE20E2944"
	},

			new String[] {
					"0x7186EA1D3148648FAA95"
			});

	public SelectorProfileOne() {

		super.getFilters().startTags = selectorRules.getStartTags();

		super.getFilters().endTags = selectorRules.getEndTags();

		super.getPageInfo().name = "0xB9DBF31F";

		super.getPageInfo().value = "0x2B664387C0EE09ED5F7685A1C0ECA5";
	}
}
