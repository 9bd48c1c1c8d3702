package unnamed;

/**
 * Service pages. TARIFSPOSTAUXTREE is a menu ("tree") whose pages SourceFactory picks by variant.
 * A detail constant is coded as its search constant's code plus "d".
 */
public enum SearchSource {

	CALC("calc", "C", "Calculatrice", "1", "Expression à calculer :", ""),
	CODEPOSTAL("cp", "P", "Codes postaux", "1", "Commune ou code postal :", ""),
	GOOGLESEARCH("gs", "G", "Recherche Google", "1", "Rechercher :", ""),
	GOOGLESEARCH_DETAIL("gsd", "G", "Recherche Google, page"),
	OCR("ocr", "O", "Conversion d'une image en texte, OCR", "1", "Fichier image :", ""),
	TARIFSPOSTAUXFRANCE("tpf", "T", "Tarifs postaux France"),
	/**
	 * Its icon value "tree" marks it as a menu.
	 */
	TARIFSPOSTAUXTREE("tp", "T", "Tarifs postaux", "Poste", "", "tree");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	/**
	 * The same for every constant: no service has a form URL or a summary.
	 */
	final String formUrl = "";
	final String iconUrl;
	final String summary = "";
	/**
	 * SourceEntry copies the help key as it is, so it is built here.
	 */
	final String htmlContent;
	/**
	 * Stay null: no service has sub-sources.
	 */
	String[] subSources = null;
	String[] subTitles = null;

	SearchSource(final String code, final String letter, final String label) {
		// Pages without a query get "x" as their page URL and an empty prompt and icon.
		this(code, letter, label, "x", "", "");
	}

	SearchSource(final String code, final String letter, final String label, final String pageUrl, final String queryUrl, final String iconUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		this.iconUrl = iconUrl;
		// For example, the code "cp" gives the help key "@hcp".
		this.htmlContent = "@h" + code;
	}

	public final static String getSearchKey() {
		return "service";
	}

	public final static String getCategory() {
		return "8";
	}
}
