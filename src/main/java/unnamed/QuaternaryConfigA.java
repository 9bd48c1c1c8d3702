/*
 * Configures a text news page by replacing the inherited filter's start and end tags with those
 * held by a TagFilter, then setting the page's name and value.
 */
package unnamed;

import java.io.Serializable;

public final class QuaternaryConfigA extends TextNewsPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      private TagFilter indexTable = new TagFilter(new String[]{"0x3D84B7DBE20E2944"}, new String[]{"0x7186EA1D3148648FAA95"});
      
      public QuaternaryConfigA() {
            super();
            // Both tag arrays come from the same TagFilter. This keeps the start and end patterns
            // set together.
            super.getFilters().startTags = this.indexTable.getStartTags();
            super.getFilters().endTags = this.indexTable.getEndTags();
            super.getPageInfo().name = "0xB9DCFD14";
            super.getPageInfo().value = "0x6FAA87DD002A5F744F65BAFE043052662D";
      }
      
}
