/*
 * Configures a text news page in its constructor with one start marker and one end marker, then
 * sets the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceE extends TextNewsPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	private TagFilter markers = 
		new TagFilter( new String[]{ "0x3D8B7787EC072E52745067CAE10C3D4E" }
					, new String[]{ "0xB50F26552186A1C8FC1EFA017388A1C8FD00210C6C88BEDEE81D2152" } );	
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceE()
	{
		super.getFilters().startTags = markers.getStartTags();
		super.getFilters().endTags = markers.getEndTags();

		// This is the same name string as ListingSourceD, though that class is an RSS page.
		super.getPageInfo().setName("0xB9DBF41F");
		super.getPageInfo().setValue("0xCA10314E6B82BAD9E70C29E9");
	}

}
