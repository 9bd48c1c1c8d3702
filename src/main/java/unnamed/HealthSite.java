package unnamed;

/**
 * Health sources. A detail constant is coded as its search constant's code plus "d".
 */
public enum HealthSite {

	BPM("bpm", "M", "Base publique des médicaments", "1", "Médicament :"),
	/**
	 * MedicamentSearchPage sets "bpmd" as its extra, so its list links lead to this notice source.
	 */
	BPM_DETAIL("bpmd", "M", "Base publique des médicaments, notice"),
	DOCTISSIMO("docti", "D", "Doctissimo, guide des médicaments", "1", "Médicament :"),
	DOCTISSIMO_DETAIL("doctid", "D", "Doctissimo, fiche médicament");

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
	 * Constants without input get pageUrl "x" and an empty queryUrl.
	 */
	HealthSite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "");
	}

	HealthSite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
	}

	public final static String getHealthKey() {
		return "sante";
	}

	public final static String getCategory() {
		return "10";
	}
}
