package unnamed;

/**
 * Indique une erreur sur le nombre de valeurs.
 */
public final class ArgumentCountException extends MessageException {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur standard.
   * @param messageParam message détaillé
   */
  public ArgumentCountException(final String messageParam) {
    super(messageParam);
  }
  /**
   * Constructeur standard.
   * @param argCount nombre de valeurs attendues
   */
  public ArgumentCountException(final int argCount) {
    // The count is placed in the message, e.g. 3 gives "3 Valeur(s) attendue(s)".
    super("{0} Valeur(s) attendue(s)", String.valueOf(argCount));
  }
}
