/*
 * Registers the first SBF 120 list page and its market code on a BoursoramaProvider, with
 * pageInfo.extra set to the code followed by "d".
 */
package unnamed;

/**
 * url provider SBF 1
 * 
 */
public final class Sbf1QuotePage extends BoursoramaProvider implements
		DataSource {
	private static final long serialVersionUID = 1L;

	private String marketCode = FinanceSite.SBF1.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC";

	public Sbf1QuotePage() {
		pageInfo.name = marketCode;
		pageInfo.extra = marketCode + "d";
		feed.setUrl(url);
	}

}
