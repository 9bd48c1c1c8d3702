/*
 * Sets up a TextListProvider for a CritiqueLivre detail page. Text is kept only between the
 * main-review start and end comment markers. Div markers are added to the link cleaner's excludes,
 * and the footer is skipped.
 */
package unnamed;

import java.io.Serializable;

public final class CritiqueLivreDetailParser extends TextListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private TagExcludeList divTags = new TagExcludeList(new String[]{"<div", "#*<div"});
	private TagFilter mainRange = new TagFilter(new String[]{"<!-- critique principale -->"}, new String[]{"<!-- eof critique principale -->"});

	public CritiqueLivreDetailParser() {
		pageInfo.name = CultureSite.CRITIQUELIVRE_DETAIL.code;
		pageInfo.value = CultureSite.CRITIQUELIVRE.label + "\n";
		linkCleaner.addExcludes(divTags.getExcludes());
		filters.startTags = mainRange.getStartTags();
		filters.endTags =  mainRange.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
