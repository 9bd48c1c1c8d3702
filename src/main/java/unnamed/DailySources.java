package unnamed;

/**
 * Everyday sources: weather, horoscope, TV listings. TVTREE and JOUR are menus ("tree") whose
 * pages SourceFactory picks by variant. A detail constant is coded as its list constant's code
 * plus "d".
 */
public enum DailySources {

	HOROSCOPE("horo", "H", "Horoscope"),
	HOROSCOPECHINOIS("horoc", "C", "Horoscope chinois"),
	/**
	 * IMETEOFRANCE and METEOFRANCE share letter, label and prompt; only the code tells them apart.
	 */
	IMETEOFRANCE("imeteo", "M", "Météo France", "1", "Ville :", ""),
	JEPHEMERIDE("jeph", "E", "Ephéméride du jour"),
	JHOROSCOPE("jhoro", "H", "Horoscope du jour"),
	/**
	 * Menu constants hold a display name in pageUrl and "tree" in the last slot instead of an
	 * icon.
	 */
	JOUR("jour", "J", "Le jour, éphéméride, horoscope, météo", "Jour", "", "tree"),
	METEOFRANCE("meteo", "M", "Météo France", "1", "Ville :", ""),
	METEOMONDE("meteom", "M", "Météo du monde"),
	METEOMONDE_DETAIL("meteomd", "M", "Météo du monde, prévisions"),
	TVAUDIODESCRIPTION("tva", "A", "Programme TV en audiodescription"),
	TVENCEMOMENT("tvm", "M", "Programme TV, en ce moment"),
	/**
	 * "tvld" is the detail of TVTOUTESCHAINESLIST ("tvl"), not of TVTREE.
	 */
	TVLIST_DETAIL("tvld", "T", "Programme TV, détail d'un programme"),
	TVSOIREELIST("tvs", "S", "Programme TV, la soirée en détail"),
	TVSOIREERESUME("tvsr", "R", "Programme TV, la soirée en résumé"),
	TVTOUTESCHAINES("tvc", "C", "Programme TV, toutes les chaînes"),
	TVTOUTESCHAINESLIST("tvl", "T", "Programme TV, recherche d'un programme"),
	TVTREE("tv", "T", "Programme TV", "TV", "", "tree");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	final String iconUrl;
	final String summary = "";
	/**
	 * Must not be null: SourceEntry calls equals on it, and "" gives the "@h" + code help key.
	 */
	final String htmlContent = "";

	/**
	 * Constants without input get pageUrl "x" and empty query and icon URLs.
	 */
	DailySources(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "", "");
	}

	DailySources(final String code, final String letter, final String label, final String pageUrl, final String queryUrl, final String iconUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		this.iconUrl = iconUrl;
	}

	public final static String getDailyKey() {
		return "Quotidien";
	}

	public final static String getCategory() {
		return "3";
	}
}
