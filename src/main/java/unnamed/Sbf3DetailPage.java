/*
 * Parses page three of the SBF 120 list with the inherited filterText. This constructor runs after
 * Sbf1DetailPage's and overwrites its feed URL, encoding and pageInfo, so the page-three values
 * take effect.
 */
package unnamed;

/**
 * Url principale détail SBF 3
 * 
 */
public final class Sbf3DetailPage extends Sbf1DetailPage {

	private static final long serialVersionUID = 1L;

	private String title = "Boursorama, valeur du SBF 120\n";

	private String marketCode = FinanceSite.SBF3_DETAIL.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&page=3";

	public Sbf3DetailPage() {
		feed.setUrl(url);
		feed.encoding = "iso_8859_1";
		pageInfo.name = marketCode;
		pageInfo.type = String.valueOf(DisplayMode.FLASH.ordinal());
		pageInfo.value = title;
	}

}
