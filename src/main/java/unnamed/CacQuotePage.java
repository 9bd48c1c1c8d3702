/*
 * Registers the CAC list URL and market code on a BoursoramaProvider, with pageInfo.extra set to
 * the code followed by "d".
 */
package unnamed;

/**
 * url provider CAC
 * 
 */
public final class CacQuotePage extends BoursoramaProvider implements
		DataSource {

	private static final long serialVersionUID = 1L;

	private String marketCode = FinanceSite.CAC.code;

	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";

	public CacQuotePage() {
		pageInfo.name = marketCode;
		pageInfo.extra = marketCode + "d";
		feed.setUrl(url);
	}

}
