/*
 * Sets up a TextNewsPage variant by putting this class's start and end tag markers into the
 * inherited filters and setting the page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SelectorProfileTwo extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;	

	/**
	 * One start marker and two end markers.
	 */
	private TagFilter selectorRules =
			new TagFilter(new String[] {
					"0x93E1DC"
			} ,

					new String[] {
							"0xCCF9436A9965CAE50C30523E45A4DCFD0429522351", "0xF9436A9965CAE50C30523E45A7C3E80EED407397AECAE5001C526086AEC8E5CB304E648CA6C3"
					});

	public SelectorProfileTwo() {

		super.getFilters().startTags = selectorRules.getStartTags();

		super.getFilters().endTags = selectorRules.getEndTags();

		super.getPageInfo().name = "0xB9DBF313";
		super.getPageInfo().value = "0xA3A0E0204760439740F9102F4B6A86A6C0E7A5";
	}
}
