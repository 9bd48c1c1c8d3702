/*
 * Sets up one RSS feed source, all within the constructor. It builds a SourceRequest, then copies
 * that request's values and code into the inherited feed and fills in the inherited pageInfo name,
 * extra and value. The request is kept in urlConfig afterwards.
 */
package unnamed;

import java.io.Serializable;

public final class FifthSiteConfig extends RssFeedPage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private SourceRequest urlConfig = null;

	/**
	 * Constructor
	 */
	public FifthSiteConfig()
	{
		// Of the six arguments only the last carries content: the URL is empty, the code is "x9"
		// and the three in between are null, 0 and null.
		urlConfig = new SourceRequest("",
				"x9", null, 0, null, new String[]
				{
						"0xE11F315F3B4264DEF012EB4C6295A2C0FD0A2B0D6095AC86FB1E300E7388A8CCFD1F22522E81A4DCFF002E5475"
						+ "88B885EA1E3D57",
						"0x2B669665CBEE1D2B"
						+ "48E995AADAA91D22426697B9CCFCCB"
						+ "3D54638FAECC"
						+ "EE1E",
						"0x255375937F86A81234562F80A6D9E604314E6F41A4D9E0CA3F527442B7CCEC0031"
						+ "53669662C4EE09320C7488A2C8E209220D"
						+ "6296B5DF",
						"0xE7220F6E88A3DCA90F220F6D84"
						+ "65DAEE082E486F88"
						} );

		// hand the site's settings to the inherited configuration
		this.feed.values = urlConfig.getValues();
		this.feed.code = urlConfig.code;
		this.pageInfo.name = "0xB2DFF618";
		this.pageInfo.extra = "0xD4F1183A87";
		this.pageInfo.value = "0x82C8FB08265360816187E500300F678FBADF";
	}
}
