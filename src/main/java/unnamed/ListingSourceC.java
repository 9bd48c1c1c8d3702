/*
 * Configures a text news page in its constructor with one start marker and one end marker, then
 * sets the page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceC extends TextNewsPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	private TagFilter markers = 
		new TagFilter( new String[]{ "0x93E1DC" }
					, new String[]{ "0x71CBE211ED48655067C8FB1F26426D8894DBE80A29525096B7CA" } );	
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceC()
	{
		super.getFilters().startTags = markers.getStartTags();
		super.getFilters().endTags = markers.getEndTags();

		// ListingSourceB uses the same name string.
		super.getPageInfo().setName("0xB9DBFD13");
		super.getPageInfo().setValue("0x86DBE50C2B536A86A461");
	}

}
