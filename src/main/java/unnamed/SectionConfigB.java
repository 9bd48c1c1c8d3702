/*
 * Configures a TextNewsPage subclass at construction. It replaces the inherited filters' start and
 * end tags with one start tag and one end tag from a local TagFilter, then sets the inherited page
 * info's name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SectionConfigB extends TextNewsPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TagFilter sectionMatcher = null;

	public SectionConfigB()
	{
		super();

		sectionMatcher = new TagFilter(new String[]
		{
				"0x3D84B7DBE20E2944",
		},
		new String[]
		{
				"0x7186EA1D3148648FAA95",
		});

		// hand the page's settings to the inherited configuration
		super.getFilters().startTags = sectionMatcher.getStartTags();
		super.getFilters().endTags = sectionMatcher.getEndTags();
		super.getPageInfo().name = "0xB9DBF310";
		super.getPageInfo().value = "0x4D4A9AC5E20A2BE9";
	}
}
