/*
 * Configures a text news page whose body filter has one start tag and two end tags, then sets the
 * inherited page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupDuodenary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagFilter bodyBlock;

	public RecordSetupDuodenary() {

		bodyBlock = new TagFilter(new String[]
		{ "0x93E1DC"
		}, new String[]
		{ "0xAAD721487743A8C3EA1E301C2388A3DBFB14EA4C6697A684E50A2C5F", "0x71CBE211ED426D84B8DAB6CD2C54758CA1DAA60C3F536A86A1CC"
		});

		// Start and end tags are taken from the same bodyBlock, so edit both arrays in its
		// constructor together.
		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBF01F";
		super.getPageInfo().value = "0xE7220F4F82BADDEE07ED246482A3C6E6043053662D";
	}

}
