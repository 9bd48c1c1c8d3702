/*
 * Sets up one RSS feed source in its constructor by building a SourceRequest with an empty URL,
 * the code "x9" and two value strings. It then copies that request's values and code into the
 * inherited feed and sets the inherited pageInfo name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class SecondSiteConfig extends RssFeedPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private SourceRequest urlConfig = null;

	/**
	 * Constructor
	 */
	public SecondSiteConfig()
	{
		urlConfig = new SourceRequest("",
				"x9", null, 0, null, new String[]
				{
						"0x033153715D6486F012340D638CAAC5F9102F4B6A8663CAE808EC517496",
						"0x86CAFD102E4B6A972EDA" } );

		// hand the site's settings to the inherited configuration
		this.feed.values = urlConfig.getValues();
		this.feed.code = urlConfig.code;
		this.pageInfo.name = "0xB9DBF31F";
		this.pageInfo.extra = "0xDBFD153187";
		this.pageInfo.value = "0x09442165AECCE7CB3D54638FAECA";
	}
}
