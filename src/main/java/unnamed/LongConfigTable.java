/*
 * Configures an RssFeedPage whose feed takes its values and encoding from one fixed SourceRequest,
 * and sets a fixed page name, extra and value. Unlike DefaultConfigTable, it installs no section
 * filters.
 */
package unnamed;

import java.io.Serializable;

public final class LongConfigTable extends RssFeedPage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Eight entries alternating long and short strings; this field is built before the constructor
     * body reads it.
     */
    private SourceRequest request = new SourceRequest("", "x9", null, 0, null, new String[] {
        "0x6997B9D7B3CAEC56789A63CCFC1F3F447198A7C3E20E2E486F41ABD9A81D3052",
        "0x4243A1C8A9102B44",
        "0x255375937F86A81234562F95AAD7FE0D29486484AEC5A6072C517384AEC5A7013F0E6286B9DCEA0726536642B7CCE0042C4D2095B8DA",
        "0x0E42759865CCE7CB3FC8688CA4C5",
        "0xADDBFD1BF70E209ABCDEA71D225F7685A1C0EC0C264D2E8FA4D9FB0C264D2F89B786EF0C26537440A9C0FF003F522095B8DA",
        "0xCF0C26537443A9C0FF003F52",
        "0xE11F315F3B4264DEF012EB516693BAC9E50420406A8162C3E81D3F406A8163CDFBCA305F6095B9DAA81D3052",
        "0x105F6095B9DA"
    });

    public LongConfigTable() {
        super.feed.values = request.getValues();
        super.feed.encoding = request.encoding;
        super.pageInfo.name = "0xB9DBF311";
        super.pageInfo.extra = "0xDBFD153387";
        super.pageInfo.value = "0x6F6CACFC1FED31EA93BAC9E50420406A81";
    }
}
