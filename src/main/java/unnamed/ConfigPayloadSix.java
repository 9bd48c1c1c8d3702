/*
 * Configures a text news page with one start tag and one end tag from a fixed filter pair, then
 * sets the page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigPayloadSix extends TextNewsPage implements Serializable {
  
  private static final long serialVersionUID = 1L;

    private TagFilter pairs = new TagFilter(
      new String[] { "0x93E1DC" },
      new String[] { "0x3D42A9C0FFD9F9002E406586EE09210F2F86A4C5FD002B54" });

  public ConfigPayloadSix() {
    super();
    // Assignment replaces the inherited start and end tag lists rather than adding to them.
    super.getFilters().startTags = this.pairs.getStartTags();
    super.getFilters().endTags = this.pairs.getEndTags();
    super.getPageInfo().name = "0xB9DBFE12";
    super.getPageInfo().value = "0x6FAADAA9EF22516F8C2DD9EE1EED2D6098BBCCE507225221876CA8E51E2E42662D";
  }

}
