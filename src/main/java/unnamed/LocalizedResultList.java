/*
 * A result list whose two constructors fill the inherited title and message with fixed French
 * text; the array form also copies the given items through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LocalizedResultList extends ResultList implements Serializable {
   private static final long serialVersionUID = 1L;

   public LocalizedResultList() {
      this.title = "Liste des résultats";
      this.message = "\nLa liste des résultats n'a pas été localisée";
   }

   public LocalizedResultList(String[] initial) {
      super(initial);
      this.title = "Liste des résultats";
      this.message = "\nLa liste des résultats n'a pas été localisée";
   }
}
