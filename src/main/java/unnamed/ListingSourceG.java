/*
 * Configures a text news page in its constructor with one start marker and two end markers, then
 * sets the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceG extends TextNewsPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * The start marker is the same string ListingSourceC uses.
	 */
	private TagFilter markers = 
		new TagFilter( new String[]{ "0x93E1DC" }
					, new String[]{ "0x3D87AEDDA90E294074967289FC0A2048628F87C6FD1F2C4C", "0x1B2085A4CBF2D9" } );	
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceG()
	{
		super.getFilters().startTags = markers.getStartTags();
		super.getFilters().endTags = markers.getEndTags();

		super.getPageInfo().setName("0xB9DBFD14");
		super.getPageInfo().setValue("0x86DDEA0931406888B861");
	}

}
