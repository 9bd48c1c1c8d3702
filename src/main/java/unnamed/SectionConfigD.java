/*
 * Configures a TextNewsPage subclass at construction by replacing the inherited filters' tags with
 * one start and one end tag. It then sets the inherited page info's name and value; the end tag
 * string is the same one SectionConfigB uses.
 */
package unnamed;

import java.io.Serializable;

public final class SectionConfigD extends TextNewsPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TagFilter sectionMatcher = null;

	public SectionConfigD()
	{
		super();

		sectionMatcher = new TagFilter(new String[]
		{
				"0xB50F26552186A1C8FC1EFA014295B9C0EC0722226081B9CCE71FEF1D",
		},
		new String[]
		{
				"0x7186EA1D3148648FAA95",
		});

		// hand the page's settings to the inherited configuration
		super.getFilters().startTags = sectionMatcher.getStartTags();
		super.getFilters().endTags = sectionMatcher.getEndTags();
		super.getPageInfo().name = "0xB9DBFF14";
		super.getPageInfo().value = "0xE82E516A8865AAE50C2651662D";
	}
}
