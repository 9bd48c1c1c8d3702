/*
 * Configures an RSS feed page in its constructor: the request template's values and encoding go to
 * the inherited source, then the name, extra and value are set.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceB extends RssFeedPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * An empty first string, null and 0 fill the slots that PagesJaunesSearch uses for its URL,
	 * placeholders and count.
	 */
	private SourceRequest urlTemplate = 
		new SourceRequest( "", "x9", null, 0, null
				, "0x477597B591A8CA34567841A6DBE50C2B536A86A485EF1DEC51749663DFE607"
				, "0xCA0E3154");
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceB()
	{
		super.getSource().setValues(urlTemplate.getValues());
		super.getSource().setEncoding(urlTemplate.encoding);

		super.getPageInfo().setName("0xB9DBFD13");
		super.getPageInfo().setExtra("0xDBFD1F3587");
		super.getPageInfo().setValue("0x64B9C3EA0931486482");
	}

}
