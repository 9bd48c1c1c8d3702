/*
 * Configures an RssFeedPage from two fixed tables: a SourceFilters built from five string lists,
 * one of them passed as null, and a SourceRequest whose value list drives the feed. The
 * constructor copies the filter lists into the inherited sections and the request's values and
 * encoding into the inherited feed. It also sets a fixed page name, extra and value. Both tables
 * are fields, so Java builds them after the superclass constructor and before this constructor's
 * body, which lets the body read them.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultConfigTable extends RssFeedPage implements Serializable {

    /**
     * A fixed ID keeps serialized forms readable across recompiles instead of relying on a
     * computed one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Five string lists in constructor order; the first holds five entries and the third is null.
     * Within this class only the constructor reads this field.
     */
    private SourceFilters filter = new SourceFilters(
            new String[] {"0x93E1DC", "0x93E1DD", "0x93E1DE", "0x93E1DF", "0x93E1D0"},
            new String[] {"0x64CF"},
            null, new String[] {
                "0x042B456040A8C6E71F264D7688",
                "0x5F7388A2C0FE08", "0x0E458CB7CCEC1F", "0x42A8C6E70E2C547396", "0xEC0A2B426098B7DBFC072250",
                "0x42B8D7EE0E26406D42", "0x42AADFF9072C516642", "0xEC426984B986",
                "0x0D638FA4CEFCC9", "0x64ABE20C3D4E7384A2C8", "0x0E658CB7CCEC1F", "0xAEC5ED00350D6997A2C3", "0xEC207696B8C0",
                "0x0C21516681A6C3E209220D6795", "0xCA31447497", "0xC0E50A305F6095B985EF1D",
                "0x2086A6C3EE0921516A88B785E11F2A4B",
                "0x96B5C6FB1F3E546A9D"
            }, new String[] {"0xEC556A87AAC6"});
    /**
     * The first argument is an empty string and the third and fifth are null. The final array of
     * 42 entries alternates a long string with a short one and reaches the feed through getValues.
     */
    private SourceRequest request = new SourceRequest("", "x9", null, 0, null, new String[] {
        "0x255375937F86A81234562F8FAAD8FE043D442F89B786FB1E300E6286B9DCD81D30522F9BA2C3",
        "0xCA0E3154",
        "0x6997B9D7B3CAEC56789A63C3EE1C3248718863CDFBCA3F527442BBC0ED002C525095B8DAA7132A4B",
        "0xF12643EA82",
        "0x255375937F86A81234562F8FAAD8FE043D442F89B786D108290E4782A4DBEB0C294B2077AEDBFB00300E6286B9DCD81D30522F9BA2C3",
        "0x4782A4DBEB0C294B",
        "0x033153715D6486F012340D6D88B6DCE21B220D679564D9FC1EEC406497BAB6FB1E303E5588A3C5E21EEB576E8F",
        "0x11446F81AEDA",
        "0xE11F315F3B4264DEF012EB4B6694BAC0F900EB457342B7DAFCCA2E42759894D9FC1E1C31768AA7D0A7132A4B",
        "0xFD3246639C",
        "0x8BB9DBF9D5EC0E789ABC85E5003E546A93AA85EF1DEC51749664C8EC1F323E7396B8B6CFDCEB576E8F",
        "0x8B98",
        "0x6997B9D7B3CAEC56789A63C3EE1C3248718863CDFBCA3F527442A6CAFD101C51749694A8FE1F2C0C4E82B9C6A7132A4B",
        "0x64BADBE8C82A4E7582",
        "0xCFFD1F3D192042BCDEF0C929447298AED7EEC923512095B8DAA80C20537672B7DAFCFA0A4E758263DFE607",
        "0xC60A314E",
        "0x033153715D6486F012340D6D88B6DCE21B220D679564D9FC1EEC406497BAB6FB1E303E4384B8C2EE1FEB576E8F",
        "0x0F40748EAADB",
        "0xCFFD1F3D192042BCDEF0C929447298AED7EEC923512095B8DAA80C20537672B7DAFCFA05406F8763DFE607",
        "0xC10C2B43",
        "0xCFFD1F3D192042BCDEF0C929447298AED7EEC923512095B8DAA80C20537672B7DAFCFA044E6D8963DFE607",
        "0xC00A2945",
        "0x477597B591A8CA34567841A1CCFA10265F6641ABD9A81D30522084A8DBFEFA3F52747288D0EC0726526E8863DFE607",
        "0x449CA8C3E21E2A44",
        "0x8BB9DBF9D5EC0E789ABC85E5003E546A93AA85EF1DEC51749664C8EC1F323E7396B8B6CA1F254B6697AEDAE600EB576E8F",
        "0x86DBE10722536A96A2CC",
        "0xE11F315F3B4264DEF012EB4B6694BAC0F900EB457342B7DAFCCA2E42759894D9FC1E1C35608CA1CCA7132A4B",
        "0xF12C486D88",
        "0x477597B591A8CA34567841A1CCFA10265F6641ABD9A81D30522084A8DBFEFA3F52747283C8FD0C3148608163DFE607",
        "0x4F84B9C8FD042C4D",
        "0x255375937F86A81234562F8FAAD8FE043D442F89B786FB1E300E6286B9DCD81D30525068B8CAFB042A442F9BA2C3",
        "0x247486B7C0E600",
        "0x033153715D6486F012340D6D88B6DCE21B220D679564D9FC1EEC406497BAB6FB1E303E5782A1C3EE14EB576E8F",
        "0xF12C4B669C",
        "0xCFFD1F3D192042BCDEF0C929447298AED7EEC923512095B8DAA80C20537672B7DAFCFA0754658263DFE607",
        "0xC310214E",
        "0xADDBFD1BF70E209ABCDEA7072250768CB5CCA7013F0E7396B886EA0E31545095B8DAD8FE28482F9BA2C3",
        "0xBAE404",
        "0x033153715D6486F012340D6D88B6DCE21B220D679564D9FC1EEC406497BAB6FB1E303E5384A1C3F200EB576E8F",
        "0x1F406D8FBECC",
        "0x255375937F86A81234562F8FAAD8FE043D442F89B786C1043D5F6A96A2CC",
        "0x498CB5D7E21E2A44"
    });

    public DefaultConfigTable() {
        // Each assignment replaces whatever the superclass constructor left in these fields.
        super.sections.urlIncludes = filter.getUrlIncludes();
        super.sections.includes = filter.getIncludes();
        // Suffix excludes go through a method call, unlike the other three lists, which are plain
        // field assignments.
        super.sections.addSuffixExcludes(filter.getSuffixExcludes());
        super.sections.textExcludes = filter.getMediaExcludes();
        // Values and encoding are both taken from the same request object.
        super.feed.values = request.getValues();
        super.feed.encoding = request.encoding;
        // The page labels are literal constants and do not come from either table.
        super.pageInfo.name = "0xB9DBFE15";
        super.pageInfo.extra = "0xDBFD103787";
        super.pageInfo.value = "0x4D4A8AD8FE043D44";
    }
}
