/*
 * Configures an RSS feed page in its constructor from a request template with the same shape and
 * encoding string as ListingSourceB, then sets the name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceD extends RssFeedPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	private SourceRequest urlTemplate = 
		new SourceRequest( "", "x9", null, 0, null
				, "0xADDBFD1BF70E2081AADEFCC92E547582AFC6FE1D2B406D41ABD9A81D30522F9BA2C3"
				, "0xCA0E3154");
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceD()
	{
		super.getSource().setValues(urlTemplate.getValues());
		super.getSource().setEncoding(urlTemplate.encoding);

		// ListingSourceE uses the same name string.
		super.getPageInfo().setName("0xB9DBF41F");
		super.getPageInfo().setExtra("0xDBFD163187");
		super.getPageInfo().setValue("0xA8FE1F2C496098B7C5EA07");
	}

}
