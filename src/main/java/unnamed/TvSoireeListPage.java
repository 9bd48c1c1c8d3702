/*
 * Lists the evening's TV programmes from the evening listing page, grouped under channel headings.
 * It follows the advanced search list, with these differences: a fixed URL without placeholders,
 * scanner tags from h2 and h3, titles as short as one character, whole text always kept, and
 * acronym tags excluded from links.
 */
package unnamed;

import java.util.ArrayList;

public final class TvSoireeListPage extends ListProvider implements
		DataSource {
	private static final long serialVersionUID = 1L;
	private String url = "http://www.handicapzero.org/programme-tele/votre-soiree";
	private TagFilter sectionFilter = new TagFilter(new String[] {
			"<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\"" });
	/**
	 * Read in pairs: '<h3>' goes with an h3 that opens a link whose href is '*', the category
	 * marker filterText looks for, and '</acronym>' goes with an empty string.
	 */
	private SelectorList channelFilter = new SelectorList(new String[] {
			"<h3>", "<h3><a href=\"*\">", "</h3>", "</a></h3>", "</acronym>",
			"", "Télévision Française", "TF1", "M6", "M 6", "W9", "W 9" });
	private String hint = "Liste des programmes, la touche Entrer localise le programme en détail";
	private SourceFilters headingFilter = new SourceFilters(new String[] {
			"<h2", "<h3" }, new String[] { "</h3>", "</h2>" });
	private TagExcludeList acronymFilter = new TagExcludeList(
			new String[] { "<acronym", ">" });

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
		scanner.minTitleLength = 1;
		scanner.maxItems = this.getLimit();
		scanner.titleKeywords = this.getReplacements();
		scanner.requiredWords = sections.getUrlExcludes();
		scanner.excludedWords = sections.getSuffixExcludes();
		scanner.markerWords = sections.getMediaExcludes();
		scanner.appendAutoplay = sections.ordered;
		pageInfo.getExtra();
		// Whole text is kept here whatever sections.partialMatch holds.
		scanner.keepWholeText = true;
		ArrayList results = scanner.extractResults();
		String category = "";
		String url = feed.getUrl();
		int count = 0;
		for (int i = 0; i < results.size(); i++) {
			FormField ff = (FormField) results.get(i);
			// The label is always the item name here; the field's value is not consulted.
			String name = ff.label;
			String href = ff.name.trim();
			// relative links get the site's root
			if (href.startsWith("/") && !href.equals("*")) {
				// Index 10 lies past the scheme's '//', so the first '/' from there ends the host,
				// and url keeps that root for later links.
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
			} else {
				addItem(count + " " + category + " : " + name, href,
						ff.getSelectionMark());
			}
		}
		String text;
		if (results.size() != 0) {
			text = buildPageWithTitle(getPageTitle().title);
			// Clearing the title shows the hint only on this instance's first non-empty build.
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

	public TvSoireeListPage() {
		pageInfo.name = DailySources.TVSOIREELIST.code;
		pageInfo.extra = DailySources.TVLIST_DETAIL.code;
		pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
		pageInfo.value = DailySources.TVTOUTESCHAINESLIST.label;
		feed.setUrl(url);
		// Mode 0 here, against 3 in the advanced list whose URL carries three placeholders.
		feed.mode = 0;
		sections.urlIncludes = headingFilter.getUrlIncludes();
		sections.includes = headingFilter.getIncludes();
		sections.partialMatch = true;
		filters.startTags = sectionFilter.getStartTags();
		filters.endTags = sectionFilter.getEndTags();
		textCleaner.selectors = channelFilter.selectors;
		linkCleaner.excludes = acronymFilter.getExcludes();
		pageTitle.title = hint;
	}
}
