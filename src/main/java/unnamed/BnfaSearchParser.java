/*
 * Sets up a ListProvider for BNFA search-result pages. The feed fetches baseUrl. The text is cut
 * from the "Votre recherche " marker to the body end, and h2 blocks become sections. Result-number
 * spans and images are stripped from link text, and span, author and result-number blocks are
 * selected as list text. pageInfo.extra links each result to the detail parser.
 */
package unnamed;

import java.io.Serializable;

public final class BnfaSearchParser extends ListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private String baseUrl = "0x8BB9DBF9D5EC0E789ABC85EB0923402F89B786FB0020476695A8CFEEDA3E1C26546BDFB6DBE3583E53";
	private SourceFilters headerBlock = new SourceFilters(new String[]{"<h2"}, new String[]{"</h2>"});
	private TagFilter bodyRange = new TagFilter(new String[]{"Votre recherche "}, new String[]{"/body"});
	/**
	 * Two start/end marker pairs, one for a result-number span and one for an img tag up to "/>".
	 * Both are removed by the link cleaner.
	 */
	private TagExcludeList tagRanges = new TagExcludeList(new String[]{"<span class=\"numero", "</span>", "<img", "/>"});
	private SelectorList listBlock = new SelectorList(new String[]{"<span>", "", "</span>", "", "<span class=\"auteur\">", "", "<span class=\"numero-resultat\">", ""});

	public BnfaSearchParser() {
		pageInfo.name = CultureSite.BNFA.code;
		// Matches BnfaDetailParser's pageInfo.name.
		pageInfo.extra = CultureSite.BNFA_DETAIL.code;
		pageInfo.value = CultureSite.BNFA.label;
		sections.urlIncludes = headerBlock.getUrlIncludes();
		sections.includes = headerBlock.getIncludes();
		feed.setUrl(baseUrl);
		linkCleaner.excludes = tagRanges.getExcludes();
		textCleaner.selectors = listBlock.selectors;
		filters.startTags = bodyRange.getStartTags();
		filters.endTags =  bodyRange.getEndTags();
	}

	@Override
	public final boolean isNumbered() {
		// The list is shown without numbers.
		return false;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
