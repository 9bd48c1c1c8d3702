/*
 * Builds a fixed catalogue of menu entries, where each constant is either a section header or an
 * item copied from a constant of another source enum (NewspaperSource, RadioStation, FinanceSite
 * and others). One constructor per source type maps that source's fields onto a shared set of
 * fields: title is usually letter + ". " + label, and code, URLs, HTML content and a category
 * string follow. When a source gives no HTML, htmlContent falls back to "@h" followed by the entry
 * code. Declaration order is the order values() returns, so each section header sits just before
 * the items that follow it in the list.
 */
package unnamed;

public enum SourceEntry {

	/**
	 * Header entries built with the eleven-string constructor: pageUrl gets "0", most other fields
	 * are empty strings, and category and description keep their default "".
	 */
	Favoris("a", "Mes Favoris", "custom", "", "", "", "", "0", "", "", ""), 
	
	Recherches("a", "Mes recherches", "search", "", "", "", "", "0", "", "", ""), 
	
	Search("ah", "R. Rechercher un journal, un podcast, une source", "search", "lsearch", "Rechercher :", "", "", "1", "@hls", "",""),
	
	Annuaire("a", "Annuaires", "Annuaire", "", "", "", "", "0", "", "", ""), 

	// * * * service de localisation :
	PAGESBLANCHES("ah", SiteSource.PAGESBLANCHES),
	PAGESJAUNES("ah", SiteSource.PAGESJAUNES),
	INVERSE("ah", SiteSource.INVERSE),
	PAR118218("ah", SiteSource.PAR118218),
	PRO118218("ah", SiteSource.PRO118218),
	NBUTILES("ah", SiteSource.NBUTILES),
	
	// * * * sites de commerce
	COMMERCE("Commerce en ligne", "Commerce", "7"),

	PICARD("ah", PicardSite.PICARD),
	PICARDMENU("ah", PicardSite.PICARDMENU),
	PICARDSELECTION("ah", PicardSite.PICARDSELECTION),

	// * * * Culture générale
	culture("a", "Culture générale", "culture", "", "", "", "", "0", "", "", ""),
	
	CONJUGAISON("ah", DictionarySite.CONJUGAISON),
	WIKTIONNAIRE("ah", DictionarySite.WIKTIONNAIRE),
	SYNONYME("ah", DictionarySite.SYNONYME),
	WIKIPEDIA("ah", DictionarySite.WIKIPEDIA),
	REVE("ah", DictionarySite.REVE),

	// * * * Finance
	FINANCE("Economie, finance", "finance", "5"),

	CAC("ah", FinanceSite.CAC),
	CAC40("ah", FinanceSite.CAC40),
	SBF1("ah", FinanceSite.SBF1),
	/**
	 * The constant name here differs from the FinanceSite constant it copies, so valueOf("SBFB")
	 * finds this entry while the source constant is SBF2.
	 */
	SBFB("ah", FinanceSite.SBF2),
	SBFC("ah", FinanceSite.SBF3),
	OR("ah", FinanceSite.OR),
	INDICES("ah", FinanceSite.INDICES),

	// * * * musique
	MUSIC("Flux audio vidéo, musique", "rf", "6"),

	SRF("ah", MediaSite.SRF),
	SRI("ah", MediaSite.SRI),
	SRL("ah", MediaSite.SRL),
	STF("ah", MediaSite.STF),
	STI("ah", MediaSite.STI),
	STL("ah", MediaSite.STL),
	DAILYMOTION("ah", MediaSite.DAILYMOTION),
	INA("ah", MediaSite.INA),
	Youtube("ah", MediaSite.YOUTUBE),
	/**
	 * Although it sits in the music section, this entry copies a NewspaperSource; the code
	 * override in that constructor sets its category to "6", the same id as the MUSIC header.
	 */
	CHANNELYOUTUBE("a", NewspaperSource.YOUTUBE_CHANNEL),
	DEEZER("a", MediaSite.DEEZER),
	PAROLESMUSIQUE("a", MediaSite.PAROLESCHANSONS),

	// * * * Loisirs
	Hobby("a", "Hobby, loisirs, jeux", "Hobby", "", "", "", "", "0", "", "", ""),

	MARMITON("ah", LeisureSite.MARMITON),
	MARMITONVIDEO("ah", LeisureSite.MARMITONVIDEO),
	/**
	 * Also a NewspaperSource, so its category is set to "x" by the override in that constructor
	 * instead of "1" or "2".
	 */
	MARMITONRSS("ah", NewspaperSource.MARMITONRSS),
	THERMOMIX("ah", LeisureSite.THERMOMIX),
	FDJ("ah", LeisureSite.FDJ),
	MOTSCROISES("ah", LeisureSite.MOTSCROISES),

	// * * * Langue
	Langue("a", "Langue", "Langue", "", "", "", "", "0", "", "", ""),

	/**
	 * Uses the translation constructor, which fills the form fields and both language arrays from
	 * the TranslationService constant.
	 */
	GOOGLETRANSLATE(49, "a", TranslationService.GOOGLETRADUCTION),
	WRFREN("ah", "W. Dictionnaire WordReference - Français anglais", "Langue", "oxford", "Mot à traduire :", "", "", "1", "@hl1", "", ""),
	WRENFR("ah", "W. Dictionnaire WordReference - Anglais Français", "Langue", "oxford0", "Mot à traduire :", "", "", "1", "@hl1", "", ""),

	// * * * Culture, livres, cinéma
	Ouvrage("a", "Ouvrage, film", "Ouvrage", "", "", "", "", "0", "", "", ""),
	
	EOLE("a", CultureSite.EOLE),
	EOLENEWS("a", CultureSite.EOLENEWS),
	EOLEUSER("a", CultureSite.EOLEUSER),
	EOLEDVD("a", CultureSite.EOLEDVD),
	VESINET("a", CultureSite.VESINET),
	VESINETNOUVEAUTES("a", CultureSite.VESINETNOUVEAUTES),
	BNFA("ah", CultureSite.BNFA),
	CRITIQUESLIVRE("ah", CultureSite.CRITIQUELIVRE),
	
	// === Presse ===
	News("Presse", "news", "1"),
	
	AFP("ah", NewspaperSource.AFP),
	REUTERS("ah", NewspaperSource.REUTERS),
	
	ATLANTICO("ah", NewspaperSource.ATLANTICO),
	AUTOJOURNAL("ah", NewspaperSource.AUTOJOURNAL),
	AVANTAGES("ah", NewspaperSource.AVANTAGES),
	LEBERRY("ah", NewspaperSource.LEBERRY),
	LEBIENPUBLIC("ah", NewspaperSource.LEBIENPUBLIC),
	BOURSIER("ah", NewspaperSource.BOURSIER),
	CAUSEUR("ah", NewspaperSource.CAUSEUR),
	CHALLANGES("ah", NewspaperSource.CHALLANGES),
	CHARENTELIBRE("ah", NewspaperSource.CHARENTELIBRE),
	CORSEMATIN("ah", NewspaperSource.CORSEMATIN),
	COURRIERINTERNATIONAL("ah", NewspaperSource.COURRIERINTERNATIONAL), 
	COURRIEROUEST("ah", NewspaperSource.COURRIEROUEST),
	COURRIERPICARD("ah", NewspaperSource.COURRIERPICARD),
	
	LACROIX("ah", NewspaperSource.LACROIX),
	LEDAUPHINE("ah", NewspaperSource.LEDAUPHINE),
	LADEPECHE("ah", NewspaperSource.LADEPECHE),
	DNA("ah", NewspaperSource.DNA),
	LESECHOS("ah", NewspaperSource.LESECHOS),
	LECHOREP("ah", NewspaperSource.LECHOREPUBLICAIN),
	ELLE("ah", NewspaperSource.ELLE),
	LESTREPUBLICAIN("ah", NewspaperSource.LESTREPUBLICAIN),
	LEQUIPE("ah", NewspaperSource.LEQUIPE),
	FEMMEACTUELLE("ah", NewspaperSource.FEMMEACTUELLE),
	FIGARO("ah", NewspaperSource.LEFIGARO),
	FRANCEFOOTBALL("ah", NewspaperSource.FRANCEFOOTBALL),
	FUTURA("ah", NewspaperSource.FUTURA),
	HANDICAPFR("ah", NewspaperSource.HANDICAPFR),
	HUMANITE("ah", NewspaperSource.HUMANITE),
	
	LINDEPENDANT("ah", NewspaperSource.LINDEPENDANT),
	LMI("ah", NewspaperSource.LMI),
	LEJDD("ah", NewspaperSource.LEJDD),

	LEPERCHE("ah", NewspaperSource.LEPERCHE),
	LIBERATION("ah", NewspaperSource.LIBERATION),
	LIRE("ah", NewspaperSource.LIRE),
	MARIECLAIRE("ah", NewspaperSource.MARIECLAIRE),
	LEMONDE("ah", NewspaperSource.LEMONDE),
	LEMONDEDIPLOMATIQUE("ah", NewspaperSource.LEMONDEDIPLOMATIQUE),
	LEMONITEUR("ah", NewspaperSource.LEMONITEUR),
	LAMONTAGNE("ah", NewspaperSource.LAMONTAGNE),
	NICEMATIN("ah", NewspaperSource.NICEMATIN),
	LENOUVELECONOMISTE("ah", NewspaperSource.LENOUVELECONOMISTE),
	LOBS("ah", NewspaperSource.LOBS),
	OUESTFRANCE("ah", NewspaperSource.OUESTFRANCE),

	LEPARISIEN("ah", NewspaperSource.LEPARISIEN),

	PARISMATCH("ah", NewspaperSource.PARISMATCH),
	PELERIN("ah", NewspaperSource.PELERIN),
	PIANISTE("ah", NewspaperSource.PIANISTE),
	LEPOINT("ah", NewspaperSource.LEPOINT),
	PRESSEDARMOR("ah", NewspaperSource.PRESSEDARMOR),
	PRESSEOCEAN("ah", NewspaperSource.PRESSEOCEAN),

	LEPROGRES("ah", NewspaperSource.LEPROGRES),

	LAPROVENCE("ah", NewspaperSource.LAPROVENCE),
	NOUVELLEREPUBLIQUE("ah", NewspaperSource.NOUVELLEREPUBLIQUE),
	REPUBLIQUECENTRE("ah", NewspaperSource.REPUBLIQUECENTRE),
	REPUBLIQUEPYRENEES("ah", NewspaperSource.REPUBLIQUEPYRENEES),
	REPUBLICAINLORRAIN("ah", NewspaperSource.REPUBLICAINLORRAIN),
	RUSTICA("ah", NewspaperSource.RUSTICA),
	SCIENCEAVENIRAVENIR("ah", NewspaperSource.SCIENCEAVENIR),
	SLATE("ah", NewspaperSource.SLATE),
	SUDOUEST("ah", NewspaperSource.SUDOUEST),
	LETELEGRAMME("ah", NewspaperSource.LETELEGRAMME),
	TELERAMA("ah", NewspaperSource.TELERAMA),
	TOPSANTE("ah", NewspaperSource.TOPSANTE),

	LUNION("ah", NewspaperSource.LUNION),
	VALEURSACTUELLES("ah", NewspaperSource.VALEURSACTUELLES),
	VARMATIN("ah", NewspaperSource.VARMATIN),
	VINGTMN("ah", NewspaperSource.VINGTMN),
	LAVOIXDUNORD("ah", NewspaperSource.LAVOIXDUNORD),
	LEXPRESS("ah", NewspaperSource.LEXPRESS),

	ZINFOS("ah", NewspaperSource.ZINFOS),
	MAG60MC("ah", NewspaperSource.MAG60MC),

	// * * * * presse étrangère
	news("Presse étrangère", "news", "2"),

	LEDEVOIR("ah", NewspaperSource.LEDEVOIR),
	LESOIR("ah", NewspaperSource.LESOIR),
	LETEMPS("ah", NewspaperSource.LETEMPS),
	GOOGLEAFP("ah", NewspaperSource.GOOGLEAFP),
	WASHINGTONPOST("ah", NewspaperSource.WASHINGTONPOST),

	// * * * PODCAST
	PODCAST("Réécoute, podcast et télévision de rattrapage", "podcast", "9"),

	PCLOC("ah", RadioStation.PCLOC),
	PCAR("ah", RadioStation.PCAR),
	PCBFM("ah", RadioStation.PCBFM),
	PCFB("ah", RadioStation.PCFB),
	PCCA("ah", RadioStation.PCCA),
	PCCF("ah", RadioStation.PCCF),
	PCFC("ah", RadioStation.PCFC),
	PCEUR("ah", RadioStation.PCEUR),
	PCFO("ah", RadioStation.PCFO),
	PCFI("ah", RadioStation.PCFI),
	PCLNG("ah", RadioStation.PCLNG),
	PCFM("ah", RadioStation.PCFM),
	PCRC("ah", RadioStation.PCRC),
	PCRCF("ah", RadioStation.PCRCF),
	PCRFI("ah", RadioStation.PCRFI),
	PCRMC("ah", RadioStation.PCRMC),
	PCRTL("ah", RadioStation.PCRTL),
	PCSR("ah", RadioStation.PCSR),
	PCTEFR("ah", RadioStation.PCTEFR),
	PCVFM("ah", RadioStation.PCVFM),

	/**
	 * Copies a NewspaperSource; the override in that constructor gives it category "9", the same
	 * id as the PODCAST header.
	 */
	TVR("ah", NewspaperSource.TVREPLAY), // rattrapage TV

	// * * * SANTE
	SANTE("Santé", "sante", "10"),

	BPM("ah", HealthSite.BPM),
	DOCTISSIMO("a", HealthSite.DOCTISSIMO),

	// * * * SERVICES
	SERVICES("Services", "service", "8"),

	CALC("ah", SearchSource.CALC),
	GoogleSearch("a", SearchSource.GOOGLESEARCH),
	CODEPOSTAL("a", SearchSource.CODEPOSTAL),
	TARIFSPOSTAUXTREE("a", SearchSource.TARIFSPOSTAUXTREE),
	OCR("a", SearchSource.OCR),

	// * * * Transport
	TRANSPORT("Transport, déplacement", "Transport", "4"),
	
	RATP("ah", Endpoint.BUSRATP),
	RTM("ah", Endpoint.BUSRTM),
	GMI("a", Endpoint.GOOGLEMAP_ITINERAIRE),
	GOOGLE_METRO("a", Endpoint.GOOGLEMAPS_TRANSPORT),
	METROCONNEXIONParis(177, "a", "P. parcours dans le métro de Paris", "Transport", "mc", "", "", "", "mcp", "@ht2"),
	RUEPARISParis("a", Endpoint.RUEDEPARIS),
	SNCFVOYAGES("a", Endpoint.SNCFVOYAGES),
	SNCFFICHE("a", Endpoint.SNCFFICHESHORAIRES),
	
	// * * * questions quotidiennes
	QUOTIDIEN("Vie quotidienne", "Quotidien", "3"),
	TV("ah", DailySources.TVTREE),
	CINE("ah", NewspaperSource.ALLOCINE),
	JOUR("ah", DailySources.JOUR),
	METEO("a", DailySources.METEOFRANCE),
	/**
	 * Kind "h" here, where METEO above uses "a"; both copy from DailySources constants.
	 */
	IMETEO("h", DailySources.IMETEOFRANCE),
	METEOMONDE("a", DailySources.METEOMONDE),
	HOROSCOPE("ah", DailySources.HOROSCOPE),
	HOROSCOPECHINOIS("ah", DailySources.HOROSCOPECHINOIS),

	// last, le dalvevo lui-même
	DALVEVO("Le Dalvevo, Infos, Contact", "dalvevo", "0"),

	FLASHINFO("a", HelpPage.FLASH),
	IFLASHINFO("h", HelpPage.IFLASH),
	DOC("a", HelpPage.DOC),
	IDOC("h", HelpPage.IDOC),
	COPYRIGHT("ah", HelpPage.COPYRIGHT),
	STAT("ah", HelpPage.STAT);

	/* variables de l'enum */
	String kind;
	public String title;
	/**
	 * Most fields start as "", so a constructor that skips a field leaves an empty string rather
	 * than null.
	 */
	public String code = "";
	public String queryUrl = "";
	public String formUrl = "";
	public String hint = "";
	/**
	 * No default value; every constructor assigns it, and headers get "0".
	 */
	public String pageUrl;
	public String htmlContent = "";
	public String iconUrl = "";
	public String summary = "";
	/**
	 * Stays null except for entries built from CultureSite, SearchSource, Endpoint or
	 * TranslationService.
	 */
	String[] subSources = null;
	/**
	 * Stays null except for entries built from CultureSite, SearchSource or TranslationService;
	 * the Endpoint constructor sets subSources but not this field.
	 */
	String[] subTitles = null;
	public String category = "";
	public String description = "";

	/**
	 * Très compact : on utilise les données d'une source de presse.
	 *
	 * @param kind
	 * 
	 * @param source
	 */
	SourceEntry(String kind, NewspaperSource source) {
		this.kind = kind;
		
		title =  source.letter + ". " + source.label;
		description = source.label;
		code = source.code;
		queryUrl = "";
		formUrl = "";
		hint = "";
		// iconUrl, pageUrl and summary come from static getters, so every newspaper entry gets the
		// same three values.
		iconUrl = NewspaperSource.getTreeType();
		pageUrl = NewspaperSource.getSourceKind();
		// An empty source description is replaced by a fixed two-paragraph HTML prompt; otherwise
		// the description is used as the HTML.
		htmlContent = source.description.equals("") 
				? "<p>Lecture de la presse</p><p>Sélectionnez votre page puis un article</p>" 
				: source.description;
		summary = NewspaperSource.getPageType();		
		// Category defaults by code prefix, so a code starting with "00" gives "1" and any other
		// code gives "2". The checks below then override it by comparing codes, so any source
		// whose code equals one of those three constants' codes gets the override too.
		category = source.code.startsWith("00") ? "1" : "2";
		// mise à jour des codes
		if(source.code.equals(NewspaperSource.YOUTUBE_CHANNEL.code)) {
			category = "6";
		} else if(source.code.equals(NewspaperSource.MARMITONRSS.code)) {
			category = "x";
		} else if(source.code.equals(NewspaperSource.TVREPLAY.code)) {
			category = "9";
		}
	}	

	/**
	 * Only title, description and code depend on the station; the other fields come from static
	 * RadioStation getters and are shared by every podcast entry.
	 */
	SourceEntry(String kind, RadioStation station) {
		this.kind = kind;
		
		title =  station.letter + ". " + station.label;
		description = station.label;
		code = station.code;
		queryUrl = "";
		formUrl = "";
		hint = "";
		iconUrl = RadioStation.getTreeType();
		pageUrl = RadioStation.getCategoryKey();
		htmlContent = RadioStation.getIntroHtml();
		summary = RadioStation.getTitle();
		category = RadioStation.getMenuId();
	}

	/**
	 * Copies the per-site URLs, icon, HTML and summary; only category is shared through
	 * MediaSite.getCategory().
	 */
	SourceEntry(String kind, MediaSite media) {
		this.kind = kind;
		
		title =  media.letter + ". " + media.label;
		description = media.label;
		code = media.code;
		queryUrl = media.queryUrl;
		formUrl = "";
		hint = "";
		iconUrl = media.iconUrl;
		pageUrl = media.pageUrl;
		htmlContent = media.htmlContent;
		summary = media.summary;
		category = MediaSite.getCategory();
	}

	/**
	 * iconUrl and summary are not set here and keep their default "".
	 */
	SourceEntry(String kind, DictionarySite dictionary) {
		this.kind = kind;
		
		title =  dictionary.letter + ". " + dictionary.label;
		description = dictionary.label;
		code = dictionary.code;
		queryUrl = dictionary.queryUrl;
		formUrl = "";
		hint = "";
		pageUrl = dictionary.pageUrl;
		// A null htmlContent becomes "@h" plus the code, so a code "x1" would give "@hx1".
		htmlContent = dictionary.htmlContent == null ? "@h" + dictionary.code : dictionary.htmlContent;
		category = DictionarySite.getCategory();
	}

	SourceEntry(String kind, HealthSite health) {
		this.kind = kind;
		
		title =  health.letter + ". " + health.label;
		description = health.label;
		code = health.code;
		queryUrl = health.queryUrl;
		formUrl = "";
		hint = "";
		pageUrl = health.pageUrl;
		// Same null fallback as the other site constructors: "@h" followed by the health code.
		htmlContent = health.htmlContent == null ? "@h" + health.code : health.htmlContent;		
		category = HealthSite.getCategory();
	}

	SourceEntry(String kind, LeisureSite leisure) {
		this.kind = kind;
		
		title =  leisure.letter + ". " + leisure.label;
		description = leisure.label;
		code = leisure.code;
		queryUrl = leisure.queryUrl;
		// Unlike most constructors, formUrl is copied from the source instead of being cleared.
		formUrl = leisure.formUrl;
		hint = "";
		pageUrl = leisure.pageUrl;
		htmlContent = leisure.htmlContent == null ? "@h" + leisure.code : leisure.htmlContent;
		category = LeisureSite.getCategory();
	}

	SourceEntry(String kind, DailySources daily) {
		this.kind = kind;
		
		title =  daily.letter + ". " + daily.label;
		description = daily.label;
		code = daily.code;
		queryUrl = daily.queryUrl;
		formUrl = "";
		hint = "";
		pageUrl = daily.pageUrl;
		summary = daily.summary;
		iconUrl = daily.iconUrl;
		// This test is for an empty string, not null, so daily.htmlContent must be non-null when
		// this runs.
		htmlContent = daily.htmlContent.equals("") ? "@h" + daily.code : daily.htmlContent;
		category = DailySources.getCategory();
	}

	SourceEntry(String kind, PicardSite picard) {
		this.kind = kind;
		
		title =  picard.letter + ". " + picard.label;
		description = picard.label;
		code = picard.code;
		queryUrl = picard.queryUrl;
		formUrl = "";
		hint = "";
		pageUrl = picard.pageUrl;
		htmlContent = picard.htmlContent == null ? "@h" + picard.code : picard.htmlContent;
		category = PicardSite.getCategory();
	}

	SourceEntry(String kind, CultureSite cultureSite) {
		this.kind = kind;
		
		title =  cultureSite.letter + ". " + cultureSite.label;
		description = cultureSite.label;
		code = cultureSite.code;
		queryUrl = cultureSite.queryUrl;
		formUrl = cultureSite.formUrl;
		// This and the two array assignments below make culture entries, along with search and
		// endpoint entries, the ones that carry a hint or sub-source list.
		hint = cultureSite.hint;
		pageUrl = cultureSite.pageUrl;
		htmlContent = cultureSite.htmlContent == null ? "@h" + cultureSite.code : cultureSite.htmlContent;
		category = CultureSite.getCategory();
		subSources = cultureSite.subSources;
		subTitles = cultureSite.subTitles;
	}

	SourceEntry(String kind, SearchSource search) {
		this.kind = kind;
		
		title =  search.letter + ". " + search.label;
		description = search.label;
		code = search.code;
		queryUrl = search.queryUrl;
		formUrl = search.formUrl;
		hint = "";
		pageUrl = search.pageUrl;
		htmlContent = search.htmlContent;
		category = SearchSource.getCategory();
		summary = search.summary;
		iconUrl = search.iconUrl;
		// The arrays are assigned by reference, so the entry and the SearchSource constant share
		// the same array objects.
		subSources = search.subSources;
		subTitles = search.subTitles;
	}

	SourceEntry(String kind, HelpPage help) {
		this.kind = kind;
		
		// The title prefix comes from help.kind, not a letter field, and help.info serves as both
		// pageUrl and, unless it is "x", the summary.
		title =  help.kind + ". " + help.label;
		description = help.label;
		code = help.code;
		queryUrl = "";
		formUrl = "";
		hint = "";
		iconUrl = help.treeType;
		pageUrl = help.info;
		htmlContent = help.html == null ? "@h" + help.code : help.html;
		// An info of "x" gives an empty summary; any other value is copied as is.
		summary = help.info.equals("x") ? "" : help.info;
		category = HelpPage.getPageId();
	}

	SourceEntry(String kind, SiteSource service) {
		this.kind = kind;
		
		title =  service.kind + ". " + service.label;
		description = service.label;
		code = service.code;
		// queryUrl holds the source's name hint, and the group string below is used as both
		// pageUrl and summary.
		queryUrl = service.nameHint;
		formUrl = service.addressHint;
		formUrl = "";
		hint = "";
		pageUrl = service.group;
		htmlContent = service.description;
		// A group of "x" gives an empty summary, as in the HelpPage constructor.
		summary = service.group.equals("x") ? "" : service.group;
		category = SiteSource.getDefaultKey();
	}

	SourceEntry(String kind, FinanceSite finance) {
		this.kind = kind;
		
		title =  finance.letter + ". " + finance.label;
		description = finance.label;
		code = finance.code;
		queryUrl = "";
		formUrl = "";
		hint = "";
		iconUrl = finance.iconUrl;
		pageUrl = finance.pageUrl;
		htmlContent = finance.htmlContent == null ? "@h" + finance.code : finance.htmlContent;
		// summary gets the same value as pageUrl.
		summary = finance.pageUrl;
		category = FinanceSite.getCategory();
	}

	SourceEntry(String kind, Endpoint endpoint) {
		this.kind = kind;
		
		title =  endpoint.letter + ". " + endpoint.label;
		description = endpoint.label;
		code = endpoint.code;
		queryUrl = endpoint.queryUrl;
		formUrl = endpoint.formUrl;
		hint = endpoint.hint;
		// subSources is copied but subTitles keeps its null default, and iconUrl and summary are
		// set to empty.
		subSources = endpoint.subSources;
		iconUrl = "";
		pageUrl = endpoint.pageUrl;
		htmlContent = endpoint.htmlContent == null ? "@h" + endpoint.code : endpoint.htmlContent;
		summary = "";
		category = Endpoint.getCategory();
	}

	/**
	 * Les entrées très simples : pour les sous menus.
	 * 
	 * @param title
	 * @param type
	 * @param id
	 */
	SourceEntry(String title, String type, String id) {
		kind = "ah";
		this.title = title;
		category = id;
		pageUrl = "0";
		htmlContent = "@h" + id;
	}

	/**
	 * Traduction
	 * 
	 * @param code
	 * @param kind
	 * @param translation
	 */
	SourceEntry(int code, String kind, TranslationService translation) {
		this.kind = kind;
		
		this.title =  translation.kind + ". " + translation.label;
		description = translation.label;
		this.code = translation.code;
		queryUrl = translation.buttonLabel;
		formUrl = translation.hint;
		hint = translation.note;
		subSources = translation.languageNames;
		subTitles = translation.languageCodes;
		iconUrl = "";
		pageUrl = translation.action;
		htmlContent = "@h" + translation.code;
		summary = "";
		category = TranslationService.getServiceId();
	}

	/**
	 * most complete constructor, but more complex...
	 *
	 * @param kind
	 * @param name
	 * @param type
	 * @param code
	 * @param queryUrl
	 * @param formUrl
	 * @param hint
	 * @param pageNum
	 * @param info
	 * @param iconString
	 * @param description
	 */
	SourceEntry(String kind, String name, String type, String code, String queryUrl, String formUrl, String hint, String pageNum, String info, String iconString, String description) {
		this.kind = kind;
		this.title = name;
		this.code = code;
		this.queryUrl = queryUrl;
		this.formUrl = formUrl;
		this.hint = hint;
		this.pageUrl = pageNum;
		this.htmlContent = info;
		// Only the exact value "@h" is completed with the code, so info "@h" with code "lsearch"
		// gives "@hlsearch"; any longer value is kept as is.
		if(htmlContent.equals("@h")) {
			htmlContent += code;
		}
		this.iconUrl = iconString;
		this.summary = description;
	}

	/**
	 * General case
	 * 
	 * @param code
	 * @param kind
	 * @param entry
	 * @param source
	 * @param pageType
	 * @param queryString
	 * @param formUrl
	 * @param hint
	 * @param pageNum
	 * @param info
	 */
	SourceEntry(int code, String kind, String entry, String source, String pageType, String queryString, String formUrl, String hint, String pageNum, String info) {
		this.kind = kind;
		this.title = entry;
		this.code = pageType;
		this.queryUrl = queryString;
		this.formUrl = formUrl;
		this.hint = hint;
		this.pageUrl = pageNum;
		this.htmlContent = info;
		this.iconUrl = "";
		this.summary = "";
	}

}
