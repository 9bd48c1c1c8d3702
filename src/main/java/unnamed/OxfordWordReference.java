/*
 * Reuses the WordReference source under the name oxford0, with the enfr dictionary path in place
 * of the base class's fren path.
 */
package unnamed;

/**
 * Dictionnaire Anglais-Français de Word Reference
 *
 */
public final class OxfordWordReference extends WordReferenceBase implements DataSource {  

  private static final long serialVersionUID = 1L;
  
  public OxfordWordReference() {
    sourceInfo.name = "oxford0";
    queryTemplate.setUrl("http://www.wordreference.com/enfr/%1");
  }
}
