package unnamed;

/** TV programmes currently on air on the TNT channels. */
public final class TvNowSource extends BasicPage implements DataSource
{
  private static final long serialVersionUID = 1L;
  private String title;
  private String url;
  private TagFilter pageFilter;    // pre-processing content filters applied at page level
  private TagExcludeList summaryFilter;
  private SelectorList textRules;     // text replacement rules applied at item level

  public TvNowSource()
  {
    title = DailySources.TVENCEMOMENT.label + "\n";
    url = "http://www.programme-tv.net/programme/programme-tnt/en-ce-moment.html";
    // Content runs from the first channel item up to the regional listing title.
    pageFilter = new TagFilter(new String[] {"<div class=\"channelItem"}, new String[] {"Programme TNT Ile de France"});
    // These are pairs again: trailer and recording labels, and script endings, are each replaced
    // by an empty string.
    summaryFilter = new TagExcludeList(new String[] {"Enregistrer ce programme", "", "voir la bande-annonce", "", "');", ""});

    // text find and replace rules, as pairs of search and replacement text
    textRules = new SelectorList(new String[] {"<div class=\"channelItem\"></div>", "", "<span>Programme<br>", "",
      "Lancer la vidéo", "", "bande-annonce", "", "<div class=\"channelItem",
      "#h2<div class=\"channelItem", "<div class=\"programme", "#/h2<div class=\"programme"},
      new String[] {"<div class=\"channelItem"});

    pageInfo.name = DailySources.TVENCEMOMENT.code;
    pageInfo.value = title;

    feed.setUrl(url);
    feed.encoding = "utf-8";
    textCleaner.selectors = textRules.selectors;
    filters.startTags = pageFilter.getStartTags();
    filters.endTags = pageFilter.getEndTags();
    linkCleaner.excludes = summaryFilter.getExcludes();
  }
  @Override
  public boolean isSkipFooter()
  {
    return true;
  }
}
