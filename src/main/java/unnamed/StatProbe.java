/*
 * Sets up a basic page probe with a fixed URL, code x4, a one-element parameter array and
 * ISO-8859-1 encoding, and takes its page info from the STAT help entry.
 */
package unnamed;

public final class StatProbe extends BasicPage {
  
  private static final long serialVersionUID = 1L;

    /**
     * Holds a single empty string, which is passed to setParams.
     */
    private String[] urls = new String[] { "" };
    private String url = "0x255375937F86A81E2C4D6085B7C8E20729442F89B7CCEEC92351208FA4CAEA0726526297AADCFBCA214E6498A2CCE71F2E536A82A386FC1F2E532F93ADD7";

  public StatProbe() {
    super();
    this.feed.setUrl(url);
    this.feed.code = "x4";
    this.feed.setParams(this.urls);
    this.feed.encoding = "iso-8859-1";
    this.pageInfo.name = HelpPage.STAT.code;
    this.pageInfo.value = HelpPage.STAT.label + "\n";
  }
  
  @Override
  public final boolean isSkipFooter() {
    return false;
  }

}
