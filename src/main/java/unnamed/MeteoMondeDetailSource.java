/*
 * Sets up a detail page whose address is the request argument itself: the url template "%1" with
 * the single parameter "%1" means the caller supplies the page to fetch. The constructor builds
 * every configuration object once, and the getters hand out those same objects. filterText passes
 * fetched text through unchanged, so only the tag filter and text rules shape the page.
 */
package unnamed;

import java.util.List;

/** World weather forecast details page */
public final class MeteoMondeDetailSource extends AbstractTextFormatter implements DataSource
{
  private static final long serialVersionUID = 1L;
  private SourceInfo pageConfig;
  private TagFilter tagFilter;    // pre-processing content filters applied at page level
  private TagExcludeList summaryFilter;
  private SelectorList textFilter;
  private ResultList listConfig;
  private SourceRequest urlConfig;
  private ResultBuilder infoConfig;
  private SourceFilters linkFilter;

  public MeteoMondeDetailSource()
  {
    // page entry prompt and source properties
    final String url = "%1";

    pageConfig = new SourceInfo(DailySources.METEOMONDE_DETAIL.code, DailySources.METEOMONDE.label + "\n");
    // The request code "x4" and the trailing 1 match what MeteoFranceSource sets when it is given
    // a result url directly.
    urlConfig = new SourceRequest(url,"x4", new String[] {"%1"}, 1);

    // includes and excludes used to modify HTML text before applying the rules below
    tagFilter = new TagFilter(new String[] {"<h3 class=\"day-summary-title"}, new String[] {"#<h3 class=\"day-summary-title"});

    // excludes applied to the results block
    summaryFilter = new TagExcludeList(new String[] {"<div class=\"day-summary-broad", "</div>"});

    // text find and replace rules, as pairs of search and replacement text
    textFilter = new SelectorList(new String[] {" /","","<span","\n<span","<div","\n<div","|","à","°C","°"});
    listConfig = new ResultList();
    infoConfig = new ResultBuilder();
    // Built with no arguments, so this source sets no menu or section link rules of its own.
    linkFilter = new SourceFilters();
  }

  @Override
  public String getTitle()
  {
    // Returns the url template "%1", not the page label.
    return urlConfig.getUrl();
  }

  @Override
  public List getItems()
  {
    return urlConfig.params;
  }

  @Override
  public String getDescription()
  {
    return urlConfig.code;
  }

  @Override
  public List getLinkPatterns()
  {
    return summaryFilter.getExcludes();
  }

  @Override
  public List getTextRemovals()
  {
    return textFilter.selectors;
  }

  @Override
  public List getListingItems()
  {
    return listConfig.items;
  }

  @Override
  public String getFooter2()
  {
    return infoConfig.buildDisplayText();
  }

  @Override
  public String filterText(String input)
  {
    // No reshaping happens here.
    return input;
  }

  @Override
  public List getMenuLabels()
  {
    return linkFilter.getIncludes();
  }
  @Override
  public List getMenuUrls()
  {
    return linkFilter.getUrlIncludes();
  }
  @Override
  public List getSubmenuLabels()
  {
    return linkFilter.getSuffixExcludes();
  }
  @Override
  public List getSubmenuUrls()
  {
    return linkFilter.getUrlExcludes();
  }
  @Override
  public SourceInfo getPageInfo()
  {
    return pageConfig;
  }
  @Override
  public TagFilter getFilters()
  {
    return tagFilter;
  }
  @Override
  public SourceFilters getSections()
  {
    return linkFilter;
  }
  @Override
  public ResultList getPageTitle()
  {
    return listConfig;
  }
  @Override
  public SourceRequest getSource()
  {
    return urlConfig;
  }
  @Override
  public ResultBuilder getMediaOptions()
  {
    return infoConfig;
  }

  @Override
  public boolean isSkipFooter()
  {
    return true;
  }
}
