/*
 * Keeps tag strings, possibly in HexCodec's "0x" form, and decodes them in place when they are
 * read. The four default tags are added only by the array constructor; the no-argument constructor
 * starts with an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagExcludeList {
   public List excludes = new ArrayList();
   private String[] defaultExcludes = new String[]{"<aside", "</aside>", "<style", "</style"};
   private HexCodec cleaner = new HexCodec();

   public TagExcludeList() {
   }

   public TagExcludeList(String[] extraExcludes) {
      this.excludes.addAll(Arrays.asList(this.defaultExcludes));
      this.excludes.addAll(Arrays.asList(extraExcludes));
   }

   /**
    * Entries are appended raw and decoded on the next getExcludes call.
    */
   public final void addExcludes(List list) {
      this.excludes.addAll(list);
   }

   public final List getExcludes() {
      for(int index = 0; index < this.excludes.size(); ++index) {
         this.excludes.set(index, this.cleaner.decodeOffset((String)this.excludes.get(index)));
      }

      return this.excludes;
   }
}
