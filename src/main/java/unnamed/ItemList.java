package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder of feed items; the list is public and unsynchronized.
 */
public final class ItemList {
   public List items = new ArrayList<>(1);
   public ItemList() {
   }

   public final void add(FeedItem entry) {
      this.items.add(entry);
   }
}
