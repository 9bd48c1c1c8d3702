package unnamed;

import java.io.Serializable;

/**
 * Configures an RSS feed page from a SourceRequest holding one pair of strings. Its values and
 * encoding go to the inherited feed, and the page info receives a name, an extra field and a
 * value.
 */
public final class RecordSetupUndenary extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private SourceRequest primaryBlock;

	public RecordSetupUndenary() {

		primaryBlock = new SourceRequest("", "x9", null, 0, null, new String[]
		{ "0x255375937F86A81234562F8FAAC5E81033446D88A8C6E70A2A487497AA85EF1DEC456688A986", "0xCA0E3154"
		});

		// Like the other SourceRequest setups, the encoding is read from the constructed object
		// rather than passed here.
		super.feed.values = primaryBlock.getValues();
		super.feed.encoding = primaryBlock.encoding;

		super.pageInfo.name = "0xB9DBF01F";
		super.pageInfo.extra = "0xDBFD123187";
		super.pageInfo.value = "0xC500ED2D6098BBCCE5CB02426081A4C4E21E3144";
	}

}
