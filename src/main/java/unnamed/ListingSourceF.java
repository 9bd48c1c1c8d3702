/*
 * Configures an RSS feed page in its constructor from a request template with more trailing
 * strings, then sets the name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class ListingSourceF extends RssFeedPage implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Eight strings follow the null, 0 and null slots, where ListingSourceB and D pass two; they
	 * alternate long and short. The long ones differ only in their last character, and the first
	 * short one matches the encoding string of ListingSourceB and D.
	 */
	private SourceRequest urlTemplate = 
		new SourceRequest( "", "x9", null, 0, null
				, "0xCFFD1F3D192042BCDEF0C92A406884BFC0E700EA407784A3DBEA0222522F89B786FB1E300D718BB596FB102F516A94BACCB6DC" 
				, "0xCA0E3154"
				, "0xCFFD1F3D192042BCDEF0C92A406884BFC0E700EA407784A3DBEA0222522F89B786FB1E300D718BB596FB102F516A94BACCB6DD"					 
				, "0x0F446298B940"
				, "0xCFFD1F3D192042BCDEF0C92A406884BFC0E700EA407784A3DBEA0222522F89B786FB1E300D718BB596FB102F516A94BACCB6DE"					 
				, "0xFE2E4D750C"
				, "0xCFFD1F3D192042BCDEF0C92A406884BFC0E700EA407784A3DBEA0222522F89B786FB1E300D718BB596FB102F516A94BACCB6D2"					 
				, "0x22768CB8C0E700"
				);
	
	/**
	 * Initializes the display parameters for this site
	 */
	public ListingSourceF()
	{
		super.getSource().setValues(urlTemplate.getValues());
		super.getSource().setEncoding(urlTemplate.encoding);

		super.getPageInfo().setName("0xB9DBFD14");
		super.getPageInfo().setExtra("0xDBFD1F3687");
		super.getPageInfo().setValue("0x64BBC8E71F2E466696");
	}

}
