/*
 * Configures a page that submits the SNCF mobile schedule form and trims the reply. The
 * constructor builds the filters and copies their arrays into the inherited feed, text cleaner,
 * body filters and link cleaner. getSourceUrl returns the "%n" pattern rather than the URL, and
 * the footer is always skipped.
 */
package unnamed;

public final class SncfFormSearch extends BasicPage implements DataSource {
   private static final long serialVersionUID = 1L;
   private String title = Endpoint.SNCFVOYAGES.label + " voyages-sncf.com\n";
   private String url = "http://voyages-sncf.mobi/schedules/selectOD.action?selectv4=";
   private String[] params;
   private String pattern;
   private TagFilter bodyFilter;
   private SelectorList textFilter;
   private TagExcludeList spanFilter;

   public SncfFormSearch() {
      // Entries with '=' carry fixed values, while the bare names carry no value in this list.
      this.params = new String[]{"back=0", "originName", "destinationName", "outwardJourneyDate", "outwardJourneyHour", "bk-submitbtn=Rechercher", "directTravel=off"};
      this.pattern = "%n";
      // The kept part of the response is bounded by the body and heading start tags and by the
      // 'Réserver' end marker.
      this.bodyFilter = new TagFilter(new String[]{"<body", "<h1"}, new String[]{"R\u00e9server"});
      // Entries go in pairs of target and replacement: '<b>' becomes empty, a newline plus three
      // spaces becomes one space, and three targets are rewritten with a '#*' prefix.
      this.textFilter = new SelectorList(new String[]{"<b>", "", "</span>", "", "\n   ", " ", "Dur\u00e9e :", "#*Dur\u00e9e :", "D\u00e9part le", "#*D\u00e9part le", "<div class=\"bk-dv", "#*<div class=\"bk-dv"});
      this.spanFilter = new TagExcludeList(new String[]{"<spa", ">"});
      this.pageInfo.name = Endpoint.SNCFVOYAGES_DETAIL.code;
      this.pageInfo.value = this.title;
      this.feed.setUrl(this.url);
      this.feed.code = "x3";
      this.feed.setParams(this.params);
      this.feed.mode = 0;
      this.textCleaner.selectors = this.textFilter.selectors;
      this.filters.startTags = this.bodyFilter.getStartTags();
      this.filters.endTags = this.bodyFilter.getEndTags();
      this.linkCleaner.excludes = this.spanFilter.getExcludes();
   }

   /**
    * Returns the "%n" pattern instead of the configured URL.
    */
   @Override
   public final String getSourceUrl() {
      return this.pattern;
   }

   @Override
   public final boolean isSkipFooter() {
      return true;
   }
}
