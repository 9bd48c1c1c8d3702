/*
 * Sets up a basic page probe with a fixed URL, code x4 and ISO-8859-1 encoding, and names its page
 * info from the TESTGET help entry.
 */
package unnamed;

public final class TestGetProbe extends BasicPage {
  
  private static final long serialVersionUID = 1L;

    private String url = "http://www.ugc.fr/cinema.html?code=BASTI";

  public TestGetProbe() {
    super();
    this.feed.setUrl(url);
    this.feed.code = "x4";
    this.feed.encoding = "iso-8859-1";
    this.pageInfo.name = HelpPage.TESTGET.code;
    this.pageInfo.value = HelpPage.TESTGET.label + "\n";
  }

  /**
   * Returns false, as StatProbe does.
   */
  @Override
  public final boolean isSkipFooter() {
    return false;
  }

}
