/*
 * Describes a translation form. Its single constant holds a code, kind, label, action, button
 * label and two arrays of language names and language codes. The arrays are parallel by index, and
 * index 0 of each holds a column heading ("Langue", "Code") rather than a language. The static
 * getters return fixed strings for the group.
 */
package unnamed;

public enum TranslationService {
	
	
	/**
	 * The leading int selects this constructor; the body never reads it.
	 */
	GOOGLETRADUCTION(0, "googletranslate","G", "Google traduction", "gt", 
	"Traduire *",    // label	
	new String[] {
			"Langue",
			"afrikaans",
			"albanais",
			"allemand",
			"anglais",
			"arabe",
			"arménien",
			"azéri",
			"basque",
			"bengali",
			"biélorusse",
			"bulgare",
			"catalan",
			"chinois",
			"coréen",
			"créole haïtien",
			"croate",
			"danois",
			"espagnol",
			"espéranto",
			"estonien",
			"finnois",
			"français",
			"galicien",
			"gallois",
			"géorgien",
			"grec",
			"gujarati",
			"hébreu",
			"hindi",
			"hongrois",
			"indonésien",
			"irlandais",
			"islandais",
			"italien",
			"japonais",
			"kannada",
			"latin",
			"letton",
			"lituanien",
			"macédonien",
			"malaisien",
			"maltais",
			"néerlandais",
			"norvégien",
			"persan",
			"polonais",
			"portugais",
			"roumain",
			"russe",
			"serbe",
			"slovaque",
			"slovène",
			"suédois",
			"swahili",
			"tagalog",
			"tamul",
			"tchèque",
			"telugu",
			"thaï",
			"turc",
			"ukrainien",
			"urdu",
			"vietnamien",
			"yiddish",
		 },
		 new String[] {
				"Code",
				"af",
				"sq",
				"de",
				"en",
				"ar",
				"hy",
				"az",
				"eu",
				"bn",
				"be",
				"bg",
				"ca",
				"zh-CN",
				"ko",
				"ht",
				"hr",
				"da",
				"es",
				"eo",
				"et",
				"fi",
				"fr",
				"gl",
				"cy",
				"ka",
				"el",
				"gu",
				"iw",
				"hi",
				"hu",
				"id",
				"ga",
				"is",
				"it",
				"ja",
				"kn",
				"la",
				"lv",
				"lt",
				"mk",
				"ms",
				"mt",
				"nl",
				"no",
				"fa",
				"pl",
				"pt",
				"ro",
				"ru",
				"sr",
				"sk",
				"sl",
				"sv",
				"sw",
				"tl",
				"ta",
				"cs",
				"te",
				"th",
				"tr",
				"uk",
				"ur",
				"vi",
				"yi",
				 }
		 
	),
	/**
	 * A trailing comma after the last constant is legal before this semicolon.
	 */
	;


	public final String code;
	final String kind;
	final String label;
	String action; 
	String buttonLabel="";
	/**
	 * hint and note are assigned by no constructor, so they stay empty strings.
	 */
	String hint="";  
	String note=""; 
	/**
	 * Null only as an initializer; the constructor replaces them with the arrays passed in.
	 */
	String[] languageNames=null; 
	String[] languageCodes=null; 
	
	TranslationService(int i, final String code, final String kind, final String label, final String action, final String buttonLabel, final String[] languageNames, final String[] languageCodes) {
		this.code = code;
    	this.kind = kind;    		
    	this.label = label;
    	this.action = action;
    	this.buttonLabel = buttonLabel;
    	this.languageNames = languageNames;
    	this.languageCodes = languageCodes;    	
	}
	
	public final static String getServiceKind() {
		return "Transport";
	}

	public final static String getServiceId() {
		return "4";
	}
	
}
