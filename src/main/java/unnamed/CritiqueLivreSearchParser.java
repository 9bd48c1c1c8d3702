/*
 * Sets up a ListProvider for CritiqueLivre search results. The feed fetches baseUrl, and the page
 * is cut from the "livre(s) trouv" count text to the next closing div. Anchor blocks become list
 * sections, and pageInfo.extra points each entry to the detail parser.
 */
package unnamed;

import java.io.Serializable;

public final class CritiqueLivreSearchParser extends ListProvider implements Serializable {

	private static final long serialVersionUID = 1L;
	private String baseUrl = "0x255375937F86A81234562F86B7C0FD043E546696A1C0EB1D22522F86A4C4A804EB5F699364DAEE0C3F42695574DAEE0C3F4269506A98";
	/**
	 * Keeps only <a>…</a> blocks. The third array is null and the fourth is read back below as the
	 * suffix excludes.
	 */
	private SourceFilters linkBlock = new SourceFilters(new String[]{"<a"}, new String[]{"</a>"}, null, new String[]{"http://browse"});
	private TagFilter countRange = new TagFilter(new String[]{"livre(s) trouv"}, new String[]{"</div>"});

	public CritiqueLivreSearchParser() {
		pageInfo.name = CultureSite.CRITIQUELIVRE.code;
		// Matches CritiqueLivreDetailParser's pageInfo.name.
		pageInfo.extra = CultureSite.CRITIQUELIVRE_DETAIL.code;
		pageInfo.value = CultureSite.CRITIQUELIVRE.label;
		sections.urlIncludes = linkBlock.getUrlIncludes();
		sections.includes = linkBlock.getIncludes();
		sections.suffixExcludes = linkBlock.getSuffixExcludes();
		feed.setUrl(baseUrl);
		filters.startTags = this.countRange.getStartTags();
		filters.endTags =  this.countRange.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
