package unnamed;

/**
 * L'information demandée ne correspond pas à une source connue.
 */
public final class UndefinedSourceException extends MessageException {
  /**
   * Serial ID. 
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur.
   * @param txt info de source erronée
   */
  public UndefinedSourceException(final String txt) {
    // The message has no "{0}", so txt is not shown; a null txt still throws.
    super("Source non définie", txt);
  }
}
