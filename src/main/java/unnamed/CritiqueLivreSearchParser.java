package unnamed;

import java.io.Serializable;

public final class CritiqueLivreSearchParser extends BaseSearchPage implements Serializable {

	private static final long serialVersionUID = 1L;
	private String baseUrl = "0x255375937F86A81234562F86B7C0FD043E546696A1C0EB1D22522F86A4C4A804EB5F699364DAEE0C3F42695574DAEE0C3F4269506A98";
	private AnchorFilter linkBlock = new AnchorFilter(new String[]{"<a"}, new String[]{"</a>"}, null, new String[]{"http://browse"});
	/**
	 * Results begin at the "livre(s) trouv" count line, and the range ends at </div>.
	 */
	private BlockFilter countRange = new BlockFilter(new String[]{"livre(s) trouv"}, new String[]{"</div>"});

	public CritiqueLivreSearchParser() {
		info.name = CultureSite.CRITIQUELIVRE.code;
		// Matches CritiqueLivreDetailParser's info.name.
		info.extra = CultureSite.CRITIQUELIVRE_DETAIL.code;
		info.value = CultureSite.CRITIQUELIVRE.label;
		items.urlIncludes = linkBlock.getUrlIncludes();
		items.includes = linkBlock.getIncludes();
		// Unlike the other search parsers, this one also sets suffix excludes from the anchor
		// filter.
		items.suffixExcludes = linkBlock.getSuffixExcludes();
		episodes.setUrl(baseUrl);
		options.startTags = this.countRange.getStartTags();
		options.endTags =  this.countRange.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
