/*
 * Acts as a data source whose output is a text listing of SourceEntry records that match the
 * search words in labels[0]. filterText lowercases that label, splits it on spaces and runs
 * collectMatches for each word; each match becomes one '|'-separated line. Entries marked "tree"
 * are also expanded by loading their own source and matching its sub-entry labels. seenIds only
 * grows, so an id listed once is not listed again for another word or a later call.
 */
package unnamed;

import java.util.List;

public final class SourceSearchPage extends AbstractTextFormatter implements DataSource {
   private static final long serialVersionUID = 1L;
   private SourceInfo info = new SourceInfo("lsearch", "");
   /**
    * Empty URL and null parameters, so getTitle returns "" and getItems an empty list.
    */
   private SourceRequest request = new SourceRequest("", "x4", (String[])null, 0);
   private TagFilter tagFilter = new TagFilter();
   private TagExcludeList excludedTags = new TagExcludeList();
   private SelectorList selectors = new SelectorList();
   private ResultList results = new ResultList();
   private ResultBuilder mediaOptions = new ResultBuilder();
   private SourceFilters filters = new SourceFilters();
   /**
    * Ids already emitted, each followed by '|'. collectMatches looks them up as substrings.
    */
   private String seenIds = "";

   @Override
   public final String getTitle() {
      return this.request.getUrl();
   }

   @Override
   public final List getItems() {
      return this.request.params;
   }

   @Override
   public final String getDescription() {
      return this.request.code;
   }

   @Override
   public final List getLinkPatterns() {
      return this.excludedTags.getExcludes();
   }

   @Override
   public final List getTextRemovals() {
      return this.selectors.selectors;
   }

   @Override
   public final List getListingItems() {
      return this.results.items;
   }

   @Override
   public final String getFooter2() {
      return this.mediaOptions.buildDisplayText();
   }

   /**
    * Any failure reading labels[0], such as a null or empty array, yields an empty query.
    * Splitting "" on a space gives one empty term, and every title contains it, so all unseen
    * entries that have a code are listed.
    */
   private String buildQueryText() {
      String query;
      try {
         query = this.labels[0].toLowerCase().trim();
      } catch (Exception e) {
         query = "";
      }

      String[] terms = query.split(" ");
      StringBuffer result = new StringBuffer();

      for(int index = 0; index < terms.length; ++index) {
         result.append(this.collectMatches(terms[index].toLowerCase()));
      }

      return result.toString();
   }

   @Override
   public final String filterText(String content) {
      // Both branches build the same listing, so neither the content argument nor HTML mode
      // changes the result.
      if (!super.isHtmlMode()) {
         return this.buildQueryText();
      } else {
         String query;
         try {
            query = this.labels[0].toLowerCase().trim();
         } catch (Exception e) {
            query = "";
         }

         String[] terms = query.split(" ");
         StringBuffer result = new StringBuffer();

         for(int index = 0; index < terms.length; ++index) {
            result.append(this.collectMatches(terms[index].toLowerCase()));
         }

         return result.toString();
      }
   }

   @Override
   public final List getMenuLabels() {
      return this.filters.getIncludes();
   }

   @Override
   public final List getMenuUrls() {
      return this.filters.getUrlIncludes();
   }

   /**
    * Submenu labels come from the suffix excludes and submenu URLs from the media excludes, each
    * decoded in place by SourceFilters.
    */
   @Override
   public final List getSubmenuLabels() {
      return this.filters.getSuffixExcludes();
   }

   @Override
   public final List getSubmenuUrls() {
      return this.filters.getMediaExcludes();
   }

   @Override
   public final SourceInfo getPageInfo() {
      return this.info;
   }

   @Override
   public final TagFilter getFilters() {
      return this.tagFilter;
   }

   @Override
   public final SourceFilters getSections() {
      return this.filters;
   }

   @Override
   public final ResultList getPageTitle() {
      return this.results;
   }

   @Override
   public final SourceRequest getSource() {
      return this.request;
   }

   @Override
   public final ResultBuilder getMediaOptions() {
      return this.mediaOptions;
   }

   @Override
   public final void convertInput() {
      // The locator is created from the decoded source name and not kept. The input then becomes a
      // fixed French prompt.
      new RemoteLocator(this.info.getName(), false);
      this.input = "Dalvevo recherche un podcast, un journal, une source";
   }

   @Override
   public final String getFooter() {
      return "";
   }

   // Emits one '|'-separated line per source whose title contains the term, and
   // one per matching sub-entry of "tree" sources; ids already emitted are skipped.
   private StringBuffer collectMatches(String term) {
      StringBuffer result = new StringBuffer();
      SourceEntry[] entries = SourceEntry.values();
      int count = entries.length;
      int index = 0;

      while(true) {
         if (index >= count) {
            return result;
         }

         SourceEntry entry = entries[index];
         AbstractTextFormatter treeSource = null;
         if (!entry.code.equals("")) {
            String title = entry.title.toLowerCase().trim();
            String code = entry.code;
            // The id is recorded before the include decision, so a tree entry dropped below still
            // counts as seen.
            if (title.indexOf(term) != -1 && this.seenIds.indexOf(String.valueOf(code) + "|") == -1) {
               this.seenIds = String.valueOf(this.seenIds) + code + "|";
               boolean include = true;
               if (!term.equals("") && entry.iconUrl.equals("tree")) {
                  treeSource = loadSource(entry.code);
                  // A tree source with exactly two values has a single sub-entry. Its top-level
                  // line is then left out, though the loop below may still list the sub-entry.
                  if (treeSource != null && treeSource.getSource().getValues().size() == 2) {
                     include = false;
                  }
               }

               if (include) {
                  result.append(code).append("|").append(title).append("|").append(entry.pageUrl).append("|").append(entry.queryUrl).append("|").append(entry.formUrl).append("|").append(entry.hint).append("|").append(entry.htmlContent).append("|").append(entry.iconUrl).append("|").append(entry.summary).append("\n");
               }
            }

            if (!term.equals("") && entry.iconUrl.equals("tree")) {
               if (treeSource == null) {
                  treeSource = loadSource(entry.code);
               }

               // If loading failed the list is empty, so the loop never touches the null
               // treeSource.
               List values = treeSource == null ? java.util.Collections.EMPTY_LIST : treeSource.getSource().getValues();

               // Values come in pairs with labels at odd indices: index 1 gives sub-id code.0 and
               // index 3 gives code.1.
               for(int valueIndex = 1; valueIndex < values.size(); valueIndex += 2) {
                  String subId = String.valueOf(entry.code) + "." + String.valueOf((valueIndex - 1) / 2);
                  String label = "(" + entry.pageUrl + ") " + (String)values.get(valueIndex) + " (" + treeSource.getPageInfo().getValue().trim() + ")";
                  if (((String)values.get(valueIndex)).toLowerCase().indexOf(term) != -1 && this.seenIds.indexOf(String.valueOf(subId) + "|") == -1) {
                     this.seenIds = String.valueOf(this.seenIds) + subId + "|";
                     // Sub-entry lines keep nine fields, but the page URL is prefixed with "dd",
                     // "d" follows the HTML content and the icon field is empty.
                     result.append(subId).append("|").append(label).append("|dd").append(entry.pageUrl).append("|").append(entry.queryUrl).append("|").append(entry.formUrl).append("|").append(entry.hint).append("|").append(entry.htmlContent).append("d||").append(entry.summary).append("\n");
                  }
               }
            }
         }

         ++index;
      }
   }

   /**
    * Builds a TranslationJob for the code and returns its engine. Any exception gives null.
    */
   private static AbstractTextFormatter loadSource(String code) {
      String[] args = new String[]{code};

      try {
         TranslationJob job = new TranslationJob(args);
         return job.engine;
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public final boolean shouldFormat() {
      return false;
   }

   @Override
   public final boolean isSkipFooter() {
      return true;
   }
}
