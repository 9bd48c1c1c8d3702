package unnamed;

/**
 * Picard shop pages. A detail constant is coded as its list constant's code plus "d".
 */
public enum PicardSite {

	/**
	 * Only the search page takes a query, so it alone passes the page URL "1" and a prompt.
	 */
	PICARD("pic", "P", "Picard, recherche d'un produit", "1", "Produit à rechercher :"),
	PICARD_DETAIL("picd", "P", "Picard, fiche produit"),
	PICARDMENU("picm", "M", "Picard, idées de menus"),
	PICARDSELECTION("pics", "S", "Picard, les sélections"),
	PICARDSELECTION_DETAIL("picsd", "S", "Picard, détail d'une sélection");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	/**
	 * Null: SourceEntry then uses the "@h" + code help key.
	 */
	String htmlContent = null;

	/**
	 * Pages without a query get "x" as their page URL and an empty prompt.
	 */
	PicardSite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "");
	}

	PicardSite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
	}

	public final static String getPicardKey() {
		return "Commerce";
	}

	public final static String getCategory() {
		return "7";
	}
}
