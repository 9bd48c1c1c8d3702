package unnamed;

/**
 * Erreur liée à la connexion.
 */
public final class ConnectionFailedException extends Exception {
  /**
   * Serial ID. 
   */
  private static final long serialVersionUID = 1L;
  /**
   * Message d'erreur.
   */
  private static String MESSAGE = "La connexion n'a pas été établie";
  /**
   * Constructeur.
   */
  public ConnectionFailedException() {
    // Every instance carries the same fixed message; no cause or detail is kept.
    super(MESSAGE);
  }
}
