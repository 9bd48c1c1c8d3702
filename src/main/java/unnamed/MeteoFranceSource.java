package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Page source for the mainland forecast search, configured entirely by the constructor;
 * filterText and checkArguments adjust the request and reshape the fetched HTML.
 */
public final class MeteoFranceSource extends BasicPage implements DataSource
{
  private static final long serialVersionUID = 1L;
  private String title;
  private String url;
  private String[] queryParams;
  private TagFilter pageFilter;    // pre-processing content filters applied at page level
  private TagExcludeList summaryFilter;
  private SelectorList textRules;     // text replacement rules applied at item level
  private SourceFilters linkFilter;

  public MeteoFranceSource()
  {
    // page entry prompt and source properties
    title = DailySources.METEOFRANCE.label;
    url = "http://www.meteofrance.com/recherche/resultats";

    // includes and excludes used to modify HTML text before applying the rules below
    pageFilter = new TagFilter(new String[] {}, new String[] {});
    // The last entry "query" carries no '=' and is kept as given; the order of these parameters is
    // passed unchanged to feed.setParams.
    queryParams = new String[] {"facet=previsions_metropole", "lieuId=", "lieuType=", "search-type=previsions", "query"};

    // excludes applied to the results block
    summaryFilter = new TagExcludeList(new String[] {"<div class=\"day-summary-broad", "</div>"});

    // text find and replace rules, as pairs of search and replacement text
    textRules = new SelectorList(new String[] {" /", "", "<span", "#*<span", "<div", "#*<div", "|", "à", "°C", "°"});

    // Link filter arguments in order: includes, url includes, no suffix excludes (null), then the
    // url excludes.
    linkFilter = new SourceFilters(new String[] {"<a "}, new String[] {"</a"}, null, new String[] {"dept75"});

    // The page type is stored as the ordinal text of LIST_CUSTOM, so reordering the DisplayMode
    // constants changes the stored value.
    pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
    pageInfo.name = DailySources.METEOFRANCE.code;
    pageInfo.extra = DailySources.METEOFRANCE.code;
    pageInfo.value = title;

    // text filter groups
    feed.setUrl(url);
    feed.code = "x1";
    feed.setParams(queryParams);
    filters.startTags = pageFilter.getStartTags();
    filters.endTags = pageFilter.getEndTags();
    linkCleaner.excludes = summaryFilter.getExcludes();
    textCleaner.selectors = textRules.selectors;
    sections.urlIncludes = linkFilter.getUrlIncludes();
    sections.includes = linkFilter.getIncludes();
    sections.suffixExcludes = linkFilter.getSuffixExcludes();
  }

  /**
   * Builds the forecast text when the page is not a results list: location, breadcrumb heading,
   * four daily summaries and today's hourly lines. Any failure while assembling, such as fewer
   * blocks than expected, yields an empty string rather than an exception.
   */
  private String formatForecast(String input)
  {
    // Both are reset on every call, so a location set by an earlier page does not carry over.
    mediaOptions.listName = null;
    pageTitle.title = null;

    // location details when the configured value has more than two parts separated by '/'
    String locName = getConfigValue();
    String path[] = locName.split("/");
    final int count = path.length;
    // A location is recorded only with three or more parts, built from the last two; for "a/b/c"
    // the local name is "b c".
    if (count > 2)
    {
      final String local = path[count - 2].trim() + " " + path[count - 1].trim();
      mediaOptions.setFile(DailySources.METEOFRANCE.code, local, locName);
    }
    final String heading_prefix = "#*";
    String result;

    // breadcrumb blocks, skipping a vigilance block if present
    HtmlResultScanner split = new HtmlResultScanner(input);
    split.addStartTag("<div class=\"breadcrumbs hidden\">");
    split.addEndTag("</div>");
    split.stripComments = true;
    ArrayList<String> details = split.splitBlocks();

    // summary blocks of the next four days
    HtmlResultScanner other = new HtmlResultScanner(input);
    other.addStartTag("<h4");
    other.addEndTag("<header>");
    other.stripComments = true;
    ArrayList<String> detailList = other.splitBlocks();

    try
    {
      // When the first breadcrumb block mentions Vigilance, the second one is used; with a single
      // block this throws and the result becomes empty.
      if (details.get(0).indexOf("Vigilance") != -1) result = details.get(1); else result = details.get(0);
      result = heading_prefix + "#*" + result + "#*";

      // Exactly four summary blocks are read; fewer than four throws and discards the whole result
      // through the catch below.
      for (int item = 0; item < 4; item++)
      {
        if (item == 0)
        {
          result = result + "<h2>Aujourd'hui</h2>";
        }
        else if (item == 1)
        {
          result = result + "<h2>Demain</h2>";
        }
        else if (item == 2)
        {
          result = result + "<h2>Après-demain</h2>";
        }
        else if (item == 3)
        {
          result = result + "<h2>Dans 3 jours</h2>";
        }
        result = result + "#*" + "##" + detailList.get(item);
        // Hourly details are appended only after the first day's summary.
        if (item == 0) result = result + extractHourlyDetail(input, item);  // hourly details for today
      }
    }

    catch (final Throwable t)
    {
      result = "";
    }

    return result;
  }

  /**
   * Reads the hourly table that follows the "vision par tranche horaire" marker up to its closing
   * table tag, and returns one line per time slot, or an empty string when either marker is
   * missing.
   */
  private String extractHourlyDetail(String s, int entry)
  {
    String hourlyText = "\n#*En détail #*";

    // hourly table of the forecast day
    final int start = s.indexOf("vision par tranche horaire");

    if(start == -1)
    {
     return "";
    }

    final int finish = s.indexOf("</table>", start);

    if(finish == -1)
    {
     return "";
    }

    final String hours = s.substring(start,finish);
    final ArrayList<String> cells = HtmlParser.parseCells(hours);
    String sDisplay;
    List<String> runlist = new ArrayList<String>(1);
    final List<String> exclude = Arrays.asList("<",">");
    // Starts with a six-character sentinel so the first kept cell is compared without a bounds
    // error.
    String prevCell = "-------------";
    String currentCell;

    for (int i=0;i<cells.size();i++)
    {
      // step through each item in list extracting cell info
      currentCell=cells.get(i);

      // Cells carrying a slot class get a readable time range, and row markers collapse to "ligne"
      // so that consecutive rows count as duplicates.
      if(currentCell.indexOf("s-24-to-03")!=-1){currentCell ="De 00h à 03h : "+currentCell;}
      else if (currentCell.indexOf("s-03-to-06")!=-1){currentCell ="De 03h à 06h : "+currentCell;}
      else if (currentCell.indexOf("s-06-to-09")!=-1){currentCell ="De 06h à 09h : "+currentCell;}
      else if (currentCell.indexOf("s-09-to-12")!=-1){currentCell ="De 09h à 12h : "+currentCell;}
      else if (currentCell.indexOf("s-12-to-15")!=-1){currentCell ="De 12h à 15h : "+currentCell;}
      else if (currentCell.indexOf("s-15-to-18")!=-1){currentCell ="De 15h à 18h : "+currentCell;}
      else if (currentCell.indexOf("s-18-to-21")!=-1){currentCell ="De 18h à 21h : "+currentCell;}
      else if (currentCell.indexOf("s-21-to-24")!=-1){currentCell ="De 21h à 24h : "+currentCell;}
      else if (currentCell.indexOf("row")!=-1){currentCell ="ligne";}

      currentCell=stripSections(currentCell,exclude);
      currentCell=currentCell.replace("\n"," ");

      // skip cells holding percentages, distances or gusts
      if ((currentCell.indexOf("%")!= -1)||(currentCell.indexOf("km")!=-1)||(currentCell.indexOf("Raf.")!=-1)){ continue;}

      // skip cells starting like the previous kept one; a cell under six characters is compared whole
      if (!prevCell.startsWith(currentCell.substring(0,Math.min(6,currentCell.length()))))
      {
        prevCell=currentCell;
        runlist.add(currentCell);
      }
    }

    // each line combines a time slot with the values 8 and 16 entries further on
    for (int i=0;i<8;i++)
    {
      sDisplay = runlist.get(i) + " ";
      sDisplay=sDisplay + valueAfterColon(runlist.get(i+8)) + "°";
      sDisplay=sDisplay + " ";
      sDisplay=sDisplay + "Ressenti " +  valueAfterColon(runlist.get(i+8+8)) + "°";
      // Heading markers from the slot text are removed so that each slot ends with a single
      // marker.
      sDisplay=sDisplay.replace("#*","");
      sDisplay=sDisplay + "#*";

      hourlyText = hourlyText + sDisplay;
    }

    return hourlyText;
  }

  /**
   * Returns the text between the first ':' and the following '&', or an empty string when either
   * is missing; "a:12&deg" gives "12".
   */
  private static String valueAfterColon(String s)
  {
    int start=s.indexOf(":");
    if (start == -1) return "";
    int finish=s.indexOf("&",start);
    if (finish == -1) return "";
    return s.substring(start+1,finish); // text between ':' and '&'
  }

  /**
   * A results page, recognised by its result-count phrase, is reduced to its first list; any other
   * page is treated as a forecast page.
   */
  @Override
  public String filterText(String input)
  {
    final int start = input.indexOf("sultats trouv");
    String extract;

    if(start == -1) return formatForecast(input);

    final int finish1 = input.indexOf("<ul",start);

    if(finish1 == -1) return formatForecast(input);

    final int finish2 = input.indexOf("</ul>",finish1);

    if(finish2 == -1) return formatForecast(input);

    extract = super.formatResults(input.substring(finish1,finish2));
    extract = extract + "\n";

    return extract;
  }
  @Override
  public void checkArguments(String args[]) throws ArgumentCountException
  {
    final int count = args.length;

    // Only a single argument is rewritten; the argument array is changed in place before the base
    // check.
    if((count == 1))
    {
      final String arg = args[0].toLowerCase();

      if(arg.equals("paris"))
      {
        // "paris" in any case is replaced by its postal code before the search.
        args[0] = "75011";
     }
      else if (arg.startsWith("http://"))
      {
      // a result url is requested directly
      feed.setUrl(args[0]);
      feed.code = "x4";
      String[] params = {"%1"};
      feed.setParams(params);
      feed.mode = 1;
      }
    }

    super.checkArguments(args);
  }
  @Override
  public boolean isSkipFooter()
  {
    return true;
  }
}
