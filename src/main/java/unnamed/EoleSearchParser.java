/*
 * Runs Éole searches and turns the result page into a numbered list of book links, with "Tous les
 * livres de" entries for authors and next or previous page entries. checkArguments picks the
 * simple or advanced search URL before the inherited check runs, getHeader sets hasNextPage, and
 * filterText then reads the results heading, scans anchors with HtmlResultScanner, makes links
 * absolute and adds pagination entries that encode the call arguments. getHeader must see the same
 * page before filterText for hasNextPage to match it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EoleSearchParser extends AbstractTextFormatter implements DataSource {
	private static final long serialVersionUID = 1L;

	private SourceInfo siteInfo = new SourceInfo(CultureSite.EOLE.code, "Éole ", null, null, CultureSite.EOLEDETAIL.code);

	/**
	 * Simple search URL, swapped in by checkArguments; it carries only the %a and %1 placeholders.
	 */
	private String searchUrlTemplate = "http://eole.avh.asso.fr/avh/search/all?basic[title_author_resume][search]=%a&"
			+ "basic[support][filter]=%28106%20OR%20105%29&basic[genre][filter]=&sort=score%20desc&page=%1";

	/**
	 * Default advanced search URL: %a, %t, %g and %s fill the author, title, genre and support
	 * fields of the query and %1 the page.
	 */
	private SourceRequest searchPattern = new SourceRequest(
			"http://eole.avh.asso.fr/avh/search/audio/advanced?&basic[title][search]=%t&basic[resume][search]=&basic[author][search]=%a&basic[editor][search]=&basic[genre][filter]=%g&sort=score%20desc&basic[support][filter]=%s&page=%1",
			"x4", new String[] { "%z", "%a", "%t", "%g", "%s", "%1" });

	private int currentPage = 0;

	private TagFilter resultBounds = new TagFilter(new String[] { "<div id=\"avh-search-results" }, new String[] { "</ol>" });

	private TagExcludeList excludePatterns = new TagExcludeList();

	private SelectorList stopMarkers = new SelectorList(new String[] { "<div", "\n<div", "Ajouter à mon panier", "",
			"Télécharger le livre", "" });

	private ResultList titleHolder = new LocalizedResultList(new String[] { "Votre recherche n'a donné aucun résultat",
			"Votre recherche n'a donné aucun résultat" });

	private ResultBuilder paginationHolder = new ResultBuilder();

	private SourceFilters linkPatterns = new SourceFilters(new String[] { "<a " }, new String[] { "</a>" }, null,
			new String[] { "/user:" });

	private boolean hasNextPage = false;

	public EoleSearchParser() {
	}

	@Override
	public String getTitle() {
		return searchPattern.getUrl();
	}

	@Override
	public List getItems() {
		return searchPattern.params;
	}

	@Override
	public String getDescription() {
		return searchPattern.code;
	}

	@Override
	public List getLinkPatterns() {
		return excludePatterns.getExcludes();
	}

	@Override
	public List getTextRemovals() {
		return stopMarkers.selectors;
	}

	@Override
	public List getListingItems() {
		return titleHolder.items;
	}

	@Override
	public String getFooter2() {
		return paginationHolder.buildDisplayText();
	}

	@Override
	public String getHeader(String contents) {
		hasNextPage = contents.indexOf(">suivant")!=-1;
		return "";
	}

	@Override
	public String filterText(String contents) {
		// The heading is the text of the first <p> after the results div; start+3 skips the "<p>"
		// tag itself.
		int start = contents.indexOf("<div id=\"avh-search-results");
		if (start != -1) {
			start = contents.indexOf("<p>", start);
			if (start != -1) {
				int end = contents.indexOf("</p>", start);
				if (end != -1) {
					String title = contents.substring(start+3, end);
					titleHolder.title = title;
				}
			}			
		}
		
		
		HtmlResultScanner scanner = new HtmlResultScanner(contents);
		int i;

		for (i = 0; i < linkPatterns.getIncludes().size(); i++) {
			scanner.addStartTag((String) linkPatterns.getIncludes().get(i));
		}

		for (i = 0; i < linkPatterns.getUrlIncludes().size(); i++) {
			scanner.addEndTag((String) linkPatterns.getUrlIncludes().get(i));
		}

		scanner.useClassBounds = true;
		scanner.minTitleLength = 3;
		scanner.requiredWords = linkPatterns.getUrlExcludes();
		scanner.excludedWords = linkPatterns.getSuffixExcludes();
		scanner.markerWords = linkPatterns.getMediaExcludes();
		siteInfo.getExtra();
		scanner.keepWholeText = linkPatterns.partialMatch;

		ArrayList results = scanner.extractResults();

		String title2 = "";
		String site = searchPattern.getUrl();
		int j = 1 + parsePageNumber(this.config.url)*10;
		for (i = 0; i < results.size(); ++i) {
			FormField field = (FormField) results.get(i);
			String title = field.label.trim();
			String url = field.name.trim();
			if (url.startsWith("/")) {
				int k = site.indexOf("/", 10);
				if (k != -1) {
					site = site.substring(0, k);
				}
				url = site + url;
			}
			// Book links take the next number; an author link adds an entry pointing to the author
			// source that reuses the previous book's number, so after book 3 by author X it reads
			// "3 Tous les livres de X".
			if (url.indexOf("/auteur/") == -1) {
				addItem((j++) + " " + title, url, field.getSelectionMark());
			} else {
				// title2 holds the last author added, so an author seen again with no other author
				// in between is listed once, while one that returns after another author is listed
				// again.
				if (!title.equals(title2)) {
					title2 = title;
					title = "Tous les livres de " + title;
					addItem((j - 1) + " " + title, url, field.getSelectionMark(), CultureSite.EOLEAUTHOR.code);					
				}
			}
		}

		if (results.size() == 0) {
			title2 = titleHolder.message;
			paginationHolder.listName = null;
		} else {
			title2 = buildPageWithTitle(titleHolder.title);
		}

		if (paginationHolder.hasList() == false) {
			return title2;
		}

		titleHolder.title = "";

		// pagination
		String url = config.url;
		// Pagination entries carry the call arguments instead of a URL: up to five arguments each
		// followed by "!!", padded with "!!" for absent ones, then the page number, so arguments
		// {"a"} give "a" plus ten "!" and then "1" for the next page.
		String argumentPrefix = "";
		for (i = 0; i < 5 && i < arguments.length; ++i) {
			argumentPrefix = argumentPrefix + arguments[i] + "!!";
		}

		for (i = arguments.length; i < 5; ++i) {
			argumentPrefix = argumentPrefix + "!!";
		}

		int k = parsePageNumber(url);
		
		// Page 0 gets only a next entry, and only when one exists; a later page gets a previous
		// entry and, if present, a next one, so k = 1 gives previous page 0.
		if (k == 0) {
			if (hasNextPage) {
				super.addItem("Page suivante", argumentPrefix + "1", "", CultureSite.EOLE.code);
				title2 = buildPage();
			}				
		} else {
			if (hasNextPage) {
				super.addItem("Page suivante", argumentPrefix + (k + 1), "", CultureSite.EOLE.code);
			}
			super.addItem("Page précédente", argumentPrefix + (k - 1), "", CultureSite.EOLE.code);
			title2 = buildPage();
		}

		return title2;
	}

	/**
	 * Same parsing as in the author parser: the text after the first "page=" must be a whole
	 * number, else 0, so "...&page=4" gives 4.
	 */
	private static int parsePageNumber(String url) {
		int i = 0;
		int k = url.indexOf("page=");
		if (k != -1) {
			try {
				i = Integer.valueOf(url.substring(k + 5));
			} catch (Exception ex) {
				i = 0;
			}
		}
		return i;
	}

	@Override
	public void setConfig(PageResponse config) {
		super.setConfig(config);
		// A null page is 0; a non-numeric one throws NumberFormatException from Integer.valueOf.
		if (config.page == null) {
			currentPage = 0;
		} else {
			currentPage = Integer.valueOf(config.page);
		}
		String url = searchPattern.getUrl();
		url = url.replaceAll("%p", String.valueOf(currentPage));
		searchPattern.setUrl(url);
	}

	@Override
	public boolean isSkipFooter() {
		return true;
	}

	@Override
	public List getMenuLabels() {
		return linkPatterns.getIncludes();
	}

	@Override
	public List getMenuUrls() {
		return linkPatterns.getUrlIncludes();
	}

	@Override
	public List getSubmenuLabels() {
		return linkPatterns.getSuffixExcludes();
	}

	@Override
	public List getSubmenuUrls() {
		return linkPatterns.getUrlExcludes();
	}

	@Override
	public SourceInfo getPageInfo() {
		return siteInfo;
	}

	@Override
	public TagFilter getFilters() {
		return resultBounds;
	}

	@Override
	public SourceFilters getSections() {
		return linkPatterns;
	}

	@Override
	public ResultList getPageTitle() {
		return titleHolder;
	}

	@Override
	public SourceRequest getSource() {
		return searchPattern;
	}

	@Override
	public ResultBuilder getMediaOptions() {
		return paginationHolder;
	}

	@Override
	public void checkArguments(String[] arrayString) throws ArgumentCountException {
		// Null or empty arguments keep the current URL. One argument, or blank second and third
		// arguments, switch to the simple search with params {%a, %x, %x, %x, %x, %1}, and the
		// template contains no %x. This runs before super.checkArguments so the reset is in place
		// when the inherited check runs.
		if (arrayString == null || arrayString.length == 0) {
			// nothing
		} else if (arrayString.length == 1 || (arrayString.length >= 3 && arrayString[1].equals("") && arrayString[2].equals(""))) {
			// url for first page. request parameters should be reinitialized
			searchPattern.setUrl(searchUrlTemplate);
			searchPattern.setParams(new String[] { "%a", "%x", "%x", "%x", "%x", "%1" });
		}
		super.checkArguments(arrayString);
	}
}
