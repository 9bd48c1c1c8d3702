package unnamed;

/**
 * Marmiton recipe search.
 */
public class MarmitonPage extends ListProvider implements DataSource {
  private static final long serialVersionUID = 1L;

  private String urlTemplate;
  
  private TagFilter resultsBlock;
  private SourceFilters titleSelector;

  /**
   * NOTE : links start with a search key signature (aqt=term).
   */
  public MarmitonPage() {
    // %1 is replaced by the search term.
    this.urlTemplate =
        "http://www.marmiton.org/recettes/recherche.aspx?st=5&aqt=%1";
    this.resultsBlock = new TagFilter(
        new String[] {"m_resultats_liste_recherche"},
        new String[] {"</body>"}
    );
    this.titleSelector = new SourceFilters(
        new String[] {
          "m_titre_resultat"
        },
        new String[] {
          "</a>"
        },
        null,
        new String[] {
          "espace-perso"
        },
        null);

    this.pageInfo.name = LeisureSite.MARMITON.code;
    this.pageInfo.extra = LeisureSite.MARMITON_DETAIL.code;
    this.pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
    this.pageInfo.value = LeisureSite.MARMITON.label;
    this.feed.setUrl(this.urlTemplate);
    this.sections.urlIncludes = this.titleSelector.getUrlIncludes();
    this.sections.includes = this.titleSelector.getIncludes();
    this.sections.suffixExcludes = this.titleSelector.getSuffixExcludes();
    // Result block selection.
    this.filters.startTags = this.resultsBlock.getStartTags();
    this.filters.endTags = this.resultsBlock.getEndTags();
  }
  /**
   * Add next/previous page links.
   * @param output - page content.
   * @return - the formatted results with the pagination links.
   */
  @Override
  public String filterText(String output) {
    // Base results first; pagination links are appended only when the pager is enabled.
    output = super.formatResults(output);
    if (! this.mediaOptions.hasList()) return output;
    // Patch pagination URL.
    this.pageTitle.title = "";
    // With no start= the first page is assumed, so only "next" (start=10) is offered.
    int idx = startOffset(this.config.url);
    if (idx == 0) {
      // Rebuilt from the search term alone, so other query parameters are dropped.
      String url = searchTerm(this.config.url) + "&start=10";
      super.addItem("Page suivante", url, "", pageInfo.getName());
    }
    else {
      String url = searchTerm(this.config.url)
              + "&start=" + String.valueOf(10 + startOffset(this.config.url));
      super.addItem("Page suivante", url, "", pageInfo.getName());
      url = searchTerm(this.config.url)
              + "&start=" + String.valueOf(-10 + startOffset(this.config.url));
      super.addItem("Page pr\u00e9c\u00e9dente", url, "", pageInfo.getName());
    }
    output = super.buildPage();
    return output;
  }
  /**
   * Get a pagination offset value (next page: 10 are added, previous: 10
   *  are substracted).
   * @param output - link containing an offset value (start=).
   * @return - the pagination offset value (0 if the URL has no start=)
   */
  private static int startOffset(String output) {
    int idx = 0;
    String key = "start=";
    int found = output.indexOf(key);
    if (found != -1) {
      // Assumes start= is the last parameter; any text after the number throws
      // NumberFormatException.
      idx = Integer.valueOf(output.substring(found + key.length()));
    }
    return idx;
  }
  /**
   * Extract the search term (aqt= value) from a link.
   * @param link - source page URL.
   * @return - the search term, empty when the link has none.
   */
  private static String searchTerm(String link) {
    String decoded = "";
    String key = "aqt=";
    int start = link.indexOf(key);
    if (start != -1) {
      decoded = link.substring(start + key.length());
      start = decoded.indexOf("&");
      if (start != -1)
        decoded = decoded.substring(0, start);
    }
    return decoded;
  }
  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
