/*
 * Lists twenty podcast sources. Each one has a code equal to its constant name in lowercase, a
 * one-letter letter and a display label. All three fields are package-private. The static getters
 * return fixed strings for the podcast section, and getPodcastKey and getCategoryKey both return
 * the same value.
 */
package unnamed;

public enum RadioStation {

    /**
     * Letters repeat (RMC, RTL, Radio Classique, RCF and RFI all use R), so look a station up by
     * code, which is distinct for every constant.
     */
    PCRMC("pcrmc","R", "RMC"),
    PCEUR("pceur","E", "Europe 1"),
    PCFB("pcfb","B", "France Bleu"),
    PCCF("pccf","C", "Collège de France"),
    PCAR("pcar","A", "Arté Radio"),
    PCLOC("pcloc","L", "Le Dalvevo"),
    PCRTL("pcrtl","R", "RTL"),
    PCRC("pcrc","R", "Radio Classique"),
    PCRCF("pcrcf","R", "RCF"),
    PCRFI("pcrfi","R", "RFI"),
    PCBFM("pcbfm","B", "BFM Business"),
    PCFC("pcfc","C", "France Culture"),
    PCFI("pcfi","I", "France Inter"),
    PCFO("pcfo","I", "France Info"),
    PCFM("pcfm","M", "France Musique"),
    PCSR("pcsr","S", "Sud Radio"),
    PCLNG("pclng","L", "Langues étrangères"),
    PCVFM("pcvfm","V", "Vivre FM"),
    PCCA("pcca","C", "Canal Académie"),
    PCTEFR("pctefr","T", "Technologie") 	;
	
	final String code;
	final String letter;
	final String label;

	private RadioStation(final String code,final String letter, final String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
	}

	public final static String getPodcastKey() {
		return "podcast";
	}

	public final static String getIntroHtml() {
		return "<p>Podcast, écoute en ligne et téléchargement</p>"
		+ "<p>Sélectionnez votre média, puis choisissez votre émission pour afficher les podcasts disponibles</p>";
	}

	public final static String getCategoryKey() {
		return "podcast";
	}

	public final static String getTreeType() {
		return "tree";
	}

	public final static String getTitle() {
		return "Podcast";
	}

	public final static String getMenuId() {
		return "9";
	}
};
