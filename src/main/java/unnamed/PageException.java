package unnamed;

/**
 * Carries a message describing a page error.
 */
public final class PageException extends Exception {
  private static final long serialVersionUID = 1L;

  /**
   * Create a new instance with the given error message.
   * @param string - error message.
   */
  public PageException(final String string) {
    super(string);
  }
}
