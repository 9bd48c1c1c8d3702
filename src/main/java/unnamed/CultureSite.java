package unnamed;

/**
 * Libraries and book sites (Éole, Le Vésinet, BnFA, Critiques libres). A detail constant is coded
 * as its search constant's code plus "d"; EOLEDETAIL is the detail of EOLE. Other base codes must
 * not end in "d".
 */
public enum CultureSite {

	/**
	 * Base codes here do not end in "d", so a detail code can never equal a base code.
	 */
	AUDIOTHEQUES("audio", "A", "Audiothèques", "1", "Titre ou auteur :", ""),
	BNFA("bnfa", "B", "BnFA, bibliothèque numérique accessible", "1", "Titre ou auteur :", ""),
	BNFA_DETAIL("bnfad", "B", "BnFA, fiche de l'ouvrage"),
	CRITIQUELIVRE("cl", "C", "Critiques de livres", "1", "Titre ou auteur :", ""),
	CRITIQUELIVRE_DETAIL("cld", "C", "Critiques de livres, critique"),
	EOLE("eole", "E", "Éole, recherche d'un ouvrage", "1", "Titre ou auteur :", ""),
	EOLEAUTHOR("eolea", "E", "Éole, ouvrages d'un auteur"),
	EOLEDETAIL("eoled", "E", "Éole, fiche de l'ouvrage"),
	EOLEDOWNLOAD("eolet", "E", "Éole, téléchargement"),
	EOLEDVD("eolev", "E", "Éole, films en audiodescription"),
	EOLENEWS("eolen", "E", "Éole, les nouveautés"),
	/**
	 * Unlike the "1" searches, this one has "a" and a second prompt in formUrl.
	 */
	EOLEUSER("eoleu", "E", "Éole, mon compte", "a", "Identifiant :", "Mot de passe :"),
	VESINET("vesinet", "V", "Médiathèque du Vésinet", "1", "Titre ou auteur :", ""),
	VESINET_DETAIL("vesinetd", "V", "Médiathèque du Vésinet, fiche de l'ouvrage"),
	VESINET_DOWNLOAD("vesinett", "V", "Médiathèque du Vésinet, téléchargement"),
	VESINETNOUVEAUTES("vesinetn", "V", "Médiathèque du Vésinet, les nouveautés"),
	VESINETUSER("vesinetu", "V", "Médiathèque du Vésinet, mon compte");

	public final String code;
	final String letter;
	public final String label;
	final String pageUrl;
	final String queryUrl;
	final String formUrl;
	final String hint = "";
	/**
	 * Null: SourceEntry then uses the "@h" + code help key.
	 */
	String htmlContent = null;
	/**
	 * Stay null: no library has sub-sources.
	 */
	String[] subSources = null;
	/**
	 * Left null like subSources.
	 */
	String[] subTitles = null;

	/**
	 * Constants without input get pageUrl "x" and empty query and form URLs.
	 */
	CultureSite(final String code, final String letter, final String label) {
		this(code, letter, label, "x", "", "");
	}

	CultureSite(final String code, final String letter, final String label, final String pageUrl, final String queryUrl, final String formUrl) {
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.pageUrl = pageUrl;
		this.queryUrl = queryUrl;
		this.formUrl = formUrl;
	}

	public final static String getCultureKey() {
		return "Ouvrage";
	}

	public final static String getCategory() {
		return "x";
	}
}
