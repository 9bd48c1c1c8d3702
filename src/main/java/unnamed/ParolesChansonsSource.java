package unnamed;

/**
 * Lyrics search: the query is posted to the search URL, and table rows under the "Chansons"
 * heading become results.
 */
public final class ParolesChansonsSource extends ListProvider implements
		PageParser {
	private static final long serialVersionUID = 1L;
	private String title;
	private String searchUrl;
	private String[] searchParams;
	private SourceFilters resultPattern;
	private TagFilter blockPattern;

	public ParolesChansonsSource() {
		this.title = MediaSite.PAROLESCHANSONS.label + ", paroles.net"; 
		this.searchUrl = "http://www.paroles.net/search";

		// The first entry names the query field; "submit=OK" is sent unchanged.
		this.searchParams = new String[] { "search", "submit=OK" };

		// Null URL includes: rows are matched by their tags alone, and rows ending in "https" are
		// excluded.
		resultPattern = new SourceFilters(new String[] { "<tr" },
				new String[] { "</tr>" }, null, new String[] { "https" });

		blockPattern = new TagFilter(new String[] { "<h2>Chansons</h2>",
				"<table" }, new String[] { "</table" });

		info.setName(MediaSite.PAROLESCHANSONS.code);
		// The extra name with a "d" suffix matches the name set by the lyrics page, linking each
		// result to it.
		info.setExtra(MediaSite.PAROLESCHANSONS.code + "d");
		info.setValue(title);

		this.episodes.setUrl(this.searchUrl);
		this.episodes.setOption("x1");
		this.episodes.setParams(searchParams);

		this.items.setUrlIncludes(this.resultPattern.getUrlIncludes());
		this.items.setIncludes(this.resultPattern.getIncludes());
		this.items.setSuffixExcludes(this.resultPattern.getSuffixExcludes());
		// Partial matching lets row content pass without an exact include match.
		this.items.setPartialMatch(true);

		this.options.setStartTags(blockPattern.getStartTags());
		this.options.setEndTags(blockPattern.getEndTags());

	}

	/**
	 * Results are shown without index numbers.
	 */
	@Override
	public final boolean isNumbered() {
		return false;
	}

	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
