/*
 * Enumerates directory lookup sources: one fixed-information entry and five search forms. Each has
 * a code, a one-letter kind, a label, a group and an HTML description. The search forms also carry
 * name and address field hints. The two constructors differ only in the hints, which the
 * six-argument one leaves null. The static getters return fixed strings shared by the whole group.
 */
package unnamed;

public enum SiteSource {
	
	/**
	 * This is the only constant built by the six-argument constructor, so its nameHint and
	 * addressHint are null rather than empty.
	 */
	NBUTILES(0, "8800",     "N", "Numéros utiles",                        "x", "<p>Numéros d'urgence</p>"), 

	PAGESBLANCHES("pb",    "B", "Pages Blanches, Recherche d'un particulier", "a",
			"Nom ou prénom et nom *",       // label
			"Adresse *",                    // label
			"<p>Recherche d'un particulier dans un annuaire.</p>"
			+ "<ul><li>Saisissez le nom ou le prénom suivi du nom</li>"
			+ "<li>saisissez l'adresse ou la localité</li></ul>"),
	PAGESJAUNES("pj",      "B", "Pages Jaunes, Recherche d'un professionnel", "a",
			"Nom ou prénom et nom *",    // label
			"Adresse *",                 // label
			"<p>Recherche d'un professionel dans un annuaire.</p>"
			+ "<ul><li>Saisissez le nom ou la raison sociale</li>"
			+ "<li>saisissez l'adresse ou la localité</li></ul>"),
			
	PAR118218("par118218", "B", "118218, Recherche d'un particulier", "a",
			"Nom ou prénom et nom *",
			"Adresse *",
			"<p>Recherche d'un particulier dans un annuaire.</p>"
			+ "<ul><li>Saisissez le nom ou le prénom suivi du nom</li>"
			+ "<li>saisissez l'adresse ou la localité</li></ul>"),
	PRO118218("pro118218", "J", "118218, Recherche d'un professionnel", "a",
			"Nom ou prénom et nom *",      // label
			"Adresse *",                 // label
			"<p>Recherche d'un professionel dans un annuaire.</p>"
			+ "<ul><li>Saisissez le nom ou la raison sociale</li>"
			+ "<li>saisissez l'adresse ou la localité</li></ul>"),			
			
	/**
	 * Group "1" and an empty addressHint give this form a single phone field; Search118218Page
	 * reads this entry's code and label.
	 */
	INVERSE("ai",      "I", "Recherche à partir du numéro", "1",
			"Téléphone *",    // label
			"",                                                    // label
			"<p>Recherche dans l'annuaire inversé.</p>"
			+ "<ul><li>Pour retrouver un abonné, saisissez les 10 chiffres du numéro de téléphone, sans espace.</li></ul>");

	public final String code;
	final String kind;
	public final String label;
	final String group;
	/**
	 * Not final, because the six-argument constructor never assigns them and they keep Java's null
	 * default.
	 */
	String nameHint;  
	String addressHint; 
	/**
	 * Both constructors overwrite this null initializer with the description they receive.
	 */
	String description=null;    
	
	SiteSource(int i, final String code, final String kind, final String label, final String group, final String description) {				
		this.code = code;
    	this.kind = kind;    		
    	this.label = label;
    	this.group = group;   
    	this.description = description; 
	}
	
	SiteSource(final String code, final String kind, final String label, final String group, final String nameHint, final String addressHint, final String description) {				
		this.code = code;
    	this.kind = kind;    		
    	this.label = label;
    	this.group = group;
    	this.nameHint = nameHint;
    	this.addressHint = addressHint;
    	this.description = description;
	}
	
	/**
	 * These getters are static, so they return the same string regardless of which source is in
	 * use.
	 */
	public final static String getLocatorName() {
		return "dalvevo";
	}

	public final static String getDefaultKey() {
		return "x";
	}

}
