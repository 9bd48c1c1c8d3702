package unnamed;

import java.io.Serializable;

public final class BnfaSearchParser extends BaseSearchPage implements Serializable {

	private static final long serialVersionUID = 1L;
	private String baseUrl = "0x8BB9DBF9D5EC0E789ABC85EB0923402F89B786FB0020476695A8CFEEDA3E1C26546BDFB6DBE3583E53";
	private AnchorFilter headerBlock = new AnchorFilter(new String[]{"<h2"}, new String[]{"</h2>"});
	private BlockFilter bodyRange = new BlockFilter(new String[]{"Votre recherche "}, new String[]{"/body"});
	private DelimitedFilter tagRanges = new DelimitedFilter(new String[]{"<span class=\"numero", "</span>", "<img", "/>"});
	/**
	 * Eight entries, each tag followed by an empty string: plain span, author span and
	 * result-number span.
	 */
	private SelectorList listBlock = new SelectorList(new String[]{"<span>", "", "</span>", "", "<span class=\"auteur\">", "", "<span class=\"numero-resultat\">", ""});

	public BnfaSearchParser() {
		info.name = CultureSite.BNFA.code;
		// Matches BnfaDetailParser's info.name.
		info.extra = CultureSite.BNFA_DETAIL.code;
		info.value = CultureSite.BNFA.label;
		items.urlIncludes = headerBlock.getUrlIncludes();
		items.includes = headerBlock.getIncludes();
		episodes.setUrl(baseUrl);
		categories.excludes = tagRanges.getExcludes();
		tags.selectors = listBlock.selectors;
		options.startTags = bodyRange.getStartTags();
		options.endTags =  bodyRange.getEndTags();
	}

	@Override
	public final boolean isSingleResult() {
		return false;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
