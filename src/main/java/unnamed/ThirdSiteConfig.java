/*
 * Sets up an RSS feed source in its constructor from three local helpers. A SourceFilters with
 * five list arguments, the fourth null, supplies four lists to the inherited sections. A
 * SourceRequest with code "x9" and four value strings supplies the inherited feed's values and
 * code. A TagFilter with one start and one end tag replaces the inherited filters' tags. Finally
 * the inherited pageInfo gets its name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class ThirdSiteConfig extends RssFeedPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private SourceFilters listsConfig = null;
	private SourceRequest urlConfig = null;
	private TagFilter sectionConfig = null;

	/**
	 * Constructor
	 */
	public ThirdSiteConfig()
	{
		// Two argument lists hold the same string, once alongside another entry and once on its
		// own.
		listsConfig = new SourceFilters(
				new String[] { "0x71C8" },
				new String[] { "0xB5CA2E1D" },
				new String[] { "0x99B9DC", "0x586098B9DCEB00" },
				null,
				new String[] { "0x586098B9DCEB00" } );

		urlConfig = new SourceRequest("",
				"x9", null, 0, null, new String[]
				{
						"0x033153715D6486F012340D3753A2C0E507264E6F9662C4EA02EB42608064D9FC1EEB576E8F",
						"0xCA0E3154",
						"0xE11F315F3B4264DEF012EB153180AEC3E5042C4D7440A2C8E0C9204E6E42B7C8F91B224B",
						"0x5384B5D7EE07300F7195A4CBFE043152" } );

		// These tags go into the inherited filters field, not a getter as in the
		// TextNewsPage classes.
		sectionConfig = new TagFilter(new String[]
		{
				"0x3D87AEDDA90E294074967289E60C264D2E86A4C5FD002B53",
		},
		new String[]
		{
				"0x1B2085A4CBF2D9",
		});

		// hand the site's settings to the inherited configuration
		this.sections.urlIncludes = listsConfig.getUrlIncludes();
		this.sections.includes = listsConfig.getIncludes();
		// Unlike FirstSiteConfig, this class also copies urlExcludes and textExcludes.
		this.sections.urlExcludes = listsConfig.getUrlExcludes();
		this.sections.textExcludes = listsConfig.getTextExcludes();
		this.feed.values = urlConfig.getValues();
		// These assignments replace whatever start and end tags RssFeedPage had set; nothing is
		// merged.
		this.filters.startTags = sectionConfig.getStartTags();
		this.filters.endTags = sectionConfig.getEndTags();
		this.feed.code = urlConfig.code;
		// This name string is the same one SectionConfigC gives its page info.
		this.pageInfo.name = "0xB9DBF213";
		this.pageInfo.extra = "0xDBFD143587";
		this.pageInfo.value = "0xBFDBED4C6A8FA1C0E809300F658865CAE809304E6E80A6DBEE103F52";
	}
}
