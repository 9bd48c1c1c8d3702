/*
 * Configures an RssFeedPage from a fixed SourceRequest of four values. It copies the request's
 * values and encoding into the inherited feed and sets a fixed page name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class MinimalConfigTable extends RssFeedPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private SourceRequest request = new SourceRequest("", "x9", null, 0, null, new String[] {
        "0x6997B9D7B3CAEC56789A63C3EE1E2C487341A7CCA8012244654281C8AEDDFD346F8864CBEE1E31486F84B9C0E8091C546F8894C9E50A204A",
        "0x4243A1C8A9F02B44216FAA87DC0A2651",
        "0xADDBFD1BF70E2095B8DAA70122446596B5C6FB1F2E4B2F86A4C4A80EEC17375764CDA8DCFE1F395A64C0E70F22572F95B8DA",
        "0x478CA187E209234E216FAA87DC0A2651"
    });

    public MinimalConfigTable() {
        // The request field is already initialised here, since field initializers run before the
        // constructor body.
        super.feed.values = request.getValues();
        super.feed.encoding = request.encoding;
        super.pageInfo.name = "0xB9DCFD12";
        super.pageInfo.extra = "0xDBFE1F3487";
        super.pageInfo.value = "0x6FAA87DC0A26512D4387CCE50226507688";
    }
}
