package unnamed;

/**
 * Outil de recherche de recettes sur le site Thermomix
 * 
 */
public final class ThermomixSearch extends RecipeSearchService implements PageParser {  

  private static final long serialVersionUID = 1L;
  /**
   * Up to 48 recipes are requested per search, and only the first placeholder, %1, is filled with
   * the search term.
   */
  private String category = LeisureSite.THERMOMIX.label;
  private String searchUrl = "http://www.espace-recettes.fr/search/?rec_all=0&search=%1&rows=48";
  private String[] placeholders = new String[] { "%1" };
  private AnchorFilter listParser = new AnchorFilter(
      new String[] { "<a class=\"item-pic\"" }, new String[] { "</a>" });
  private BlockFilter detailParser = new BlockFilter(new String[] {
      "<h4 " }, new String[] { "</body>" });
  
  public ThermomixSearch() {
    info.label = LeisureSite.THERMOMIX.code;
    info.action = LeisureSite.THERMOMIX_DETAIL.code;
    info.mode = category;
    queryTemplate.setUrl(searchUrl);
    // Result titles are taken from the anchors carrying the item-pic class. Detail blocks run from
    // the first h4 up to the end of the body.
    titleSelector.endTags = listParser.getItems();
    titleSelector.startTags = listParser.getStartTags();
    queryTemplate.setParams(placeholders);
    blockFilter.startTags = detailParser.getStartTags();
    blockFilter.endTags = detailParser.getEndTags();
  }

  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
