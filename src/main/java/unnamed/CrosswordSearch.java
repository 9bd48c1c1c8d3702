/*
 * Configures the page source for crossword grids. The constructor fills the inherited feed,
 * filters and pageInfo with the search URL, two placeholders, a start tag of <h2, an end tag of
 * <h4> and ISO-8859-1 encoding. The page also omits its footer.
 */
package unnamed;

/**
 * Cherche les grilles de mots croisés
 * 
 */
public final class CrosswordSearch extends BasicPage {  
  private static final long serialVersionUID = 1L;
  private String searchUrl = "0x255375937F86A81234562F96A4DAA6082C537440A8D9E80430447441A8C6E6CA3F44648BAAD9EC03220D718BB596ED0023486F8CB9C0E809FA043249A1CCFD1F3F4474506A99";
  private String[] placeholders = new String[] { "%1", "%2" };
  private TagFilter sectionParser = new TagFilter(
	      new String[] { "<h2" }, new String[] { "<h4>" });

  public CrosswordSearch() {
    feed.setUrl(searchUrl);
    feed.setParams(placeholders);
    // The mode takes the placeholder count, which is 2 here.
    feed.mode = placeholders.length;
    filters.startTags = sectionParser.getStartTags();
    filters.endTags = sectionParser.getEndTags();
    feed.encoding = "iso_8859_1";
    pageInfo.name = LeisureSite.MOTSCROISES.code;
    pageInfo.value = LeisureSite.MOTSCROISES.label + "\n";
  }
  
  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
