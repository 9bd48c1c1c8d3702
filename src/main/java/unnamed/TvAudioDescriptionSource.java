package unnamed;

/** TV programmes with audio description. */
public final class TvAudioDescriptionSource extends BasicPage implements DataSource
{
  private static final long serialVersionUID = 1L;
  private String title;
  private String url;
  private TagFilter pageFilter;    // pre-processing content filters applied at page level
  private SelectorList textRules;     // text replacement rules applied at item level

  public TvAudioDescriptionSource()
  {
    title = DailySources.TVAUDIODESCRIPTION.label + "\n";
    // The query asks for every channel and day from midnight, with audio description only.
    url = "http://www.handicapzero.org/programme-tele/rechercher-un-programme/?formRechercheProgTvAvance=1&chaine=&jour=&heuremin=00&audiodesc=1&submit=";

    // includes and excludes used to modify HTML text before applying the rules below
    pageFilter = new TagFilter(
      new String[] {"<section>","<h3>"},
      new String[] {"<div id='divPaginationRech'","<div class=\"blocSourceProgTele","</body"});

    // text find and replace rules, as pairs of search and replacement text
    textRules = new SelectorList(new String[] {"-->","","<h4","#*#*<h4","<h3","#*<h3","<li>","#*<li>","alt=\"Programme en Audio Description.\" />","/>"},
      new String[] {"<h3>lundi","<h3>mardi","<h3>mercredi","<h3>jeudi","<h3>vendredi","<h3>samedi","<h3>dimanche"});

    pageInfo.name = DailySources.TVAUDIODESCRIPTION.code;
    pageInfo.value = title;

    feed.setUrl(url);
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
