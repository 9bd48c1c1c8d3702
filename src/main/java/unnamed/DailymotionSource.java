/*
 * Sets up a list page for one video site by wiring fixed patterns into inherited fields in the
 * constructor. resultPattern supplies the link markers and the URL include and exclude lists for
 * sections, url becomes the feed address, and textPattern's selectors go to textCleaner. The
 * inherited ListProvider code is left to read those fields, and isSkipFooter turns the footer off.
 */
package unnamed;

import java.io.Serializable;

public final class DailymotionSource extends ListProvider implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url = "0xCFFD1F3D192042BCDEF0C9244E608AA1CCA7013F0E7488A6D9EC03FC4D7680729BB9C13E1C6584AEC3F2082C536A82A382AEDC";

	private SourceFilters resultPattern = new SourceFilters(
			new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "www.dailymotion.com" }, new String[] {
					"/results", "webcache", "q=related" },
			new String[] { "dailymotion.com" });
	
	/**
	 * Entries alternate a marker and an empty string, with one pair each for the opening bold tag,
	 * the closing bold tag and the site suffix.
	 */
	private SelectorList textPattern = new SelectorList(new String[] { "<b>", "", "</b>", "",
				"- Dailymotion", "" });

	public DailymotionSource() {
		
		
		pageInfo.setName(MediaSite.DAILYMOTION.code);
		pageInfo.setExtra(MediaSite.DAILYMOTION_DETAIL.code);
		pageInfo.setValue(MediaSite.DAILYMOTION.label);
		
		this.sections.urlIncludes = this.resultPattern.getUrlIncludes();
		this.sections.includes = this.resultPattern.getIncludes();

		this.sections.urlExcludes = this.resultPattern.getUrlExcludes();
		this.sections.addSuffixExcludes(this.resultPattern.getSuffixExcludes());

		this.sections.mediaExcludes = this.resultPattern.getMediaExcludes();

		this.feed.setUrl(url);
		this.textCleaner.selectors = this.textPattern.selectors;
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
