/*
 * Sets up a basic page probe. The inherited feed gets a fixed URL, mode 0 and ISO-8859-1 encoding,
 * and the page info takes its name and label from the IFLASH help entry.
 */
package unnamed;

public final class IflashProbe extends BasicPage {
  
  private static final long serialVersionUID = 1L;

    private String url = "0x8BB9DBF9D5EC0E7482A3C6EB1D2E486D8FAA85EF1D22442F89B786E50A20406D8CB8C8FD0032512087A4CAFE08224D7584B9C0E809EC48678FA6DAE1C925536E8F";

  public IflashProbe() {
    super();
    this.feed.setUrl(url);
    this.feed.mode = 0;
    this.feed.encoding = "iso-8859-1";
    this.pageInfo.name = HelpPage.IFLASH.code;
    this.pageInfo.value = HelpPage.IFLASH.label + "\n";
  }

  /**
   * Returns true, unlike the other two probes in this package.
   */
  @Override
  public final boolean isSkipFooter() {
    return true;
  }

}
