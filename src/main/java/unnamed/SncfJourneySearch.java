/*
 * Searches SNCF journeys between two stations and turns the result page into a numbered list.
 * checkArguments cleans the two station labels before the superclass validates them. filterText
 * then scans the page after the form for headline lists and adds one item per journey, carrying
 * the four arguments and the cleaned journey URL. With no journey, it lists the French station
 * names offered in the page's select box; if there are none, it returns a no-result marker and
 * clears the list name and page title.
 */
package unnamed;

import java.util.ArrayList;

public final class SncfJourneySearch extends ListProvider implements DataSource {
   private static final long serialVersionUID = 1L;
   private String title = Endpoint.SNCFVOYAGES.label + " ";
   private String url = "http://voyages-sncf.mobi/schedules/selectOD.action?selectv4=";
   private String[] params = new String[]{"back=0", "originName", "destinationName", "outwardJourneyDate", "inwardJourneyDate=", "outwardJourneyHour", "inwardJourneyHour=", "bk-submitbtn=Rechercher", "submitBtn=Recherchez", "directTravel=false"};
   private TagFilter formFilter = new TagFilter(new String[]{"<form"}, new String[]{"Trains suivants</a>", "Etape pr", "</body>"});
   private SelectorList textFilter;
   private TagExcludeList spanFilter;

   public SncfJourneySearch() {
      // Pairs of target and replacement: bold tags become spaces, line breaks vanish, and 'chgt'
      // is spelled out as 'changement'.
      this.textFilter = new SelectorList(new String[]{"<b>", " ", "</b>", " ", "<br />", "", "chgt", "changement"});
      this.spanFilter = new TagExcludeList(new String[]{"<spa", ">"});
      this.pageInfo.name = Endpoint.SNCFVOYAGES.code;
      this.pageInfo.extra = Endpoint.SNCFVOYAGES_DETAIL.code;
      this.pageInfo.value = this.title;
      this.pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
      this.feed.setUrl(this.url);
      this.feed.code = "x3";
      this.feed.setParams(this.params);
      this.feed.mode = 4;
      this.textCleaner.selectors = this.textFilter.selectors;
      this.linkCleaner.excludes = this.spanFilter.getExcludes();
      this.filters.startTags = this.formFilter.getStartTags();
      this.filters.endTags = this.formFilter.getEndTags();
   }

   @Override
   public final void checkArguments(String[] args) throws ArgumentCountException {
      // The inherited labels array is edited and passed on, not args; the length of args only
      // decides whether the cleaning runs.
      String[] labels = super.labels;
      // station names are cleaned of apostrophes and mapped to the names the site knows
      if(args.length == 4) {
         labels[0] = labels[0].replace("'", " ");
         labels[1] = labels[1].replace("'", " ");
         labels[0] = normalizeStation(labels[0]);
         labels[1] = normalizeStation(labels[1]);
      }

      super.checkArguments(labels);
   }

   /**
    * Matching ignores case and the result is always lower case: 'Valence' gives 'valence gare
    * tgv', and 'Lyon' gives 'lyon'.
    */
   private static String normalizeStation(String name) {
      String lower;
      if((lower = name.toLowerCase()).equals("valence")) {
         return "valence gare tgv";
      }
      if(lower.equals("pau")) {
         return "pau gare";
      }
      return lower;
   }

   @Override
   public final String filterText(String page) {
      int found = 0;
      int count = 0;
      // Results are searched only after the closing form tag; a page without one yields zero
      // journeys and goes to the fallback below.
      int formIndex = page.indexOf("</form>");
      if(formIndex != -1) {
         String rest = page.substring(formIndex);
         HtmlResultScanner scanner = new HtmlResultScanner(rest);
         scanner.addStartTag("<ul class=\"bk-headline\"");
         scanner.addEndTag("</ul>");
         scanner.useClassBounds = true;
         ArrayList results = scanner.extractResults();
         count = results.size();

         for(int index = 0; index < results.size(); ++index) {
            found = 1;
            FormField field = (FormField)results.get(index);
            // Each whitespace character, such as a newline or tab, becomes one space, so the label
            // stays on one line.
            String label = field.title.replaceAll("\\s", " ");
            // Escaped ampersands in the link are restored before the site host is prefixed.
            String link = field.name.replace("&amp;", "&");
            String journeyUrl = "http://voyages-sncf.mobi" + link;
            int sessionIndex;
            int queryIndex;
            // cut out the part between ";js" and the query string
            if((sessionIndex = journeyUrl.indexOf(";js")) != -1 && (queryIndex = journeyUrl.indexOf("?")) != -1) {
               journeyUrl = journeyUrl.substring(0, sessionIndex) + journeyUrl.substring(queryIndex);
            }

            String quotedUrl = "\"" + journeyUrl + '\"';
            String[] values = this.arguments;
            // The item value joins the first four arguments and the quoted URL with '!!', so
            // arguments must hold at least four entries.
            String item = values[0] + "!!" + values[1] + "!!" + values[2] + "!!" + values[3] + "!!" + quotedUrl;
            // The display text is numbered from 1; the third result reads '3 <label>. '.
            super.addItem((index + 1) + " " + label + ". ", item);
         }
      }

      // Built before the fallback, so a page with journeys keeps this count title, for example '2.
      // trajet(s)'; the fallback may replace it.
      String result = this.buildPageWithTitle(count + ". trajet(s)");
      if(found == 0) {
         int selectIndex;
         if((selectIndex = page.indexOf("<select")) != -1) {
            ArrayList options = HtmlParser.parseOptions(page.substring(selectIndex));
            result = "La ville de d\u00e9part ou d'arriv\u00e9e n'est pas reconnue" + "\nV\u00e9rifiez dans cette liste propos\u00e9e par voyages-sncf.com";

            // Options are read from index 1 in steps of two: a name at each odd index and its code
            // at the next. Only codes starting with 'FR' are listed and mark the result as found.
            for(int option = 1; option < options.size(); option += 2) {
               String stationName = (String)options.get(option);
               String code;
               if((code = (String)options.get(option + 1)).startsWith("FR")) {
                  result = result + "\n" + stationName;
                  found = 1;
               }
            }
         }

         // Reached when there are neither journeys nor matching French stations; the list name and
         // title are nulled alongside the '#*' marker.
         if(found == 0) {
            result = "#*Pas de r\u00e9sultat";
            this.mediaOptions.listName = null;
            this.getPageTitle().title = null;
         }
      }

      return result;
   }

   @Override
   public final boolean isSkipFooter() {
      return true;
   }
}
