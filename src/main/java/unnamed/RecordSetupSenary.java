/*
 * Configures a text news page with the same start and end tags as RecordSetupSecondary but no link
 * excludes, then sets its own page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupSenary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagFilter bodyBlock;

	public RecordSetupSenary() {

		bodyBlock = new TagFilter(new String[]
		{ "0x3D84B7DBE20E2944"
		}, new String[]
		{ "0x7186EA1D3148648FAA95"
		});

		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBFF15";
		super.getPageInfo().value = "0x6FAA87C60A2B43662D";
	}

}
