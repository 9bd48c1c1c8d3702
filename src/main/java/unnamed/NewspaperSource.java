/*
 * Enumerates press sources, each with a string code, a one-character letter and a display label. A
 * few entries also carry an HTML description. The three-argument constructor leaves the
 * description at its empty-string default, and the four-argument one overwrites it. Letters repeat
 * across sources, so only the code tells two entries apart. The static getters return fixed
 * strings shared by the whole group.
 */
package unnamed;

public enum NewspaperSource {
	
    /**
     * Codes are kept as strings so their leading zeros survive; from here down to LEPERCHE they
     * run without gaps from 0000 to 0074.
     */
    AFP("0000","A", "AFP"),
    
    REUTERS("0001","A", "Agence Reuters"),
    
    PIANISTE("0002","p", "Pianiste"),
    
    LMI("0003","I", "Le Monde Informatique"),
    
    ATLANTICO("0004","A", "Atlantico"),
    
    AVANTAGES("0005","A", "Avantages"),
    
    LEBERRY("0006","B", "Le Berry Républicain"), 
    
    CHALLANGES("0007","C", "Challenges"), 
    
    CHARENTELIBRE("0008","C", "Charente Libre"), 
    
    COURRIERINTERNATIONAL("0009","C", "Courrier International"), 
    
    LACROIX("0010","C", "La-Croix"), 
    
    LEDAUPHINE("0011","D", "Le Dauphiné Libéré"), 
    
    LADEPECHE("0012","D", "La Dépêche du Midi"), 
    
    DNA("0013","D", "Les Dernières Nouvelles d'Alsace"), 
    
    LESECHOS("0014","E", "Les Echos"), 
    
    ELLE("0015","E", "Elle"), 
    
    LEQUIPE("0016","E", "L'Equipe"), 
    
    FEMMEACTUELLE("0017","F", "Femme actuelle"),
    
    LEFIGARO("0018","F", "Le Figaro"),    
    
    FUTURA("0019","F", "Futura Sciences"), 
    
    HANDICAPFR("0020","H", "Handicap.fr"), 
    
    HUMANITE("0021","H", "L'Humanité"), 
    
    LINDEPENDANT("0022","I", "L'Indépendant, quotidien de l'Aude et des Pyrénées-Orientales"), 
    
    LEJDD("0023","J", "Le JDD"), 
    
    LIBERATION("0024","L", "Libération"), 
    
    MARIECLAIRE("0025","M", "Marie Claire"), 
    
    LEMONDE("0026","M", "Le Monde"), 
    
    LEMONDEDIPLOMATIQUE("0027","M", "Le Monde Diplomatique"), 
    
    LEMONITEUR("0028","M", "Le Moniteur"), 
    
    LAMONTAGNE("0029","M", "La Montagne"), 
    
    LENOUVELECONOMISTE("0030","N", "Le Nouvel Economiste"), 
    
    LOBS("0031","O", "L'Obs"),     

    COURRIEROUEST("0032","C", "Courrier de l'Ouest"), 
    
    OUESTFRANCE("0033","O", "Ouest-France"), 
    
    LEPARISIEN("0034","P", "Le Parisien"), 
    
    PARISMATCH("0035","P", "Paris Match"), 
    
    PELERIN("0036","P", "Pèlerin"), 
    
    LEPOINT("0037","P", "Le Point"), 
    
    LEPROGRES("0038","P", "Le Progrès"), 
    
    NOUVELLEREPUBLIQUE("0039","R", "La Nouvelle République"), 
    
    REPUBLIQUECENTRE("0040","R", "La République du Centre"), 
    
    REPUBLIQUEPYRENEES("0041","R", "La République des Pyrénées"), 
    
    REPUBLICAINLORRAIN("0042","R", "Le Républicain Lorrain"), 
    
    RUSTICA("0043","R", "Rustica"), 
    
    SCIENCEAVENIR("0044","S", "Science et Avenir"), 
    
    SLATE("0045","S", "Slate"), 
    
    SUDOUEST("0046","S", "Sud-Ouest"), 
    
    LETELEGRAMME("0047","T", "Le Télégramme, le quotidien de la Bretagne"), 
    
    TELERAMA("0048","T", "Télérama"), 
    
    TOPSANTE("0049","T", "Top Santé"),     
    
    VINGTMN("0050","V", "20 minutes"), 
    
    LAVOIXDUNORD("0051","V", "La Voix du Nord"), 
    
    VSD("0052","V", "VSD"), 
    
    LEXPRESS("0053","X", "L'Express"), 
    
    
    MAG60MC("0054","6", "60 millions de consommateurs"), 
    
    BOURSIER("0055","B", "Boursier.com, Flux d'actualités sur la bourse"),  
    
    
    VALEURSACTUELLES("0056","V", "Valeurs actuelles"),
    
    COURRIERPICARD("0057","C", "Courrier Picard"),

    NICEMATIN("0058","N", "Nice Matin"),
    
    VARMATIN("0059","V", "Var Matin"), 
    
    LEBIENPUBLIC("0060","B", "Le Bien public"), 
    
	LUNION("0061","U", "L'Union"), 
    
    LESTREPUBLICAIN("0062","E", "L'Est Républicain"), 
    
    PRESSEOCEAN("0063","P", "Presse océan"), 
    
    LECHOREPUBLICAIN("0064","E", "L'Echo Républicain"), 
    
    PRESSEDARMOR("0065","P", "Presse d'Armor"), 
    
    ZINFOS("0066","Z", "ZInfos 974, l'info de l'ile de La Réunion"), 
    
    FRANCEFOOTBALL("0067","F", "France Football"),
    
    LIRE("0068","L", "Lire, magasine Culture L'Express"), 
    
    LAGAZETTEDEMONTPELLIER("0069","G", "La Gazette de Montpellier"), 
    
    AUTOJOURNAL("0070","A", "Autojournal"),
 
    LAPROVENCE("0071","P", "La Provence"),
 
    CORSEMATIN("0072","C", "Corse matin"),
 
    CAUSEUR("0073","C", "Causeur"),
 
    LEPERCHE("0074","L", "Le Perche"),
    
    /**
     * These three 9x99 entries are the only ones built with the four-argument constructor, so only
     * they have a non-empty description; it contains HTML such as a line break.
     */
    YOUTUBE_CHANNEL("9199", "Y", "Chaîne Youtube", "Les chaînes Youtube.<br>Choisissez une chaîne puis valider pour lancer la localisation des émissions disponibles."),
    
    ALLOCINE("9299", "A", "AlloCiné, les flux", "Les flux AlloCiné.- Vous pouvez localiser les films de la semaine ou encore à l'affiche ou à venir"),
    
    MARMITONRSS("9499", "M", "Marmiton, les flux",  "Les flux Marmiton.- Vous pouvez localiser le menu de la semaine ou les dernière recettes publiées."),
    
    
    /**
     * This is the only code that is not four digits, so Integer.parseInt on every code would throw
     * NumberFormatException here.
     */
    TVREPLAY("tvr", "L", "France Télévisions en rattrapage"),
    
	/**
	 * Sources from outside France form a separate block starting at 0100, so 0075 to 0099 are not
	 * taken by any constant.
	 */
	GOOGLEAFP("0100","A", "Google AFP, USA"),
	
	THEGUARDIAN("0101","G", "The Guardian, UK"),
	
	THEINDEPEDENT("0102","I", "The Independent, UK"),
	
	LESOIR("0103","S", "Le Soir, Belgique"),

	WASHINGTONPOST("0104","W", "The Washington Post, USA"),
	
	LETEMPS("0105","T", "Le Temps, Suisse"),
	
	LEDEVOIR("0106", "L", "Le Devoir, Canada")
	;

	/**
	 * code and label are public, while letter and description are reachable only inside the
	 * package.
	 */
	public final String code;
	final String letter;
	public final String label;
	/**
	 * Defaults to the empty string rather than null, so a description read from a three-argument
	 * constant is always a usable string.
	 */
	String description="";

	/**
	 * Sets no description, so the empty-string initializer above remains.
	 */
	NewspaperSource(final String code, final String letter, final String label) {				
		this.code = code;
		this.letter = letter;
		this.label = label;
	}    
	
	NewspaperSource(final String code, final String letter, final String label, final String description) {				
		this.code = code;
		this.letter = letter;
		this.label = label;
		this.description = description;
	}  
    
    /**
     * These getters are static, so they describe the press category as a whole rather than one
     * source.
     */
    public final static String getNewsKind() {
		return "news";
	}

	public final static String getSourceKind() {
		return "Presse";
	}

	public final static String getTreeType() {
		return "tree";
	}

	public final static String getPageType() {
		return "Page";
	}
    
}
