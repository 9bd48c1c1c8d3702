/*
 * Configures a text news page with two start tags and two end tags from a fixed filter pair, then
 * sets the page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigPayloadTwo extends TextNewsPage implements Serializable {
  
  private static final long serialVersionUID = 1L;

    /**
     * Each array holds two entries, and the constructor copies both lists into the inherited
     * filters.
     */
    private TagFilter pairs = new TagFilter(
      new String[] {
    	    "0x3D84B7DBE20E2944", "0x9093ED04330F6A877289F9102F3E7184BBCCD80C3F536A86A1CC" }, 
      new String[] {
    	    "0x5FB587EC072E52745067BBEE133144235171DAFD1D2C4D685181C0FB00ED436281B887C500ED226098B7D9E2003F0F658865C3A0EA32447497", "0x7186EA1D3148648FAA95" });

  public ConfigPayloadTwo() {
    super();
    super.getFilters().startTags = this.pairs.getStartTags();
    super.getFilters().endTags = this.pairs.getEndTags();
    super.getPageInfo().name = "0xB9DBF011";
    super.getPageInfo().value = "0xCC0A3251738CAAD9A90F220F6D4A84DCEE1E31E9";
  }

}
