package unnamed;

/**
 * This exception means that a query for pages has yielded no result.
 */
public final class PageNotFoundException extends Exception {
  private static final long serialVersionUID = 1L;
  private static String defaultMessage = "La page n'a pas \u00e9t\u00e9 localis\u00e9e";

  /**
   * Create a new instance with default message (unable to find).
   */
  public PageNotFoundException() {
    super(defaultMessage);
  }

  /**
   * Create a new instance with the given error message.
   * @param string - error message, the default message when empty.
   */
  public PageNotFoundException(final String string) {
    // A null message throws here, since equals is called on it.
    super((string.equals(""))?defaultMessage:string);
  }
}
