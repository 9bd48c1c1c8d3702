package unnamed;

/**
 * Exception métier contenant un message détaillé.
 */
public class MessageException extends Exception {
  /**
   * Serial ID. 
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur standard.
   * @param str message d'erreur
   */
  public MessageException(final String str) {
    super(str);
  }
  /**
   * Constructeur substituant un seul paramètre.
   * @param str message d'erreur
   * @param param éventuel paramètre
   */
  public MessageException(final String str, final String param) {
    // Only "{0}" is replaced, every occurrence; a null param throws NullPointerException.
    super(str.replace("{0}", param));
  }
}
