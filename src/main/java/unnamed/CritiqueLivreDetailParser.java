package unnamed;

import java.io.Serializable;

public final class CritiqueLivreDetailParser extends TextListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private DelimitedFilter divTags = new DelimitedFilter(new String[]{"<div", "#*<div"});
	/**
	 * Only the text between the main-review HTML comments is parsed, so both markers must be
	 * present.
	 */
	private BlockFilter mainRange = new BlockFilter(new String[]{"<!-- critique principale -->"}, new String[]{"<!-- eof critique principale -->"});

	public CritiqueLivreDetailParser() {
		info.name = CultureSite.CRITIQUELIVRE_DETAIL.code;
		// Trailing newline on the source URL, as in the BNFA detail parser.
		info.value = CultureSite.CRITIQUELIVRE.label + "\n";
		categories.addExcludes(divTags.getExcludes());
		options.startTags = mainRange.getStartTags();
		options.endTags =  mainRange.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
