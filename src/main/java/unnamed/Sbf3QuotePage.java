/*
 * Registers page three of the SBF 120 list and the SBF3 code on a BoursoramaProvider, with
 * pageInfo.extra set to the code followed by "d".
 */
package unnamed;

/**
 * url provider SBF 3
 * 
 */
public final class Sbf3QuotePage extends BoursoramaProvider implements
		DataSource {

	private static final long serialVersionUID = 1L;
	private String marketCode = FinanceSite.SBF3.code;
	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&page=3";

	public Sbf3QuotePage() {
		pageInfo.name = marketCode;
		pageInfo.extra = marketCode + "d";
		feed.setUrl(url);
	}
}
