/*
 * Configures a text news page with one start tag and one end tag for its body filter, then sets
 * the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupOctonary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagFilter bodyBlock;

	public RecordSetupOctonary() {

		bodyBlock = new TagFilter(new String[]
		{ "0x93E1DC"
		}, new String[]
		{ "0xF9436A9965CAE50C30523E45A1CCFC0C32536698B7DA"
		});

		// Both tag arrays come from bodyBlock, so the filters hold the pair built just above.
		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBFF16";
		super.getPageInfo().value = "0x09442160A4C5ED00ED236A93A1C6E60C31487298AA61";
	}

}
