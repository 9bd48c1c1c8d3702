/*
 * Lists TV programmes found by the advanced search for a chosen day, hour and channel. The
 * constructor sets the feed URL template, the section bounds, the link tags and the text
 * selectors. filterText then scans the fetched HTML for links and groups them under category
 * headings marked by a '*' link. It returns the built list page, or the title's message when
 * nothing is found.
 */
package unnamed;

import java.util.ArrayList;

public final class TvAdvancedSearchPage extends ListProvider implements DataSource {
	private static final long serialVersionUID = 1L;
	/**
	 * Placeholders %1, %2 and %3 sit in the day, start-hour and channel query parameters; the
	 * constructor sets the feed mode to their count, 3.
	 */
	private String url = "http://www.handicapzero.org/programme-tele/rechercher-un-programme/?formRechercheProgTvAvance=1&jour=%1&heuremin=%2&chaine=%3&audiodesc=0&submit=";
	private String[] urlParams = new String[]{
		"%1", "%2", "%3"
	};
	
	private TagFilter sectionFilter = new TagFilter(new String[] {
			"<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\"" });
	/**
	 * Read in pairs: '<h3>' goes with an h3 that opens a link whose href is '*', the value
	 * filterText treats as the start of a category.
	 */
	private SelectorList channelFilter = new SelectorList(new String[] {
			"<h3>", "<h3><a href=\"*\">", "</h3>", "</h3>",
			"Télévision Française", "TF1", "Métropole télévision 6", "M6" });
	private String hint = "Liste des programmes, la touche Entrer localise le programme en détail";
	private SourceFilters linkFilter = new SourceFilters(new String[] {
			"<a " }, new String[] {"</a>"});
	
	@Override
	public final String filterText(String data) {
		HtmlResultScanner scanner = new HtmlResultScanner(data);
		int size = sections.getIncludes().size();
		for (int i = 0; i < size; i++) {
			scanner.addStartTag((String) sections.getIncludes().get(i));
		}
		size = sections.getUrlIncludes().size();
		for (int i = 0; i < size; i++) {
			scanner.addEndTag((String) sections.getUrlIncludes().get(i));
		}
		scanner.useClassBounds = true;
		scanner.minTitleLength = 3;
		scanner.maxItems = this.getLimit();
		scanner.titleKeywords = this.getReplacements();
		scanner.requiredWords = sections.getUrlExcludes();
		scanner.excludedWords = sections.getSuffixExcludes();
		scanner.markerWords = sections.getMediaExcludes();
		scanner.appendAutoplay = sections.ordered;
		pageInfo.getExtra();
		scanner.keepWholeText = sections.partialMatch;
		ArrayList results = scanner.extractResults();
		String category = "";
		String url = feed.getUrl();
		int count = 0;
		for (int i = 0; i < results.size(); i++) {
			FormField ff = (FormField) results.get(i);
			String name = ff.label;
			if(ff.value !=null){
				// The longer value replaces the label unless it starts with 'Cliquez'; e.g. label
				// 'TF1' with value 'Journal de 20h' gives 'Journal de 20h'.
				if(ff.value.length() > name.length()  && !ff.value.startsWith("Cliquez")){
					name = ff.value;
				}
			}
			String href = ff.name.trim();
			// relative links get the site's root
			if (href.startsWith("/") && !href.equals("*")) {
				// Index 10 lies past the scheme's '//', so the first '/' from there ends the host;
				// url keeps that root for every later link.
				int j = url.indexOf("/", 10);
				if(j !=-1){
					url = url.substring(0, j);
				}
				href = url + href;
			}
			// a "*" link starts a new category
			if (i != 0 && href.equals("*")) {
				category = name;
				count++;
			} else if(!href.equals("*")){
				addItem(count + " " + category + " : " + name, href,
						ff.getSelectionMark());
			}
		}
		String text;
		if (results.size() != 0) {
			text = buildPageWithTitle(getPageTitle().title);
			// Clearing the title means the hint is shown only on this instance's first non-empty
			// build.
			getPageTitle().title = "";
		} else {
			text = getPageTitle().message;
			mediaOptions.listName = null;
		}
		return text;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

	public TvAdvancedSearchPage() {
		pageInfo.name = DailySources.TVTOUTESCHAINESLIST.code;
		pageInfo.extra = DailySources.TVLIST_DETAIL.code;
		pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
		pageInfo.value = DailySources.TVTOUTESCHAINESLIST.label;
		feed.setUrl(url);
		feed.mode = urlParams.length;
		sections.urlIncludes = linkFilter.getUrlIncludes();
		sections.includes = linkFilter.getIncludes();
		feed.setParams(urlParams);
		filters.startTags = sectionFilter.getStartTags();
		filters.endTags = sectionFilter.getEndTags();
		textCleaner.selectors = channelFilter.selectors;
		pageTitle.title = hint;
	}
}
