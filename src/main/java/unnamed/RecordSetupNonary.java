/*
 * Configures an RSS feed page from one SourceRequest. Its values become the feed values and its
 * encoding becomes the feed encoding. The page info then receives a name, an extra field and a
 * value. It writes fields on super.feed and super.pageInfo directly, whereas the text page setups
 * go through getters.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupNonary extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private SourceRequest primaryBlock;

	public RecordSetupNonary() {

		// Apart from the eight-entry array, the arguments are an empty string, "x9", two nulls and
		// zero.
		primaryBlock = new SourceRequest("", "x9", null, 0, null, new String[]
		{ "0x255375937F86A81234562F8FAAC4E80926536698B785EF1DEC426286ADCCA8F31C407397AECAE500303E7396B899D8DCFE182F9BA2C3", "0x86CAFD102E4B6A972EDA"
				, "0x255375937F86A81234562F8FAAC4E80926536698B785EF1DEC426286ADCCA8F31C407397AECAE500303E7396B899D8DCFE182F9BA2C3", "0x64B7CAE10431446497BAD9EECB22532198B7C9EA0926526E88"
				, "0x255375937F86A81234562F8FAAC4E80926536698B785EF1DEC426286ADCCA8F31C407397AECAE500303E7396B899D8DCFF122F9BA2C3", "0x1FC8688FAAC4EE093140758CA4C5"
				, "0x255375937F86A81234562F8FAAC4E80926536698B785EF1DEC426286ADCCA8F31C407397AECAE500303E7396B899D8DCFF142F9BA2C3", "0x77AACAE1092650768865CCFDCB204E6F96B9D9FE0E3148608165CBFE1D2E416D88"
		});

		super.feed.values = primaryBlock.getValues();
		// The encoding field is read after construction, so it holds whatever the SourceRequest
		// constructor derived from those arguments.
		super.feed.encoding = primaryBlock.encoding;

		super.pageInfo.name = "0xB9DBFF17";
		super.pageInfo.extra = "0xDBFD113987";
		super.pageInfo.value = "0xA3EECB0A4E6F8CB9CCFE1D";
	}

}
