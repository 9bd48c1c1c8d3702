/*
 * Extracts a Thermomix recipe page. The constructor wires the ingredients-to-accessories section
 * filter, the link exclusions and the text selectors into the inherited state. filterText removes
 * newlines and cuts the stretch between the first two copies of the preparation heading, then does
 * the same for the accessories heading.
 */
package unnamed;

import java.io.Serializable;

/**
 * Extracts the details of a Thermomix recipe
 *
 */
public final class ThermomixRecipe extends TextListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private String category = LeisureSite.THERMOMIX.label + "\n";
	private TagExcludeList listParser = new TagExcludeList(
			new String[] { "<span class=\"recipe_created_for", "<div class=\"global-active preparation-active\"",
					"<span class=\"step-number\"", "</span>" });
	private TagFilter detailParser = new TagFilter(
			new String[] { "<div class=\"ingredients\">" }, new String[] { "<div class=\"accessories\">" });
	
	private SelectorList ingredientParser = new SelectorList
			(new String[] {"<h", "#*#*<h", "<li", "#*<li", "&amp;#039;",
					"'", "alt=\"Couvercle verrouillé\" />",
					"> couvercle verrouillé ", ">acheter maintenant<",
					"><", "Ajouter à la liste de courses",
					"", "Difficulty", "Difficulté" });
			
	public ThermomixRecipe() {
		pageInfo.name = LeisureSite.THERMOMIX_DETAIL.code;
		linkCleaner.addExcludes(listParser.getExcludes());
		textCleaner.selectors = ingredientParser.selectors;
		filters.startTags = detailParser.getStartTags();
		filters.endTags = detailParser.getEndTags();
		pageInfo.value = category;
		mediaOptions.compact = false;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
	
	@Override
	public final String filterText(String pageText) {
		// Removes every newline before the two section cuts.
		String decodedText = pageText.replaceAll("\\n", "");
		decodedText = removeBetween(decodedText, "<h4>La préparation de la recette</h4>");
		decodedText = removeBetween(decodedText, "<h4>Accessoires dont vous avez besoin</h4>");
		return decodedText;
	}

	/**
	 * Cuts from the first occurrence of section up to, but not including, its second occurrence.
	 * For example, A<h4>xB<h4>xC with section <h4>x gives A<h4>xC. With fewer than two
	 * occurrences, the text is unchanged.
	 */
	private static String removeBetween(String fullText, String section) {
		String decodedText = fullText;
		int startPos;
		if ((startPos = fullText.indexOf(section)) != -1) {
			int endPos;
			if ((endPos = fullText.indexOf(section, startPos + 1)) != -1) {
				decodedText = fullText.substring(0, startPos) + fullText.substring(endPos);
			}
		}
		return decodedText;
	}
	
}
