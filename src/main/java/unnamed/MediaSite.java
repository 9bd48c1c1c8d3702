package unnamed;

/**
 * Audio and video sites. A detail constant is coded as its search constant's code plus "d";
 * SourceFactory builds the PAROLESCHANSONS detail code the same way.
 */
public enum MediaSite {

	DAILYMOTION("dm", "D", "Dailymotion", "1", "Rechercher :"),
	DAILYMOTION_DETAIL("dmd", "D", "Dailymotion, vidéo"),
	DEEZER("dz", "D", "Deezer", "1", "Rechercher :"),
	DEEZER_DETAIL("dzd", "D", "Deezer, écoute"),
	INA("ina", "I", "INA, archives radio et télévision", "1", "Rechercher :"),
	INA_DETAIL("inad", "I", "INA, archive"),
	YOUTUBE("yt", "Y", "Youtube", "1", "Rechercher :"),
	YOUTUBE_DETAIL("ytd", "Y", "Youtube, vidéo"),
	/**
	 * No detail constant exists for this entry; SourceFactory builds "parolesd" from the code.
	 */
	PAROLESCHANSONS("paroles", "P", "Paroles de chansons", "1", "Titre ou artiste :"),
	/**
	 * The live radio and TV constants take no input and have no detail.
	 */
	SRF("srf", "R", "Radios françaises en direct"),
	SRI("sri", "R", "Radios internationales en direct"),
	SRL("srl", "R", "Radios locales en direct"),
	STF("stf", "T", "Télévisions françaises en direct"),
	STI("sti", "T", "Télévisions internationales en direct"),
	STL("stl", "T", "Télévisions locales en direct");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	/**
	 * SourceEntry copies these as they are, so none may be null.
	 */
	final String htmlContent;
	final String iconUrl = "";
	final String summary = "";

	MediaSite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "");
	}

	MediaSite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		// The key is "@h" plus the code, for example "@hdm" for DAILYMOTION. Other enums get the
		// same key from SourceEntry when their htmlContent is null.
		this.htmlContent = "@h" + code;
	}

	public final static String getMediaKind() {
		return "rf";
	}

	public final static String getCategory() {
		return "6";
	}
}
