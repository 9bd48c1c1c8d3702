/*
 * Sets up a medicine search whose results come back as a list of links, only through the
 * constructor. It fills the inherited feed, section includes, body range and page info, and turns
 * the footer off. pageInfo.extra holds the detail source's code, while links are picked between
 * "<a " and "</a>".
 */
package unnamed;

/*
 * recherche de medicaments sur doctissimo
 */
public final class DoctissimoSearchSource
	extends ListProvider
	implements DataSource
{
	private static final long serialVersionUID = 1L;
	
	private String baseUrl = HealthSite.DOCTISSIMO.label;
	private String searchUrl = "http://sante.doctissimo.fr/medicaments/recherche-medicament.htm";
	private String[] searchParams = { "search" };
	private SourceFilters linkFilter = new SourceFilters(new String[] { "<a " }, new String[] { "</a>" });
	private TagFilter bodyRange = new TagFilter(
		new String[] { "<body", "correspondant", "<table", "<table" },
		new String[] { "clear", "/body>" });
	
	public DoctissimoSearchSource()
	{
		pageInfo.name = HealthSite.DOCTISSIMO.code;
		// The list page keeps the detail source's code next to its own name.
		pageInfo.extra = HealthSite.DOCTISSIMO_DETAIL.code;
		pageInfo.value = baseUrl;
		feed.setUrl(searchUrl);
		feed.code = "x1";
		feed.setParams(searchParams);
		// Only the includes are copied; the inherited section excludes are left as they are.
		sections.urlIncludes = linkFilter.getUrlIncludes();
		sections.includes = linkFilter.getIncludes();
		filters.startTags = bodyRange.getStartTags();
		filters.endTags = bodyRange.getEndTags();
	}
	
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}
}
