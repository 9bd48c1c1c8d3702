/*
 * Holds a list of selector strings; the two-array constructor adds each paired selector twice,
 * once plain and once prefixed with "##".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectorList {
   public List selectors = new ArrayList();

   public SelectorList() {
   }

   public SelectorList(String[] initial) {
      this.selectors.addAll(Arrays.asList(initial));
   }

   public SelectorList(String[] initial, String[] paired) {
      if (initial != null) {
         this.selectors.addAll(Arrays.asList(initial));
      }

      // For paired {"a"} this appends "a" then "##a". Unlike initial, paired must not be null.
      for(int index = 0; index < paired.length; ++index) {
         String selector = paired[index];
         this.selectors.add(selector);
         this.selectors.add("##" + selector);
      }

   }
}
