/*
 * Configures an RSS feed page from one SourceRequest and adds a TagExcludeList to the inherited
 * link cleaner. The feed values are assigned first, the excludes are added next, and the feed
 * encoding is copied last. The page info then receives a name, an extra field and a value.
 */
package unnamed;

import java.io.Serializable;

public final class RecordSetupPrimary extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private SourceRequest primaryBlock;

	private TagExcludeList linkExcludes;

	public RecordSetupPrimary() {

		// The array holds twelve strings, written two per line. The other arguments match the
		// other RSS setups: empty string, "x9", two nulls and zero.
		primaryBlock = new SourceRequest("", "x9", null, 0, null, new String[]
		{ "0x6997B9D7B3CAEC56789A63C3EE0126466295A485EF1DEC51749664CDE2022E516072A6CAFD102E4B6A97AADAA7132A4B", "0x86CAFD102E4B6A972EDA"
				, "0x477597B591A8CA34567841A1CCEF042440738263CDFBCA3F527442ABC0E00C3F4E5093A4C3E21F2650768863DFE607", "0x73A4C3E21F26507688"
				, "0xCFFD1F3D192042ABCCEE0F300D6D88ABC0E00C3F4E2F89B786ECCAF01133597B86EFCAF11239547E99A8042B43669B63D9FC1E", "0xE42B536695A3C8FD042C4D628F"
				, "0x255375937F86A81234562F8FAACDE2022E516041ABD9A81D30522089AECEEA1D2C3E6286B9DCEA0726536640ABD9EA0920442F9BA2C3", "0x326086AE40FD84"
				, "0x255375937F86A81234562F8FAACDE2022E516041ABD9A81D30522089AECEEA1D2C3E698CACCFFD0020472F9BA2C3", "0x6BAECEE1C81144648B"
				, "0x255375937F86A81234562F8FAACDE2022E516041ABD9A81D30522089AECEEA1D2C3E7486AECCE70E22522F9BA2C3", "0x5486AECCE70E2252"
		});

		// This exclude list is identical to the one RecordSetupSecondary builds, so a change here
		// may need to be matched there.
		linkExcludes = new TagExcludeList(new String[]
		{ "0xB510290F648FA6DAFCD8EF456A8A62C4EE1F2E52", "0xB510291D"
				, "0x3D96A2C8E507FB3F7685A1C0EC0431C8", "0x3D42B8C4EA07291D"
		});

		super.feed.values = primaryBlock.getValues();

		// addExcludes adds to the cleaner inherited from RssFeedPage rather than replacing a
		// field, so any excludes set by the superclass also stay in place.
		super.linkCleaner.addExcludes(linkExcludes.getExcludes());

		super.feed.encoding = primaryBlock.encoding;

		super.pageInfo.name = "0xB9DBFE17";
		super.pageInfo.extra = "0xDBFD103987";
		super.pageInfo.value = "0x6FAA87CF0424407382";
	}

}
