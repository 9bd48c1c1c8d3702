/*
 * Sets up an RssFeedPage by copying values and encoding from its own request object into the
 * inherited feed, then setting the page info name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class SiteProfileOne extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The URL is empty and the third and fifth arguments are null; the six strings are the last
	 * constructor argument.
	 */
	private SourceRequest urlTemplate = new SourceRequest(
			"",
			"x9",
			null,
			0,
			null,
			new String[] {
					"0xCFFD1F3D192042B7DAFCC92E4B6D82A8C0E700EB457342A6CAA80E264D6642A8CCFD1F22526680A6C0E700",
					"0x6FAADAA91E2C51758CAADAA90F220F6D8465DAEE082E486F88",
					"0x6997B9D7B3CAEC51749663C8E5072C426A81AA85EF1DEC406442A8C0E700EC406D84ABCDE20E2544",
					"0xDD0A32496098B7DAA98BED4B2884ABCDE20E2544",
					"0xE11F315F3B4264D9FC1EEB406D8FA4CAE209220D679564C8ECCA20486F8864D7FB0A2047628CA3CCE6002B53",
					"0xFB3F4E648BA6C0E7002A446F97"
			});

	public SiteProfileOne() {

		// urlTemplate is initialised before this body runs, so its values and encoding can be read
		// here.
		this.feed.values = urlTemplate.getValues();
		this.feed.encoding = urlTemplate.encoding;

		// Three page info fields are set here: name, extra and value.
		this.pageInfo.name = "0xB2DDF618";
		this.pageInfo.extra = "0xD4FF183A87";
		this.pageInfo.value = "0x86C3E50A00486F0C6187E500300F678FBADF";
	}
}
