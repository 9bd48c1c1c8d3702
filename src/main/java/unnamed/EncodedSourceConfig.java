/*
 * Page configuration whose feed URL is the stored encoded value, read with code "x4", a single
 * empty parameter and ISO-8859-1 encoding, and named with the help page's STAT code and label.
 */
package unnamed;

public final class EncodedSourceConfig extends BasicPage {
    private static final long serialVersionUID = 1L;
    private String[] values = {""};
    private String encodedValue = "0x255375937F86A81E2C4D6085B7C8E20729442F89B7CCEEC92351208FA4CAEA0726526297AADCFBCA214E6498A2CCE71F2E536A82A386FC1F2E532F93ADD7";

    public EncodedSourceConfig() {
        feed.setUrl(encodedValue);
        feed.code = "x4";
        feed.setParams(values);
        feed.encoding = "iso-8859-1";
        pageInfo.name = HelpPage.STAT.code;
        pageInfo.value = HelpPage.STAT.label + "\n";
    }

    @Override
    public final boolean isSkipFooter() {
        return true;
    }
}
