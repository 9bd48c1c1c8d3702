/*
 * Searches a train timetable site by posting the departure and arrival places, a date and an hour,
 * and keeps the page from the first h1 end to the next h2. checkArguments rewrites the date and
 * hour in place before the superclass check. The page title's items hold a short unavailability
 * phrase and a full message.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TrainScheduleSearch extends BasicPage implements DataSource {
   private static final long serialVersionUID = 1L;
   private String title = Endpoint.SNCFFICHESHORAIRES.label + "\n";
   private String url = "https://www.horairetrain.net/search-horaires.php";
   private String[] params = new String[]{"gare_type=sncf", "lang=fr", "lieu_depart", "lieu_arrivee", "depart_date", "depart_time_heure", "depart_time_minute=00", "submit= Rechercher les horaires"};
   private TagFilter headerFilter = new TagFilter(new String[]{"</h1>"}, new String[]{"<h2>"});
   private SelectorList textFilter;
   private TagExcludeList listFilter;

   public TrainScheduleSearch() {
      this.textFilter = new SelectorList(new String[]{"\n<div class=\"h-station-c\">", " ", "\n<div ", "<div ", "<div class=\"h-c\"", "##D\u00e9part <div "});
      // Uses the same array content as textFilter, here given to the link cleaner's excludes.
      this.listFilter = new TagExcludeList(new String[]{"\n<div class=\"h-station-c\">", " ", "\n<div ", "<div ", "<div class=\"h-c\"", "##D\u00e9part <div "});
      this.pageInfo.name = Endpoint.SNCFFICHESHORAIRES.code;
      this.pageInfo.value = this.title;
      this.feed.setUrl(this.url);
      this.feed.code = "x3";
      this.feed.setParams(this.params);
      this.feed.mode = 4;
      this.textCleaner.selectors = this.textFilter.selectors;
      this.linkCleaner.excludes = this.listFilter.getExcludes();
      this.filters.startTags = this.headerFilter.getStartTags();
      this.filters.endTags = this.headerFilter.getEndTags();
      super.getPageTitle().items = Arrays.asList("pas disponible pour le moment", "La fiche horaire de ce trajet n'est pas disponible pour le moment.");
   }

   @Override
   public final void checkArguments(String[] args) throws ArgumentCountException {
      // Only a four-argument call is rewritten; any other count goes unchanged to the superclass
      // check.
      if(args.length == 4) {
         String dayMonth = args[2];
         Calendar calendar = new GregorianCalendar();
         SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
         String today = format.format(calendar.getTime());
         // a date given as ddMM gets the current year, anything else becomes today
         if(dayMonth.length() == 4) {
            args[2] = dayMonth.substring(0, 2) + "/" + dayMonth.substring(2) + "/" + calendar.get(Calendar.YEAR);
         } else {
            args[2] = today;
         }

         String hour = args[3];

         // '7' becomes '07', '18' stays as it is, and '25' or 'x' becomes '00'.
         try {
            int value = Integer.parseInt(hour);
            if(hour.length() == 1) {
               hour = "0" + hour;
            } else if(value >= 24) {
               hour = "00";
            }
         } catch (Exception e) {
            hour = "00";
         }

         args[3] = hour;
      }

      super.checkArguments(args);
   }

   @Override
   public final boolean isSkipFooter() {
      return true;
   }
}
