package unnamed;

/**
 * Url principale détail SBF 3
 * 
 */
public final class Sbf3DetailPage extends Sbf1DetailPage {

	private static final long serialVersionUID = 1L;

	private String title = "Boursorama, valeur du SBF 120\n";

	private String marketCode = FinanceSite.SBF2_DETAIL.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&page=3";

	/**
	 * These fields shadow the parent's. This page reuses the SBF2 detail code while reading
	 * page=3.
	 */
	public Sbf3DetailPage() {
		feed.setUrl(url);
		feed.encoding = "iso_8859_1";
		info.name = marketCode;
		info.type = String.valueOf(DisplayMode.FLASH.ordinal());
		info.value = title;
	}

}
