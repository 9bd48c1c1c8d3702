/*
 * Declares a data source with a fixed request URL, the code "x1" and three parameters. Its tag
 * filter's only start and end tags are "<ul>" and "/ul>". filterText returns content unchanged.
 * The getters expose the fields below, and the list getters decode entries in place through the
 * helper classes. Every other holder starts empty.
 */
package unnamed;

import java.util.List;

public final class UpdateSource extends AbstractTextFormatter implements DataSource {
   private static final long serialVersionUID = 1L;
   private SourceInfo info = new SourceInfo("sa", "");
   /**
    * The three-argument constructor sets mode to 0 and keeps the default "utf-8" encoding.
    */
   private SourceRequest request = new SourceRequest("http://locator.example/dalvevo/lupdate.php", "x1", new String[]{"lid=000", "source=sa", "fct"});
   private TagFilter tagFilter = new TagFilter(new String[]{"<ul>"}, new String[]{"/ul>"});
   private TagExcludeList excludedTags = new TagExcludeList();
   private SelectorList selectors = new SelectorList();
   private ResultList results = new ResultList();
   private ResultBuilder mediaOptions = new ResultBuilder();
   private SourceFilters sections = new SourceFilters();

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

   /**
    * The list starts empty, because the no-argument TagExcludeList adds no default tags.
    */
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
   public final String filterText(String content) {
      return content;
   }

   @Override
   public final String getFooter2() {
      // The footer shows only the url, file and list lines held by mediaOptions.
      return this.mediaOptions.buildDisplayText();
   }

   @Override
   public final List getMenuLabels() {
      return this.sections.getIncludes();
   }

   @Override
   public final List getMenuUrls() {
      return this.sections.getUrlIncludes();
   }

   /**
    * As on the search page, submenu labels come from the suffix excludes and submenu URLs from the
    * media excludes.
    */
   @Override
   public final List getSubmenuLabels() {
      return this.sections.getSuffixExcludes();
   }

   @Override
   public final List getSubmenuUrls() {
      return this.sections.getMediaExcludes();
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
      return this.sections;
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
}
