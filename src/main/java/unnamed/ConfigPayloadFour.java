/*
 * Configures a text news page in three steps: it adds one exclude list to the inherited link
 * cleaner, replaces the filter start and end tags with one fixed pair of lists, and sets the page
 * info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigPayloadFour extends TextNewsPage implements Serializable {
  
  private static final long serialVersionUID = 1L;

    private TagExcludeList keys = new TagExcludeList(
      new String[] { 
    	    "0xB50F26552186A1C8FC1EFA017388A8C6A6012F0F678562DBE81BEF1D", "0xEE103F4E" });
    
    private TagFilter pairs = new TagFilter(
	      new String[] { "0x3D84B7DBE20E2944" },
	      new String[] { "0x7186EA1D3148648FAA95" });
  
  public ConfigPayloadFour() {
    super();
    linkCleaner.addExcludes(this.keys.getExcludes());
    // Both tag lists come from the same filter object and are assigned one after the other.
    super.getFilters().startTags = this.pairs.getStartTags();
    super.getFilters().endTags = this.pairs.getEndTags();
    super.getPageInfo().name = "0xB9DBF216";
    super.getPageInfo().value = "0x4482BAD9FB0422512173AECAEA1D21E9";
  }

}
