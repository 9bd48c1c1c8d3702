package unnamed;

/**
 * Result-list page: type LIST, so the links found are numbered by formatResults. The list title
 * and the empty-list message are preset (LocalizedResultList).
 */
public abstract class ListProvider extends BasicPage
{
	private static final long serialVersionUID = 1L;

	public ListProvider() {
		super();
		// Subclasses set name, extra and value after this constructor runs, and may replace the
		// type.
		this.pageInfo = new SourceInfo("", "", String.valueOf(DisplayMode.LIST.ordinal()));
		this.pageTitle = new LocalizedResultList();
	}
}
