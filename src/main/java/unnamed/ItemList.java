package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of video entries; the list is public and unsynchronized.
 */
public final class ItemList {
   public List items = new ArrayList<>(1);
   public ItemList() {
   }

   public final void add(VideoEntry entry) {
      this.items.add(entry);
   }
}
