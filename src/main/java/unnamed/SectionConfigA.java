/*
 * Configures a TextNewsPage subclass entirely in its constructor. Two markers are appended to the
 * inherited linkCleaner. The inherited filters' tags are replaced by one start tag and two end
 * tags from a local TagFilter, and the inherited page info gets a new name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SectionConfigA extends TextNewsPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TagExcludeList markerConfig = null;
	private TagFilter sectionMatcher = null;

	public SectionConfigA()
	{
		super();

		// Appended to the inherited linkCleaner, not substituted for them.
		markerConfig = new TagExcludeList(new String[]
		{
				"0x5FBAC3A90E294074967289ECC8304E648CA6C3A90726527540AEC5E5042B442351",
				"0xD7EC546D51",
		});

		sectionMatcher = new TagFilter(new String[]
		{
				"0xD721487743A8C3EA1E301C238562C8FB1F26426D88",
		},
		new String[]
		{
				"0x88C300ED42730CAA87E60A2B0F6482A2D7FD00",
				"0x3D87AEDDA904211C2388A3DDE8142251",
		});

		// hand the page's settings to the inherited configuration
		linkCleaner.addExcludes(markerConfig.getExcludes());
		// Unlike the markers, the tags are assigned rather than added, so any start and end tags
		// the superclass set are dropped.
		super.getFilters().startTags = sectionMatcher.getStartTags();
		super.getFilters().endTags = sectionMatcher.getEndTags();
		super.getPageInfo().name = "0xB9DBFD15";
		super.getPageInfo().value = "0xE7220F4388B7D9F2CB1FC87198A7C3E20E2E486F2D";
	}
}
