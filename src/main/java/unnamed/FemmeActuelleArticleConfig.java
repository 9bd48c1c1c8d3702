/*
 * Sets up an RSS feed page. The constructor copies the URL and text include lists from linkFilters
 * into the inherited sections object, and the values and encoding from feedSources into the
 * inherited feed object. It then sets fixed name, extra and value strings on pageInfo.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleArticleConfig extends RssFeedPage implements Serializable {
    private static final long serialVersionUID = 1L;

    private SourceFilters linkFilters = new SourceFilters(
        new String[] { "0x648FA6DAFCD8EF497440A1C0E706264D6840B9C8FB022253" },
        new String[] { "0xB5CA2E1D" },
        null,
        null,
        null);

    /**
     * Two source strings, the first longer and the second shorter, copied into the feed values.
     */
    private SourceRequest feedSources = new SourceRequest(
        "",
        "x9",
        null,
        0,
        null,
        new String[] {
            "0x033153715D6486F012340D6795A6C5EC00234E6097A7C8E507EB457342",
            "0xCA0E3154"
        });

    public FemmeActuelleArticleConfig() {
        this.sections.urlIncludes = this.linkFilters.getUrlIncludes();
        this.sections.includes = this.linkFilters.getIncludes();
        // Field initializers run before the constructor body, so linkFilters and feedSources are
        // already built when these copies are made.
        this.feed.values = this.feedSources.getValues();
        this.feed.encoding = this.feedSources.encoding;
        this.pageInfo.name = "0xB9DBF316";
        this.pageInfo.extra = "0xDBFD153887";
        this.pageInfo.value = "0x257384A3CAEECB034E6097A7C8E507";
    }
}
