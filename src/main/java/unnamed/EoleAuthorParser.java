/*
 * Turns an Éole author page into a numbered list of links with next and previous page entries.
 * getHeader stores in hasNextPage whether the page has a ">suivant" link, and filterText reads
 * that flag later, so getHeader must see the same page first. filterText keeps the h1 title,
 * collects anchors with HtmlResultScanner, makes relative links absolute against baseUrl and
 * numbers the links from the page number in config.url. The remaining getters hand the fixed
 * settings below to the inherited formatter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EoleAuthorParser extends AbstractTextFormatter implements DataSource {
	private static final long serialVersionUID = 1L;

	private SourceInfo siteInfo = new SourceInfo(CultureSite.EOLEAUTHOR.code, "Éole, ouvrages d'un auteur", null, null, CultureSite.EOLEDETAIL.code);

	private SourceRequest searchPattern = new SourceRequest("%1", "x4", new String[] { "%1" });

	private String baseUrl = "http://eole.avh.asso.fr/";

	private int currentPage = 0;

	private TagFilter resultBounds = new TagFilter(new String[] { "<h1 id=\"page-title" }, new String[] { "</ol>" });

	private TagExcludeList excludePatterns = new TagExcludeList();

	private SelectorList stopMarkers = new SelectorList(new String[] { "<div", "\n<div", "Ajouter à mon panier", "",
			"Télécharger le livre", "#*" });

	private ResultList titleHolder = new LocalizedResultList(new String[] { "Votre recherche n'a donné aucun résultat",
			"Votre recherche n'a donné aucun résultat" });

	private ResultBuilder paginationHolder = new ResultBuilder();

	private SourceFilters linkPatterns = new SourceFilters(new String[] { "<a " }, new String[] { "</a>" }, null,
		new String[] { "/auteur", "/user/" });

	private boolean hasNextPage = false;

	public EoleAuthorParser() {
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
		// Adds no header text; the check is a plain substring test on the whole page, and its
		// result is only used by filterText.
		hasNextPage = contents.indexOf(">suivant")!=-1;
		return "";
	}
	
	@Override
	public String filterText(String contents) {
		String page = "";
		
		// The stored title runs from the start of the h1 opening tag up to but not including
		// "</h1>", so it keeps the tag markup; with no h1 or no closing tag the earlier title
		// stays.
		int start = contents.indexOf("<h1 id=\"page-title");
		if (start != -1) {
			int end = contents.indexOf("</h1>", start); 
			if (end != -1) {
				String title = contents.substring(start, end);
				titleHolder.title = title;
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

		String site = baseUrl;
		// Numbering moves on by ten per page: for "page=2" in the URL, j = 1 + 2*10 = 21, and
		// without "page=" it starts at 1.
		int j = 1 + parsePageNumber(this.config.url)*10;
		for (i = 0; i < results.size(); ++i) {
			FormField field = (FormField) results.get(i);
			String title = field.label;
			String value = field.value;
			// The value replaces the label only when it is non-null, longer and does not start
			// with "Cliquez".
			if (value != null && value.length() > title.length() && !value.startsWith("Cliquez")) {
				title = value;
			}
			
			String url = field.name.trim();
			if (url.startsWith("/")) {
				int k = site.indexOf("/", 10);
				if (k != -1) {
					site = site.substring(0, k);
				}
				url = site + url;
			}
			// Author links keep their plain title and take no number, so j counts only the other
			// entries.
			if (url.indexOf("/auteur/") == -1) {
				title = (j++) + " " + title;
			}
			addItem(title, url, field.getSelectionMark());
		}

		if (results.size() == 0) {
			page = titleHolder.message;
			paginationHolder.listName = null;
		} else {
			page = buildPageWithTitle(titleHolder.title);
		}

		if (paginationHolder.hasList() == false) {
			return page;
		}

		titleHolder.title = "";

		// pagination
		String url = config.url;
		String url2 = url;
		// The base drops any "?page" part: ".../a?page=2" gives ".../a?page=".
		int i2 = url.indexOf("?page");
		if (i2 != -1) {
			url2 = url.substring(0, i2);
		}
		url = url2 + "?page=";
		
		int k2 = parsePageNumber(config.url);
		
		// On page 0 the page is rebuilt only when a next entry is added; on later pages a previous
		// entry is added too, so k2 = 2 gives "?page=3" and "?page=1".
		if  (k2 == 0) {
			if (hasNextPage) {
				super.addItem("Page suivante", url + "1", "", CultureSite.EOLEAUTHOR.code);
				page = buildPage();
			}				
		} else {
			if (hasNextPage) {
				super.addItem("Page suivante", url + (k2 + 1), "", CultureSite.EOLEAUTHOR.code);
			}
			super.addItem("Page précédente", url + (k2 - 1), "", CultureSite.EOLEAUTHOR.code);
			page = buildPage();
		}

		return page;
	}
	
	/**
	 * Parses everything after the first "page=" as an int, returning 0 when it is absent or the
	 * rest is not a plain number, so "page=3" gives 3 but "page=3&x=1" gives 0.
	 */
	private static int parsePageNumber(String url) {
		int result = 0;
		int k = url.indexOf("page=");
		if (k != -1) {
			try {
				result = Integer.valueOf(url.substring(k + 5));
			} catch (Exception ex) {
				result = 0;
			}
		}
		return result;
	}
	
	@Override
	public void setConfig(PageResponse config) {
		super.setConfig(config);
		// A missing page means 0; a non-numeric one makes Integer.valueOf throw
		// NumberFormatException.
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
}
