/*
 * Configures a text news page that also excludes certain links. The entries from a TagExcludeList
 * are added to the inherited link cleaner. Then a TagFilter's start and end tags replace the
 * inherited filter tags. The page name and value are set last.
 */
package unnamed;

import java.io.Serializable;

public final class SecondaryConfigA extends TextNewsPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      private TagExcludeList keyTable = new TagExcludeList(new String[]{"0x93ED04330F648FA6DAFCD8EF5F7382A2C6FCC82E51758CA8C3EE1E","0xF90E658CBB95"});
      private TagFilter indexTable = new TagFilter(new String[]{"0x3D84B7DBE20E2944"}, new String[]{"0x7186EA1D3148648FAA95"});
      
      public SecondaryConfigA() {
            super();
            // keyTable is already built here, because field initialisers run right after super()
            // returns and before this body.
            this.linkCleaner.addExcludes(this.keyTable.getExcludes());
            super.getFilters().startTags = this.indexTable.getStartTags();
            super.getFilters().endTags = this.indexTable.getEndTags();
            super.getPageInfo().name = "0xB9DBF116";
            super.getPageInfo().value = "0xA3EECB11C86D0CACD9EA082A442D43A1CCA91C324E758CA9C0EE09ED436643A1C8A9ED3F447584ACC5EEA5";
      }
      
}
