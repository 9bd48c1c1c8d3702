/*
 * Configures a Thermomix recipe search. It uses one %1 placeholder in a URL that asks for 48 rows,
 * takes result links from item-pic anchors up to </a>, and takes details from <h4 up to </body>.
 * pageInfo.extra is set to the recipe detail source's code, and the footer is skipped.
 */
package unnamed;

/**
 * Outil de recherche de recettes sur le site Thermomix
 * 
 */
public final class ThermomixSearch extends ListProvider implements DataSource {  

  private static final long serialVersionUID = 1L;
  private String category = LeisureSite.THERMOMIX.label;
  private String searchUrl = "http://www.espace-recettes.fr/search/?rec_all=0&search=%1&rows=48";
  private String[] placeholders = new String[] { "%1" };
  private SourceFilters listParser = new SourceFilters(
      new String[] { "<a class=\"item-pic\"" }, new String[] { "</a>" });
  private TagFilter detailParser = new TagFilter(new String[] {
      "<h4 " }, new String[] { "</body>" });
  
  public ThermomixSearch() {
    pageInfo.name = LeisureSite.THERMOMIX.code;
    pageInfo.extra = LeisureSite.THERMOMIX_DETAIL.code;
    pageInfo.value = category;
    feed.setUrl(searchUrl);
    sections.urlIncludes = listParser.getUrlIncludes();
    sections.includes = listParser.getIncludes();
    feed.setParams(placeholders);
    filters.startTags = detailParser.getStartTags();
    filters.endTags = detailParser.getEndTags();
  }

  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
