package unnamed;

import java.io.Serializable;

public final class BnfaDetailParser extends TextListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private TagExcludeList numberTags = new TagExcludeList(new String[]{"<span class=\"numero", "</span>"});
	/**
	 * Both start entries are <h1>. The range ends at a form or a section tag.
	 */
	private TagFilter sectionRange = new TagFilter(new String[]{"<h1>", "<h1>"}, new String[]{"#<form", "<section"});
	private SelectorList infoList = new SelectorList(new String[]{"<div class=\"info\">", "#*"});

	public BnfaDetailParser() {
		linkCleaner.addExcludes(numberTags.getExcludes());
		filters.startTags = sectionRange.getStartTags();
		filters.endTags =  sectionRange.getEndTags();
		textCleaner.selectors = infoList.selectors;
		pageInfo.name = CultureSite.BNFA_DETAIL.code;
		// The heading ends with a newline so the text starts on its own line; the list needs none.
		pageInfo.value = CultureSite.BNFA.label + "\n";
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
