package unnamed;

import java.io.Serializable;

/**
 * Configures an RSS feed page from a SourceRequest whose array holds a single pair of strings. The
 * feed takes its values and encoding, and the page info takes a name, an extra field and a value.
 */
public final class RecordSetupSeptenary extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private SourceRequest primaryBlock;

	public RecordSetupSeptenary() {

		primaryBlock = new SourceRequest("", "x9", null, 0, null, new String[]
		{ "0x033153715D6486F012340D6E82A3CBEEC82148718FA4C4EA1F2650768863CDFBCA3F527442", "0x4286B9DCABCBEC0E"
		});

		// Values are copied before encoding, as in the other RSS setups.
		super.feed.values = primaryBlock.getValues();
		super.feed.encoding = primaryBlock.encoding;

		super.pageInfo.name = "0xB9DBFF16";
		super.pageInfo.extra = "0xDBFD113887";
		super.pageInfo.value = "0xE7220F4E82A3CBEECB0148718FA4C4EA1F26507688";
	}

}
