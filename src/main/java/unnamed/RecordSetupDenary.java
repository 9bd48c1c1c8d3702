/*
 * Configures a text news page by loading one start tag and one end tag into the inherited filters,
 * then setting the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupDenary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagFilter bodyBlock;

	public RecordSetupDenary() {

		bodyBlock = new TagFilter(new String[]
		{ "0x88E1DC"
		}, new String[]
		{ "0x3D89A4C6FD003F1D"
		});

		// Both arrays come from the same TagFilter, so start and end tags stay paired.
		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBFF17";
		super.getPageInfo().value = "0xC500ED2C6081AEDBEE103FE9";
	}

}
