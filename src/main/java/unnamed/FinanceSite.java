package unnamed;

/**
 * Stock market pages, none of which takes an input. A detail constant is coded as its list
 * constant's code plus "d" (CacQuotePage builds the detail code the same way).
 */
public enum FinanceSite {

	CAC("cac", "C", "Actions du CAC 40"),
	CAC_DETAIL("cacd", "C", "Actions du CAC 40, détail"),
	/**
	 * "icac" is a separate index page, not a detail of CAC.
	 */
	CAC40("icac", "I", "Indice CAC 40"),
	INDICES("indices", "I", "Indices boursiers"),
	OR("or", "O", "Cours de l'or"),
	SBF1("sbfa", "S", "Actions du SBF 120, page 1"),
	SBF1_DETAIL("sbfad", "S", "Actions du SBF 120, page 1, détail"),
	SBF2("sbfb", "S", "Actions du SBF 120, page 2"),
	SBF2_DETAIL("sbfbd", "S", "Actions du SBF 120, page 2, détail"),
	SBF3("sbfc", "S", "Actions du SBF 120, page 3"),
	SBF3_DETAIL("sbfcd", "S", "Actions du SBF 120, page 3, détail");

	public final String code;
	final String letter;
	public final String label;
	/**
	 * SourceEntry also copies pageUrl into the summary.
	 */
	final String pageUrl = "x";
	final String iconUrl = "";
	/**
	 * Null: SourceEntry then uses the "@h" + code help key.
	 */
	String htmlContent = null;

	/**
	 * There is only one constructor, so every constant has pageUrl "x" and an empty iconUrl.
	 */
	FinanceSite(final String code, final String letter, final String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
	}

	public final static String getFinanceKey() {
		return "finance";
	}

	public final static String getCategory() {
		return "5";
	}
}
