/*
 * Describes a PagesJaunes directory search as a text data source: the constructor builds the
 * search URL template, article markers, title exclude markers, label pairs, no-result messages, a
 * pagination builder and a section filter object, and the getters hand each piece to the caller.
 * When the response carries a page, setConfig stores that page number and rewrites the URL's page
 * query. getHeader then checks the fetched HTML for previous and next buttons and passes them,
 * with that number, to the pagination builder, whose output getFooter2 returns. pageNumber is the
 * state these calls share, so setConfig should run before getHeader, and getHeader before
 * getFooter2.
 */
package unnamed;

import java.util.List;

/**
 * Holds the extraction settings for a search in the PagesJaunes
 */
public final class PagesJaunesSearch extends AbstractTextFormatter implements DataSource
{

	private static final long serialVersionUID = 1L;
	
	private SourceInfo info;
	
	/**
	 * %2 comes before %1 in the path, so the second placeholder fills the first path segment.
	 */
	private SourceRequest searchUrl;
	/**
	 * Starts at 1 and changes only in setConfig; getHeader passes it to the pagination builder.
	 */
	private int pageNumber;
	
	private TagFilter articleMarkers;	
	private TagExcludeList titleMarkers;
	private SelectorList detailLabels;
	private ResultList noResults;
	private ResultBuilder pagination;
	private SourceFilters details;
	
	/**
	 * Builds a new object to store PagesJaunes extraction details 
	 */
	public PagesJaunesSearch()
	{
		info = new SourceInfo( SiteSource.PAGESJAUNES.code
				, SiteSource.PAGESJAUNES.label + "\n"
				, String.valueOf( DisplayMode.TEXT.ordinal()));
		
		searchUrl = new SourceRequest( "https://www.pagesjaunes.fr/recherche/%2/%1"
				, "x4"
				, new String[]{ "%1", "%2" }, 2);
		pageNumber = 1;
		
		articleMarkers = new TagFilter( new String[]{ "<article" }, new String[]{ "#</article>" } );
		
		titleMarkers = new TagExcludeList( new String[]{ "<h2", "</h2>", "<span class=\"marketing", "</a>", ">La pr", ">Fermer" } );

		// Holds eleven labels, each followed by an empty string, for 22 entries in all;
		// getTextRemovals returns this list.
		detailLabels =  new SelectorList( new String[]{ "Plan", "", "+ d'infos", ""
				, "Afficher le n°", "", "+ de coordonnées", ""
				, "Itinéraire", "", "Vue immersive", "", "Signification des pictogrammes", "", "Contacter par email", "", "C'est vous ?", ""
				, "Modifier ou compléter vos coordonnées :<br/> mobile, email, <i>chat</i>, réseaux sociaux ...", "", "Visuel indisponible", "" } );
		// The first message is a prefix of the second.
		noResults = new ResultList( new String[]{ "Nous sommes désolés"
				, "Nous sommes désolés, nous n’avons pas trouvé de résultat." } ); 
		pagination = new ResultBuilder();
		details = new SourceFilters();
	}

	@Override
	public final String getTitle()
	{
		return searchUrl.getUrl();
	}
	
	@Override
	public final List getItems()
	{
		return searchUrl.params;
	}

	@Override
	public final String getDescription()
	{
		return searchUrl.code;
	}
	
	@Override
	public final List getLinkPatterns()
	{
		return titleMarkers.getExcludes();
	}

	@Override
	public final List getTextRemovals()
	{
		return detailLabels.selectors;
	}

	@Override
	public final List getListingItems()
	{
		return noResults.items;
	}

	/**
	 * The footer is precisely the pagination info
	 */
	@Override
	public final String getFooter2()
	{
		return pagination.build();
	}

	@Override
	public final String filterText( String header )
	{
		String result = "";
		
		// The count is taken from the first "&#32;" up to the next "<span" after it; the marker
		// itself stays at the start of the extracted text.
		int startLabel = header.indexOf("&#32;"); // .. search result(s)
		// If either marker is missing, the header comes back unchanged. For "a&#32;12 <span>" the
		// count part is "&#32;12 ", so the result is "#*&#32;12  répnse(s) #*" followed by the
		// whole header.
		if (startLabel != -1)
		{
			int end = header.indexOf("<span", startLabel);
			if (end != -1)
			{
				result = "#*" + header.substring(startLabel, end) + " répnse(s) #*";
			}
		}

		return result + header;
	}
	
	/**
	 * Allows to use the page number for pagination
	 */
	@Override
	public final void setConfig( PageResponse pageResponse )
	{
		super.setConfig(pageResponse);
		
		String pageNumberString = pageResponse.page;
		if ( pageNumberString != null)
		{
			// A non-numeric page makes Integer.valueOf throw NumberFormatException before
			// pageNumber or the URL can change.
			pageNumber = Integer.valueOf(pageNumberString);
			// The query replaces the "?page=" part of an earlier call, if any.
			String url = searchUrl.getUrl();
			int index = url.indexOf("?page=");
			// For example, "/x/y?page=2" with page "3" is cut at "?page=" and becomes
			// "/x/y?page=3", while "/x/y" becomes "/x/y?page=3".
			searchUrl.setUrl( (index == -1 ? url : url.substring(0, index)) + "?page=" + pageNumber);
		}
	}
	
	@Override
	public final List getMenuLabels()
	{
		return details.getIncludes();
	}

	@Override
	public final List getMenuUrls()
	{
		return details.getUrlIncludes();
	}

	@Override
	public final List getSubmenuLabels()
	{
		return details.getSuffixExcludes();
	}

	@Override
	public final List getSubmenuUrls()
	{
		return details.getUrlExcludes();
	}
	
	@Override
	public final String getHeader( String itemsAndHeader )
	{
		boolean prevButton = itemsAndHeader.indexOf( "title=\"Page précédente" ) != -1;
		boolean nextButton = itemsAndHeader.indexOf( "title=\"Page suivante" ) != -1;
		pagination.appendPageNav( prevButton, nextButton, pageNumber);				
		// The returned header is always empty, and the navigation reaches the output through
		// getFooter2.
		return "";
	}
	
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}

	@Override
	public final SourceInfo getPageInfo()
	{
		return info;
	}

	@Override
	public final TagFilter getFilters()
	{
		return articleMarkers;
	}

	@Override
	public final SourceFilters getSections()
	{
		return details;
	}
	
	/**
	 * Returns the no-result messages, despite the getter's name.
	 */
	@Override
	public final ResultList getPageTitle()
	{
		return noResults;
	}

	@Override
	public final SourceRequest getSource()
	{
		return searchUrl;
	}

	@Override
	public final ResultBuilder getMediaOptions()
	{
		return pagination;
	}
}
