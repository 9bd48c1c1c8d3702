package unnamed;

/** Detail page of a TV programme, the url being given by the request. */
public final class TvListDetailSource extends BasicPage implements DataSource
{
  private static final long serialVersionUID = 1L;
  private String urlTemplate;
  private TagFilter pageFilter;    // pre-processing content filters applied at page level
  private SelectorList textRules;     // text replacement rules applied at item level

  public TvListDetailSource()
  {
    // The whole url is the "%1" argument, so it must be supplied by the request.
    urlTemplate = "%1";
    // Content runs from the programme title up to the source credit link.
    pageFilter = new TagFilter(new String[] {"<h1 "},new String[] {"plurimedia.fr</a>"});

    // text find and replace rules, as pairs of search and replacement text
    textRules = new SelectorList(new String[] {"-->","","<h1 ","#*<h1><h","alt=\"Programme en Audio Description.\" />","/> Programme en Audio Description."});

    pageInfo.name = DailySources.TVLIST_DETAIL.code;
    pageInfo.value = DailySources.TVLIST_DETAIL.label;

    feed.setUrl(urlTemplate);
    feed.encoding = "utf-8";
    textCleaner.selectors = textRules.selectors;
    filters.startTags = pageFilter.getStartTags();
    filters.endTags = pageFilter.getEndTags();
  }

  @Override
  public boolean isSkipFooter()
  {
    return true;
  }
}
