/*
 * Sets up a text news page with the same start and end tags as SecondaryConfigA. It has its own
 * two link exclude entries and its own page name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SecondaryConfigB extends TextNewsPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      private TagExcludeList keyTable = new TagExcludeList(new String[]{ "0x93FE07ED426D84B8DAB6CD2F4B6086A0B6FC032E516672A1C0FC1F", "0xD7EC546D51" });
      private TagFilter indexTable = new TagFilter(new String[]{ "0x3D84B7DBE20E2944" }, new String[]{ "0x7186EA1D3148648FAA95" });
      
      public SecondaryConfigB() {
            super();
            // Excludes go through the link cleaner's addExcludes call. The filter tags below are
            // assigned directly, replacing the inherited ones.
            this.linkCleaner.addExcludes(this.keyTable.getExcludes());
            super.getFilters().startTags = this.indexTable.getStartTags();
            super.getFilters().endTags = this.indexTable.getEndTags();
            super.getPageInfo().name = "0xB9DBF212";
            super.getPageInfo().value = "0x818ECE133D516696B861";
      }
      
}
