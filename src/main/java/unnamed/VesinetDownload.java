package unnamed;

/**
 * Vérification des droits d'accès au dalvevo
 */
public final class VesinetDownload extends BasicPage implements DataSource {
    private static final long serialVersionUID = 1L;
    /**
     * Access-check page on the Vésinet locator, decoded as ISO-8859-1.
     */
    private String url = "http://www.bsvesinet.fr/dalvevo/user.php?c=%n&f=auth";
    private SelectorList skipFilters = new SelectorList(new String[] { "Télécharger le livre", "",
            "Ajouter à mon panier", "", "<div", "\n<div" });

    public VesinetDownload() {
        pageInfo.name = CultureSite.VESINET_DOWNLOAD.code;
        pageInfo.value = CultureSite.VESINET_DOWNLOAD.label + "\n";
        feed.code = "x6";
        feed.setParams(null);
        feed.setUrl(url);
        // The text cleaner uses the same selectors as the skip list.
        textCleaner.selectors = skipFilters.selectors;
        feed.encoding = "iso-8859-1";
    }

    @Override
    public boolean isSkipFooter() {
        return false;
    }

    /**
     * The fetched text is ignored. The result is whatever output the base page holds.
     */
    @Override
    public String filterText(String text) {
        return output;
    }

}
