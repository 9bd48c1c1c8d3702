package unnamed;

/**
 * Deuxième page d'aide.
 */
public final class UsefulNumbersPage extends BasicPage {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * URL de la page source.
   */
  private String url = "http://docs.example/"
      + "documentation/nu1.html";
  /**
   * Constructeur par défaut. 
   */
  public UsefulNumbersPage() {
    // Mode 0 here, as against VesinetAccountPage, which sets mode to its parameter count.
    feed.setUrl(url);
    // Mode 0 lets this page take any number of words; DirectoriesTest builds it with one word.
    feed.mode = 0;
    // The source page is read as ISO-8859-1.
    feed.encoding = "iso-8859-1";
    // The code and the label come from the same SiteSource constant.
    pageInfo.name = SiteSource.NBUTILES.code;
    // The label is followed by a newline, so the value ends with a line break.
    pageInfo.value = new 
        StringBuilder(String.valueOf(SiteSource.NBUTILES.label)).
        append("\n").toString();
  }
  /**
   * {@inheritDoc} 
   * @see unnamed.BasicPage#isSkipFooter()
   */
  @Override
  public boolean isSkipFooter() {
    // Help pages are shown without the common footer.
    return true;
  }
}
