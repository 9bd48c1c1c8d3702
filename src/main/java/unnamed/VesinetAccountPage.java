package unnamed;

/**
 * Page du compte à la médiathèque du Vésinet.
 */
public final class VesinetAccountPage extends BasicPage {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Adresse de la page source.
   */
  private String url =
      "0x477597B591A8CA34567841A7DAFF0030486F88B985EF1DEC4B6086A6C3E21E2E"
      + "536698B786FE1E22512F93ADD7B810FA043249B594AEDD";
  /**
   * Paramètres à injecter.
   */
  private String[] PARAMS = { "%1", "%2" };
  /**
   * Constructeur par défaut. 
   */
  public VesinetAccountPage() {
    // The address is passed to setUrl exactly as written in the field.
    feed.setUrl(url);
    // The mode must equal the number of injected parameters, which is why it is taken from
    // PARAMS.length.
    feed.setParams(PARAMS);
    // PARAMS has two entries, so the mode here is 2.
    feed.mode = PARAMS.length;
    // Encoding is written "iso_8859_1", unlike "iso-8859-1" in UsefulNumbersPage; both are names Java
    // accepts for the same charset.
    feed.encoding = "iso_8859_1";
    pageInfo.name = CultureSite.VESINETUSER.code;
    // As on the other pages, the value is the label followed by a newline.
    pageInfo.value = new 
        StringBuilder(String.valueOf(CultureSite.VESINETUSER.label)).
        append("\n").toString();
  }
  /**
   * {@inheritDoc} 
   * @see unnamed.BasicPage#isSkipFooter()
   */
  @Override
  public boolean isSkipFooter() {
    // This page is also shown without the common footer.
    return true;
  }
}
