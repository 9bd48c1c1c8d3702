/*
 * Serializable holder for a raw list of result items plus a title and message, both null until a
 * subclass or caller sets them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultList implements Serializable {
   private static final long serialVersionUID = 1L;
   public List items = new ArrayList();
   public String title = null;
   public String message = null;

   public ResultList() {
   }

   /**
    * A null array leaves the item list empty.
    */
   public ResultList(String[] initial) {
      if (initial != null) {
         this.items.addAll(Arrays.asList(initial));
      }

   }
}
