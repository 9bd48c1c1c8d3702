package unnamed;

/**
 * Leisure sites. A detail constant is coded as its search constant's code plus "d".
 */
public enum LeisureSite {

	/**
	 * FDJ takes no input and has no detail constant.
	 */
	FDJ("fdj", "F", "Résultats de la Française des Jeux"),
	MARMITON("marmiton", "M", "Marmiton, recettes de cuisine", "1", "Recette :", ""),
	MARMITON_DETAIL("marmitond", "M", "Marmiton, recette"),
	MARMITONVIDEO("marmitonv", "V", "Marmiton, recettes en vidéo", "1", "Recette :", ""),
	/**
	 * The detail code is "marmitonv" plus "d", so it differs from MARMITON_DETAIL's "marmitond".
	 */
	MARMITONVIDEO_DETAIL("marmitonvd", "V", "Marmiton, recette en vidéo"),
	/**
	 * Two prompts go with "a": the definition in queryUrl, the known letters in formUrl.
	 */
	MOTSCROISES("mots", "M", "Mots croisés, solutions", "a", "Définition :", "Lettres connues :"),
	THERMOMIX("tmx", "T", "Thermomix, recettes", "1", "Recette :", ""),
	THERMOMIX_DETAIL("tmxd", "T", "Thermomix, recette");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	final String formUrl;
	/**
	 * Null: SourceEntry then uses the "@h" + code help key.
	 */
	String htmlContent = null;

	/**
	 * Constants without input get pageUrl "x" and empty query and form URLs.
	 */
	LeisureSite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "", "");
	}

	LeisureSite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl, final String formUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		this.formUrl = formUrl;
	}

	public final static String getLeisureKey() {
		return "Hobby";
	}

	public final static String getCategory() {
		return "x";
	}
}
