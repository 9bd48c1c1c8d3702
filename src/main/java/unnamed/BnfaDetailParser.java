package unnamed;

import java.io.Serializable;

public final class BnfaDetailParser extends TextListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private DelimitedFilter numberTags = new DelimitedFilter(new String[]{"<span class=\"numero", "</span>"});
	/**
	 * Both start entries are <h1>. The range ends at a form or a section tag.
	 */
	private BlockFilter sectionRange = new BlockFilter(new String[]{"<h1>", "<h1>"}, new String[]{"#<form", "<section"});
	private SelectorList infoList = new SelectorList(new String[]{"<div class=\"info\">", "#*"});

	public BnfaDetailParser() {
		categories.addExcludes(numberTags.getExcludes());
		options.startTags = sectionRange.getStartTags();
		options.endTags =  sectionRange.getEndTags();
		tags.selectors = infoList.selectors;
		info.name = CultureSite.BNFA_DETAIL.code;
		// The source URL carries a trailing newline here, unlike the search parser's value.
		info.value = CultureSite.BNFA.label + "\n";
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
