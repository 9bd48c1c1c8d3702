package unnamed;

import java.io.Serializable;

public final class FemmeActuelleSiteConfig extends RssFeedPage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Title filters are passed to the constructor in the order url includes, includes, a null
     * slot, suffix excludes, and a final null slot; the constructor below reads them back through
     * the matching getters.
     */
    private SourceFilters titleFilters = new SourceFilters(
        new String[] { "0x71C8" },
        new String[] { "0xB5CA2E1D" },
        null,
        new String[] {
            "0x0E7195A4CDE207",
            "0xCDE81D324C2F89AAC4E600",
            "0x0E7188B7DAE8CA",
            "0x63CDEA0E22416082A085",
            "0xCA3D51608AB7C8E608220C7599",
            "0xC8FC1F3F4E2F89AAC4E600",
            "0xE11F315F3B4264CAE8103D44",
            "0x5F738CB8C4EA0822436A8463CAE808",
            "0xCDEAC833406484A3CAEE1E",
            "0xC3EE023248658863CAE808",
            "0x6680B5C3E804EA456095A2C8FD042C4D",
            "0x30407782AED9A6082E486895AED9",
            "0xE5042B4A",
            "0xA8052254",
            "0xCA31447497",
            "0x1E254E7895A4C6E61B3F487788",
        },
        null);

    /**
     * The feed sources are kept in a flat array that appears to alternate a longer entry with
     * a shorter one, so entries should be added or removed two at a time to keep that pairing.
     */
    private SourceRequest feedSources = new SourceRequest(
        "",
        "x9",
        null,
        0,
        null,
        new String[] {
            "0xCFFD1F3D192042BCDEF0C923446E80AAC8EC1F32446D8FAA85EF1D",
            "0x4243A1C8A9F02B44",
            "0x6997B9D7B3CAEC56789A63CDEE082A446286B9DCEE0729442F89B786EA0E3154",
            "0xCA0E3154",
            "0x6997B9D7B3CAEC56789A63CDEE082A446286B9DCEE0729442F89B786E60A2144",
            "0xC60A2144",
            "0xADDBFD1BF70E209ABCDEA701224C6E88A6CAFD10224B6D8863CDFBCA2F446298B9CC",
            "0x0F446298B940",
            "0x6997B9D7B3CAEC56789A63CDEE082A446286B9DCEE0729442F89B786ED00204E",
            "0xCD84204E",
            "0xCFFD1F3D192042BCDEF0C923446E80AAC8EC1F32446D8FAA85EF1DEC42768CB8C0E700",
            "0x22768CB8C0E700",
            "0xCFFD1F3D192042BCDEF0C923446E80AAC8EC1F32446D8FAA85EF1DEC4C6A81A8CCFE1D",
            "0x2C6A81A8CCFE1D",
            "0x8BB9DBF9D5EC0E789ABC85EF002A4C6684A8DBFE00294B6641ABD9A81E2E4D7588",
            "0xFE2E4D750C",
            "0x8BB9DBF9D5EC0E789ABC85EF002A4C6684A8DBFE00294B6641ABD9A80C2A4E7695",
            "0xEC2A4E7695",
            "0x033153715D6486F012340D6788A2C4EE0C20537688A1C3EEC923512085AECCE7C822537388",
            "0x65AECCE7C8A7537388",
            "0xADDBFD1BF70E209ABCDEA701224C6E88A6CAFD10224B6D8863CDFBCA224D6784A3DB",
            "0x024D6784A3DB",
            "0xCFFD1F3D192042BCDEF0C923446E80AAC8EC1F32446D8FAA85EF1DEC42768FB9DCFB00",
            "0x22768FB9DCFB00",
            "0x033153715D6486F012340D6788A2C4EE0C20537688A1C3EEC923512087B7C6E21FEA496085",
            "0x67B7C6E21FED496085",
            "0xADDBFD1BF70E209ABCDEA701224C6E88A6CAFD10224B6D8863CDFBCA334E7A84ACCC",
            "0x134E7A84ACCC",
            "0xADDBFD1BF70E209ABCDEA701224C6E88A6CAFD10224B6D8863CDFBCA27407387AEC5",
            "0x07407387AEC5",
            "0xCFFD1F3D192042BCDEF0C923446E80AAC8EC1F32446D8FAA85EF1DEC406F8CA2C8FE13",
            "0x206F8CA2C8FE13",
        });

    /**
     * Start and end markers for the feed content; the constructor copies both lists onto the
     * inherited filters.
     */
    private TagFilter contentMarkers = new TagFilter(
        new String[] { "0x93E1DC" },
        new String[] { "0x1B2085A4CBF2D9" });

    /**
     * Copies the declared filters, feed values and encoding onto the inherited sections, feed,
     * filters and pageInfo fields, so those inherited fields hold these settings once construction
     * ends.
     */
    public FemmeActuelleSiteConfig() {
        this.sections.urlIncludes = this.titleFilters.getUrlIncludes();
        this.sections.includes = this.titleFilters.getIncludes();
        this.sections.addSuffixExcludes(this.titleFilters.getSuffixExcludes());
        // Values and encoding are both taken from the same request, so the feed stays consistent
        // with one request definition.
        this.feed.values = this.feedSources.getValues();
        this.filters.startTags = this.contentMarkers.getStartTags();
        this.filters.endTags = this.contentMarkers.getEndTags();
        this.feed.encoding = this.feedSources.encoding;
        this.pageInfo.name = "0xB9DBFE16";
        this.pageInfo.extra = "0xDBFD103887";
        this.pageInfo.value = "0x03446E80AA87EA0E3154668FA1CC";
    }
}
