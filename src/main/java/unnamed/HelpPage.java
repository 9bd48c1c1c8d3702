/*
 * Enumerates help and utility pages, each holding a code string, a one-letter kind, a label, an
 * info tag, a tree type and optional HTML. The six-argument constructor sets the HTML. The
 * five-argument constructor leaves it at its null initializer. The two static getters return fixed
 * strings that do not depend on any constant.
 */
package unnamed;

public enum HelpPage {
	
     COPYRIGHT("9900", "C", "Contact, Copyright", "x", "", 
    		 "<p>A propos du Dalvevo, son auteur, la licence</p>"
    		 +"<ul><li>comment obtenir plus de support</li></ul></p>"),
    		 
    FLASH("9901", "N", "Les nouveautés", "x", "", 
    		 "<p>Le flash info est un bulletin d'information mis à jour régulièrement, qui répertorie les problèmes détectés et qui annonce les nouveautés à venir</p>"),    
    		 
    DOC_OLD("9902", "M", "Mode d'emploi", "Info", "tree", "<p>Mode d'emploi.</p>"
    		+"<ul><li>Choisissez un, thème</li></ul></p>"), 
    		
    STAT("9903", "S", "Statistiques", "x", "", "<p>Affichage des statistiques en temps réel</p>"),   
    
    /**
     * IDOC, IFLASH and the constants below use the five-argument constructor, so their html stays
     * null; anything reading html must allow for that.
     */
    IDOC("9904", "", "Mode d'emploi", "Page", "tree"),    
    IFLASH("9905", "", "Les nouveautés", "x", ""),    
    DOC("9906", "M", "Mode d'emploi", "Info", "tree", "<p>Mode d'emploi.</p>"
    		+"<ul><li>Choisissez un, thème</li></ul></p>"), 
    TESTGET("9980", "", "Test get", "x", ""),
    TESTPOST("9981", "", "Test post", "x", ""),
    WS("9998", "", "", "x", ""),    
    TRACKER("9999", "", "", "", "")
    	;

	public final String code;
	final String kind;
	public final String label;
	final String info; 
	final String treeType;
	/**
	 * Not final, so the five-argument constructor can leave it at this null initializer while the
	 * other constructor overwrites it.
	 */
	String html=null;
    
	HelpPage(final String code, final String kind, final String label, final String info, final String treeType, final String html) {
		this.code = code;
    	this.kind = kind;    		
    	this.label = label;
    	this.info = info;
    	this.treeType = treeType;
    	this.html = html;
	}
	
	HelpPage(final String code, final String kind, final String label,  final String info, final String treeType) {
		this.code = code;
    	this.kind = kind;    		
    	this.label = label;
    	this.info = info;
    	this.treeType = treeType;  
	}
	 
	/**
	 * Static and identical for every constant: the key and id belong to the help section as a
	 * whole, not to one page.
	 */
	public final static String getPageKey() { 
		return "dalvevo";
	}

	public final static String getPageId() { 
		return "0";
	}
	 
}
