/*
 * Configures a lottery results page: the constructor builds three filter objects from string
 * tables, then copies their arrays into the fields inherited from BasicPage, along with the page
 * name, a header value, the results URL and an ISO-8859-1 feed encoding. The filters must be built
 * before the copying steps at the end of the constructor, which read them.
 */
package unnamed;

import java.io.Serializable;

/**
 * Official results for «jeux du hasard» (Loto, EuroMillions, Kéno, …)
 */
public final class FdjPage extends BasicPage implements Serializable {
  private static final long serialVersionUID = 1L;

  private String url;
  private String header;
  
  private SelectorList patternFilter;
  private TagExcludeList pageFilter;
  private TagFilter blockFilter;
  
  /**
   * Endpoint definition for France lotteries results.
   */
  public FdjPage() {
    this.header = LeisureSite.FDJ.label +"\n";
    this.url = "https://www.fdj.fr/jeux/jeux-de-tirage/resultats";
    // Listed as start/end pairs: each "<p class=\"next" or "<div class=\"p" opening goes with
    // "</div>"; the pairs reach linkCleaner as excludes.
    this.pageFilter = new TagExcludeList(
        new String[] {
            "<p class=\"next",                            "</div>",
            "<div class=\"p",                             "</div>"
        }
    );
    // The first array holds the start tags and the second the end tags; they become
    // filters.startTags and filters.endTags below.
    this.blockFilter = new TagFilter(
         new String[] {
             "<h3 "
         },
         new String[] {
             "#<div class=\"pl10 fl",                      "</body>"
         });
    // Entries run two per row; in each row the right entry restates the left fragment with added
    // "#*" markers or spacing, and the last row maps "</p>" to the empty string.
    this.patternFilter = new SelectorList(new String[] {
    "&reg;",                                      "&reg; ",
    "<p class=\"titleMyMillion",                  "#*<p class=\"titleMyMillion",
    "</strong>",                                  "</strong>#*",
    "<img alt='R&eacute;sultats Euro Millions",   "#*#*R\u00e9sultats Euro Millions<img alt='R&eacute;sultats Euro Millions ",
    "<p class=",                                  " <p class=",
    "<strong>",                                   "#*<strong>",
    "<p class=\"loto_boule",                      " <p class=\"loto_boule",
    "<div class=\"loto",                          "#*<div class=\"loto",
    "<div class=\"joker",                         "#*<div class=\"joker",
    "<p class=\"tirage",                          "#*<p class=\"tirage",
    "<img alt='Logo LOTO",                        "#*Loto : <img alt='Logo",
    "<img alt='Logo Keno Gagnant &agrave; vie",   "#*#*Keno Gagnant \u00e0 vie : <img alt='Logo",
    "</p>",                                       ""
    });

    this.pageInfo.name = LeisureSite.FDJ.code;
    this.pageInfo.value = this.header;
    this.feed.setUrl(this.url);
    this.feed.encoding = "iso-8859-1";
    this.linkCleaner.addExcludes(this.pageFilter.getExcludes());
    // Assigned by reference, so textCleaner and patternFilter hold the same selectors object.
    this.textCleaner.selectors = this.patternFilter.selectors;
    // Block selection between known tags.
    this.filters.startTags = this.blockFilter.getStartTags();
    this.filters.endTags = this.blockFilter.getEndTags();
  }
  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
