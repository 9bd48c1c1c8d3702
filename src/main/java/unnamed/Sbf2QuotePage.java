/*
 * Registers page two of the SBF 120 list and the SBF2 code on a BoursoramaProvider, with
 * pageInfo.extra set to the code followed by "d".
 */
package unnamed;

/**
 * url provider SBF 2
 * 
 */
public final class Sbf2QuotePage extends BoursoramaProvider implements
		DataSource {

	private static final long serialVersionUID = 1L;

	private String marketCode = FinanceSite.SBF2.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&page=2";

	public Sbf2QuotePage() {
		pageInfo.name = marketCode;
		pageInfo.extra = marketCode + "d";
		feed.setUrl(url);
	}

}
