package unnamed;

/*
 * recherche de medicaments dans la base publique des medicaments
 */
public final class MedicamentSearchPage
	extends ListProvider
	implements DataSource
{
	private static final long serialVersionUID = 1L;
	
	private String searchUrl = "http://base-donnees-publique.medicaments.gouv.fr/index.php";
	/**
	 * Passed to feed.setParams as given: the first entry is a fixed name=value pair, the second a
	 * bare name.
	 */
	private String[] searchParams = { "choixRecherche=medicament", "txtCaracteres" };
	private SourceFilters linkFilter = new SourceFilters(new String[] { "<a " }, new String[] { "</a>" });
	/**
	 * The list is the first table of the page; its links point at the notice pages, whose query
	 * part MedicamentNoticeFetcher keeps.
	 */
	private TagFilter resultRange = new TagFilter(
		new String[] { "<table" },
		new String[] { "</table" });
	
	public MedicamentSearchPage()
	{
		pageInfo.name = HealthSite.BPM.code;
		// The detail code makes list links open the notice source rather than this search.
		pageInfo.extra = HealthSite.BPM_DETAIL.code;
		pageInfo.value = HealthSite.BPM.label;
		feed.setUrl(searchUrl);
		feed.code = "x1";
		feed.encoding = "iso-8859-1";
		feed.setParams(searchParams);
		sections.urlIncludes = linkFilter.getUrlIncludes();
		sections.includes = linkFilter.getIncludes();
		// The end tag has no ">", so it also matches "</table >".
		filters.startTags = resultRange.getStartTags();
		filters.endTags = resultRange.getEndTags();
	}
	
	@Override
	public final boolean isSkipFooter()
	{
		return true;
	}
}
