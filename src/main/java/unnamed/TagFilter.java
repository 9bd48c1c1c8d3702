/*
 * Holds lists of start and end tags plus an enabled flag that starts true. Entries may be in
 * HexCodec's "0x" form and are decoded on read.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TagFilter implements Serializable {
   private static final long serialVersionUID = 1L;
   public List startTags = new ArrayList();
   public List endTags = new ArrayList();
   public boolean enabled = true;
   private HexCodec codec = new HexCodec();

   public TagFilter() {
   }

   /**
    * Both arrays must be non-null, since they go straight to Arrays.asList.
    */
   public TagFilter(String[] starts, String[] ends) {
      if (this.startTags != null) {
         this.startTags.addAll(Arrays.asList(starts));
      }

      if (this.endTags != null) {
         this.endTags.addAll(Arrays.asList(ends));
      }

   }

   /**
    * Each entry is decoded and then stripped of every backslash, and the result is written back
    * into the stored list. A decoded <ul\> thus becomes <ul>, and repeated calls leave it
    * unchanged.
    */
   public final List getStartTags() {
      for(int index = 0; this.startTags != null && index < this.startTags.size(); ++index) {
         this.startTags.set(index, this.codec.decodeOffset((String)this.startTags.get(index)).replace("\\", ""));
      }

      return this.startTags;
   }

   public final List getEndTags() {
      for(int index = 0; this.endTags != null && index < this.endTags.size(); ++index) {
         this.endTags.set(index, this.codec.decodeOffset((String)this.endTags.get(index)).replace("\\", ""));
      }

      return this.endTags;
   }
}
