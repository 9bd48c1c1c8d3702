/*
 * Builds a numbered video result list. The constructor loads pattern lists into sections.
 * formatResults replaces the inherited formatting by feeding those lists and the limits into an
 * HtmlResultScanner and keeping only video URLs. It skips an id equal to the one just added and
 * returns either a titled count page or the page title's message.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

public final class YoutubeSource extends ListProvider implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url = "0x477597B591A8CA34567841ACC6E80229442F89B786FC002E51648B74C5FE08FA133149B694F20A32537685AA82AEDC";

	private SourceFilters resultPattern = new SourceFilters(
			new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "youtube.com" }, new String[] {
					"/results", "webcache", "q=related" },
			new String[] { "youtube.com" });
	
	private SelectorList textPattern = new SelectorList(new String[] { "<b>", "", "</b>", "",
			" - YouTube", "" });

	public YoutubeSource() {
		pageInfo.setName(MediaSite.YOUTUBE.code);
		pageInfo.setExtra(MediaSite.YOUTUBE_DETAIL.code);
		pageInfo.setValue(MediaSite.YOUTUBE.label);

		this.sections.urlIncludes = this.resultPattern.getUrlIncludes();
		this.sections.includes = this.resultPattern.getIncludes();

		this.sections.urlExcludes = this.resultPattern.getUrlExcludes();
		this.sections.addSuffixExcludes(this.resultPattern
				.getSuffixExcludes());

		this.sections.mediaExcludes = this.resultPattern.getMediaExcludes();

		this.feed.setUrl(url);
		this.textCleaner.selectors = this.textPattern.selectors;

	}
	
	@SuppressWarnings("unused")
	@Override
	public final String formatResults(String s) {
		
		String text = null;	

		HtmlResultScanner scanner = new HtmlResultScanner(s);
		// Scanner start tags come from sections includes and end tags from sections urlIncludes,
		// both filled from resultPattern in the constructor.
		for (int i = 0; i< this.sections.getIncludes().size(); i++) {
			scanner.addStartTag((String) this.sections.getIncludes().get(i));
		}
		for (int i = 0; i< this.sections.getUrlIncludes().size(); i++) {
			scanner.addEndTag((String) this.sections.getUrlIncludes().get(i));
		}
		scanner.useClassBounds = true;
		scanner.minTitleLength = 3;
		// The item cap comes from the inherited getLimit, and the title keywords come from
		// getReplacements.
		scanner.maxItems = getLimit();
		scanner.titleKeywords = getReplacements();
		scanner.requiredWords = this.sections.getUrlExcludes();
		scanner.excludedWords = this.sections.getSuffixExcludes();
		scanner.markerWords = this.sections.getMediaExcludes();
		scanner.appendAutoplay = sections.ordered;
		pageInfo.getExtra();
		scanner.keepWholeText = this.sections.partialMatch;

		// Only consecutive duplicates are dropped: ids a, a, b, a add three items, because
		// previousValue holds just the last added id.
		String previousValue = "";
		int index = 1;
		ArrayList<FormField> list = scanner.extractResults();
		
		for (int i = 0; i < list.size(); i++) {
			 FormField link = list.get(i);
			 String val = link.label;
			 String name = link.name.trim();
			 String videoId;
			 // Links that are not video URLs use no number, so the numbering stays without gaps.
			 if(isYoutubeUrl(name)) {
				 videoId = extractYoutubeId(name);
				 if(!videoId.equals(previousValue)) {
					 previousValue = videoId;
					
					 
					 // HTML mode passes the bare id. Otherwise the id is prefixed with
					 // UrlConstants.URL and the selection mark is kept.
					 if(isHtmlMode()) {
						 addItem( (index++) + " " + val, videoId, "");
					 } else
						 addItem( (index++)+ " " + val, UrlConstants.URL + videoId, link.getSelectionMark()); }
			 }
		}
		
		// index starts at 1 and rises once per added item, so count equals the number of items
		// added.
		int count = index-1;

		if (count != 0) {
			String suffix = count == 1 ? "" : "s";
			text = buildPageWithTitle(MessageFormat.format(
					"{0} Résultat{1}", count,
					suffix));
		} else {
			// With no items, the list name is cleared and compact is turned off before the message
			// is returned.
			text = getPageTitle().message;
			mediaOptions.listName = null;
			mediaOptions.compact = false;
		}
		return text;		
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}

}
