package unnamed;

/**
 * Dictionaries and encyclopedias. A detail constant is coded as its search constant's code plus "d".
 */
public enum DictionarySite {

	CONJUGAISON("conj", "C", "Conjugaison", "1", "Verbe à conjuguer :"),
	REVE("reve", "R", "Dictionnaire des rêves", "1", "Mot à rechercher :"),
	SYNONYME("syn", "S", "Dictionnaire des synonymes", "1", "Mot à rechercher :"),
	WIKIPEDIA("wiki", "W", "Wikipedia", "1", "Rechercher :"),
	/**
	 * "wikid" is "wiki" plus "d"; WIKTIONNAIRE has no detail constant.
	 */
	WIKIPEDIA_DETAIL("wikid", "W", "Wikipedia, article"),
	WIKTIONNAIRE("wikt", "W", "Wiktionnaire", "1", "Mot à rechercher :");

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
	 * Constants with no prompt get pageUrl "x" and an empty queryUrl, as in the other site enums.
	 */
	DictionarySite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "");
	}

	DictionarySite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
	}

	public final static String getDictionaryKey() {
		return "culture";
	}

	public final static String getCategory() {
		return "x";
	}
}
