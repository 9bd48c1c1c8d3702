package unnamed;

/**
 * Erreur d'analyse d'opération.
 */
public final class ParseException extends Exception {
  /**
   * Serial ID. 
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur.
   */
  public ParseException() {
    super();
  }
  /**
   * Constructeur avec message simple.
   * @param message message d'erreur
   */
  public ParseException(final String message) {
    super(message);
  }
  /**
   * Constructeur avec préfixe et contenu en fin de message.
   * @param message message d'erreur
   * @param token texte à ajouter
   */
  public ParseException(final String message, final String token) {
    // String.valueOf turns a null message into "null" and does not throw.
    super(new StringBuilder(String.valueOf(message)).append(token).
        toString());
  }
  /**
   * Constructeur avec opération et valeur en fin de message.
   * @param name nom de fonction correspondant
   * @param value valeur en entrée de fonction
   */
  public ParseException(final String name, final double value) {
    // Used when an operation cannot be computed, e.g. name "sqrt" and -1.0 give "calcul impossible
    // sqrt(-1.0)".
    super("Erreur : calcul impossible " + name + "(" + 
          Double.toString(value) + ")");
  }
  
}
