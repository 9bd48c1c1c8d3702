/*
 * Configures a text news page with a single start and end tag for the body filter, then sets the
 * page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupQuaternary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagFilter bodyBlock;

	public RecordSetupQuaternary() {

		bodyBlock = new TagFilter(new String[]
		{ "0x93E1DC"
		}, new String[]
		{ "0x0E6295B9C0EC07220C6298B9CFE81D"
		});

		// Both tags are copied from the same bodyBlock, keeping start and end aligned.
		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBFF12";
		super.getPageInfo().value = "0x2B66438FABCDA5";
	}

}
