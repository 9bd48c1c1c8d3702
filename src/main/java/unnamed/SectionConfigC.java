/*
 * Configures a TextNewsPage subclass at construction. It replaces the inherited filters' tags with
 * one start tag and two end tags from a local TagFilter, then sets the inherited page info's name
 * and value.
 */
package unnamed;

import java.io.Serializable;

public final class SectionConfigC extends TextNewsPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TagFilter sectionMatcher = null;

	public SectionConfigC()
	{
		super();

		sectionMatcher = new TagFilter(new String[]
		{
				"0xD721487743A8C3EA1E301C2385A1C6EC06EA407397AECAE500EA536093",
		},
		new String[]
		{
				"0x71CBE211ED426D84B8DAB6CD204E6D966795",
				"0x3D96B5C8E7CB204B6296B894AB1F26536D88679549CB2948738865C8FE1E3048",
		});

		// hand the page's settings to the inherited configuration
		super.getFilters().startTags = sectionMatcher.getStartTags();
		// Assignment replaces the superclass's end tags outright; none of them are kept alongside
		// these two.
		super.getFilters().endTags = sectionMatcher.getEndTags();
		super.getPageInfo().name = "0xB9DBF213";
		super.getPageInfo().value = "0xD1FD0F6E8CA1C3E20A2B522187AA87EC0A2B526080A2C8FD003251742D";
	}
}
