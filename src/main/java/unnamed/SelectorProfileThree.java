/*
 * Sets up a TextNewsPage variant by copying this class's start and end tag markers into the
 * inherited filters and setting the inherited page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SelectorProfileThree extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Two start markers and two end markers.
	 */
	private TagFilter selectorRules =
			new TagFilter(new String[] {
					"0x93E1DC", "0xB2B50F26552186A1C8FC1EFA016482A1DCE609"
			} ,

					new String[] {
							"0xB50CED426D84B8DAB6CD2E4B6695B9CCC209234E", "0x3D87AEDDA90E294074967289E60A210F6482A2C4EE093152"
					});

	public SelectorProfileThree() {

		// Start and end lists are assigned separately, so the base filter holds both only after
		// the second assignment.
		super.getFilters().startTags = selectorRules.getStartTags();

		super.getFilters().endTags = selectorRules.getEndTags();

		super.getPageInfo().name = "0xB9DBFE10";

		super.getPageInfo().value = "0xA3EECB01407693ADC0E784ED2B6A852ED962A5";
	}
}
