/*
 * Runs a song search against a fixed search URL. The constructor sets the feed parameters "search"
 * and "submit=OK" with code "x1". It keeps table rows from the block after the "Chansons" heading
 * and turns on partial matching. Its extra is the site code plus "d", the name
 * ParolesChansonsLyricsSource uses, and results are left unnumbered.
 */
package unnamed;

public final class ParolesChansonsSource extends ListProvider implements
		DataSource {
	private static final long serialVersionUID = 1L;
	private String title;
	private String searchUrl;
	private String[] searchParams;
	private SourceFilters resultPattern;
	private TagFilter blockPattern;

	public ParolesChansonsSource() {
		this.title = MediaSite.PAROLESCHANSONS.label + ", paroles.net"; 
		this.searchUrl = "http://www.paroles.net/search";

		this.searchParams = new String[] { "search", "submit=OK" };

		// The third argument is null and only four arrays are passed, unlike the five-array form
		// in the other sources. suffixExcludes is therefore assigned directly below rather than
		// through addSuffixExcludes.
		resultPattern = new SourceFilters(new String[] { "<tr" },
				new String[] { "</tr>" }, null, new String[] { "https" });

		blockPattern = new TagFilter(new String[] { "<h2>Chansons</h2>",
				"<table" }, new String[] { "</table" });

		pageInfo.setName(MediaSite.PAROLESCHANSONS.code);
		pageInfo.setExtra(MediaSite.PAROLESCHANSONS.code + "d");
		pageInfo.setValue(title);

		this.feed.setUrl(this.searchUrl);
		this.feed.code = "x1";
		this.feed.setParams(searchParams);

		this.sections.urlIncludes = this.resultPattern.getUrlIncludes();
		this.sections.includes = this.resultPattern.getIncludes();
		this.sections.suffixExcludes = this.resultPattern.getSuffixExcludes();
		this.sections.partialMatch = true;

		this.filters.startTags = blockPattern.getStartTags();
		this.filters.endTags = blockPattern.getEndTags();

	}

	@Override
	public final boolean isNumbered() {
		return false;
	}

	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
