/*
 * Sets up a list page for a video archive site using the same constructor wiring as the other
 * ListProvider sources. Link markers and include and exclude lists go from resultPattern into
 * sections, url becomes the feed address, and the selector pairs go to textCleaner. Its exclude
 * list also carries "site:" and "google", and the footer is skipped.
 */
package unnamed;

import java.io.Serializable;

public final class InaSource extends ListProvider implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url = "0x8BB9DBF9D5EC0E789ABC85E00A2C466D8863CDFBCA30446295A8CFB809324C3E57758DFAD8E2102C96AEDBEEC0F020789ABC85E2092E0D6795";

	private SourceFilters resultPattern = new SourceFilters(
			new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "www.ina.fr" }, new String[] { "site:", "google",
					"/results", "webcache", "q=related" },
			new String[] { "ina.fr" });
	
	private SelectorList textPattern = new SelectorList(new String[] { "<b>", "", "</b>", "",
			"- Vidéo Ina.fr", "" });

	public InaSource() {
		pageInfo.setName(MediaSite.INA.code);
		pageInfo.setExtra(MediaSite.INA_DETAIL.code);
		pageInfo.setValue(MediaSite.INA.label);

		this.sections.urlIncludes = this.resultPattern.getUrlIncludes();
		this.sections.includes = this.resultPattern.getIncludes();

		this.sections.urlExcludes = this.resultPattern.getUrlExcludes();
		this.sections.addSuffixExcludes(this.resultPattern.getSuffixExcludes());

		this.sections.mediaExcludes = this.resultPattern.getMediaExcludes();
		// ordered is set here and in GoogleSearchSource, but not in the Dailymotion or YouTube
		// sources.
		this.sections.ordered = true;

		this.feed.setUrl(url);
		this.textCleaner.selectors = this.textPattern.selectors;
	}
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
