/*
 * Configures a recipe detail page: the feed URL pattern is only "%1", the encoding UTF-8, and the
 * text cleaner and block filters take their arrays from the heading selector and content block
 * built first. The page name comes from MARMITON_DETAIL while the value uses the MARMITON label.
 */
package unnamed;

/**
 * Marmiton recipe detail page.
 */
public final class MarmitonDetailPage extends BasicPage implements DataSource {
  private static final long serialVersionUID = 1L;

  private String urlPattern;
  
  private TagFilter contentBlock;
  private SelectorList headingSelector;

  public MarmitonDetailPage() {
    this.urlPattern =
        "%1";
    
    this.contentBlock = new TagFilter(
        new String[] {
            "<div class=\"m_content_recette_main\">"
        },
        new String[] {
            "<div style=\"clear",  "/body"
        });
    // A single pair: "<h" and the same tag behind two "#*" markers.
    this.headingSelector =
        new SelectorList(new String[] {"<h", "#*#*<h"});
    
    this.pageInfo.name = LeisureSite.MARMITON_DETAIL.code;
    this.pageInfo.value = LeisureSite.MARMITON.label;
    this.feed.setUrl(this.urlPattern);
    this.feed.encoding = "utf-8";
    this.textCleaner.selectors = this.headingSelector.selectors;
    // Content block selection.
    this.filters.startTags = this.contentBlock.getStartTags();
    this.filters.endTags = this.contentBlock.getEndTags();
  }
  @Override
  public final boolean isSkipFooter() {
    return true;
  }
}
