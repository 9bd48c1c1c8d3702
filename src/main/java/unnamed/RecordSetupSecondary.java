/*
 * Configures a text news page that adds link excludes to the inherited link cleaner and sets one
 * start and one end tag on the body filters. It then assigns the page name and value.
 * RecordSetupSenary uses the same tag pair but adds no excludes.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupSecondary extends TextNewsPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private TagExcludeList linkExcludes;

	private TagFilter bodyBlock;

	public RecordSetupSecondary() {

		linkExcludes = new TagExcludeList(new String[]
		{ "0xB510290F648FA6DAFCD8EF456A8A62C4EE1F2E52", "0xB510291D"
				, "0x3D96A2C8E507FB3F7685A1C0EC0431C8", "0x3D42B8C4EA07291D"
		});

		bodyBlock = new TagFilter(new String[]
		{ "0x3D84B7DBE20E2944"
		}, new String[]
		{ "0x7186EA1D3148648FAA95"
		});

		// The excludes are added to the existing cleaner, while the start and end tags below
		// replace the filter arrays outright.
		super.linkCleaner.addExcludes(linkExcludes.getExcludes());

		super.getFilters().startTags = bodyBlock.getStartTags();
		super.getFilters().endTags = bodyBlock.getEndTags();

		super.getPageInfo().name = "0xB9DBFE17";
		super.getPageInfo().value = "0x81CCA9E126466295A461";
	}

}
