/*
 * Configures a text news page in its constructor by copying the marker lists into the inherited
 * filters and setting the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceA extends TextNewsPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	private TagFilter markers = 
		new TagFilter( new String[]{ "0x3D84B7DBE20E2944" }
					, new String[]{ "0x88C75BED4366439BC0FC0C", "0x7186EA1D3148648FAA95" } );	
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceA()
	{
		// The markers field is initialized before this constructor body runs, so it is already set
		// here.
		super.getFilters().startTags = markers.getStartTags();
		super.getFilters().endTags = markers.getEndTags();

		super.getPageInfo().setName("0xB2DDF618");
		super.getPageInfo().setValue("0xA8E5072C226A812E83A90722522189A1DCF1A5");
	}

}
