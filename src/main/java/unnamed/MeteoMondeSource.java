/*
 * Searches world locations and decides from the fetched HTML whether it got a result list or a
 * forecast page. filterText looks for the result marker, then "<ul" and "</ul>" after it; when all
 * three are found, the list slice goes to formatResults, and otherwise formatForecast builds text
 * from the breadcrumb block and the day headings. Each fallback path first clears
 * infoConfig.listName and listConfig.title, which the getters expose as the media options and page
 * title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** World weather forecast details */
public final class MeteoMondeSource extends AbstractTextFormatter implements DataSource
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

  public MeteoMondeSource()
  {
    // page entry prompt and source properties
    final String url = "http://www.meteofrance.com/recherche/resultats";

    // The page type is the ordinal text of LIST_CUSTOM, so reordering DisplayMode changes it; the
    // last argument is the code of the world detail source.
    pageConfig = new SourceInfo(DailySources.METEOMONDE.code, DailySources.METEOMONDE.label, String.valueOf(DisplayMode.LIST_CUSTOM.ordinal()), null, DailySources.METEOMONDE_DETAIL.code);
    urlConfig = new SourceRequest(url,"x1", new String[] {"facet=previsions", "lieuId=", "lieuType=", "search-type=monde", "query"});

    // includes and excludes used to modify HTML text before applying the rules below
    tagFilter = new TagFilter(new String[] {}, new String[] {});

    // excludes applied to the results block
    summaryFilter = new TagExcludeList(new String[] {"<div class=\"day-summary-broad", "</div>"});

    // text find and replace rules, as pairs of search and replacement text
    textFilter = new SelectorList(new String[] {"<div", "\n<div", "|", "à"});
    // A LocalizedResultList here, where the detail source uses a plain ResultList.
    listConfig = new LocalizedResultList();
    infoConfig = new ResultBuilder();
    linkFilter = new SourceFilters(new String[] {"<a "}, new String[] {"</a"}, null, new String[] {"dept75"});
  }

  @Override
  public String getTitle()
  {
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
    // Any of the three markers missing sends the whole page to formatForecast instead.
    final int start = input.indexOf("sultats trouv");
    String extract;

    if(start == -1)
    {
     // These two fields are instance state, so they are cleared before a forecast is returned and
     // no list name or title stays set.
     infoConfig.listName = null;
     listConfig.title = null;
     return formatForecast(input);
    }

    final int finish1 = input.indexOf("<ul",start);

    if(finish1 == -1)
    {
     infoConfig.listName = null;
     listConfig.title = null;
     return formatForecast(input);
    }

    final int finish2 = input.indexOf("</ul>",finish1);

    if(finish2 == -1)
    {
     infoConfig.listName = null;
     listConfig.title = null;
     return formatForecast(input);
    }

    // The slice starts at "<ul" and stops before "</ul>", so "x sultats
    // trouvés<ul><li>A</li></ul>" passes "<ul><li>A</li>".
    extract = super.formatResults(input.substring(finish1,finish2));
    extract = extract + "\n";

    return extract;
  }

  /**
   * Static, so it reads only its argument and leaves the fields alone.
   */
  private static String formatForecast(String input)
  {
    String result;

    // breadcrumb blocks, skipping a vigilance block if present
    HtmlResultScanner split = new HtmlResultScanner(input);
    split.addStartTag("<div class=\"breadcrumbs hidden\">");
    split.addEndTag("</div>");
    split.stripComments = true;
    ArrayList<String> details = split.splitBlocks();

    try
    {
      String headings;

      // With a "Vigilance" block first, the second block is the heading; too few blocks makes get
      // throw, which is caught below.
      if (details.get(0).indexOf("Vigilance") != -1)
      {
        headings = details.get(1);
      }
      else
      {
        headings = details.get(0);
      }

      result = "\n" + headings + "\n";
      // text from the first day heading up to the last one
      int heading1 = input.indexOf("<h3 class=\"day-summary-title");
      // The slice runs up to the start of the last heading, so that day's own text is left out;
      // with only one heading both indexes are equal and nothing is added.
      int heading2 = input.lastIndexOf("<h3 class=\"day-summary-title");

      if ((heading1 != -1) && (heading2 != -1))
      {
        result = result + input.substring(heading1,heading2);
      }
    }

    catch (final Throwable t)
    {
      // Any failure, such as no breadcrumb block, gives an empty result rather than an exception.
      result = "";
    }

    return result;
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
