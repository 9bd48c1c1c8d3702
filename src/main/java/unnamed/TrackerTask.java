/*
 * Serves as a data source whose accessors expose its own private settings, filter, cleaner and
 * section objects. The name in its info object carries the argument between calls: checkArguments
 * stores the first argument there, and convertInput hands that name to a RemoteLocator and then
 * resets it to the TRACKER code. checkArguments must therefore run first for a caller-supplied
 * name to be used.
 */
package unnamed;

import java.util.List;

public final class TrackerTask extends AbstractTextFormatter implements DataSource {

	private static final long serialVersionUID = 1L;

	private SourceInfo info = new SourceInfo(HelpPage.TRACKER.code, "");
	private SourceRequest settings = new SourceRequest();
	private TagFilter filters = new TagFilter();
	private TagExcludeList linkCleaner = new TagExcludeList();
	private SelectorList textCleaner = new SelectorList();
	private ResultList pageTitle = new ResultList();
	private ResultBuilder mediaOptions = new ResultBuilder();
	private SourceFilters sections = new SourceFilters();

	@Override
	public final String getTitle() {
		return settings.getUrl();
	}
	@Override
	public final List getItems() {
		return settings.params;
	}
	@Override
	public final String getDescription() {
		return settings.code;
	}

	@Override
	public final List getLinkPatterns() {
		return linkCleaner.getExcludes();
	}

	@Override
	public final List getTextRemovals() {
		return textCleaner.selectors;
	}
	@Override
	public final List getListingItems() {
		return pageTitle.items;
	}
	@Override
	public final String getFooter2() {
		return mediaOptions.buildDisplayText();
	}
	@Override
	public final String filterText(String pString) {
		return pString;
	}

	@Override
	public final List getMenuLabels() {
		return sections.getIncludes();
	}

	@Override
	public final List getMenuUrls() {
		return sections.getUrlIncludes();
	}

	@Override
	public final List getSubmenuLabels() {
		return sections.getSuffixExcludes();
	}

	@Override
	public final List getSubmenuUrls() {
		return sections.getUrlExcludes();
	}

	@Override
	public final SourceInfo getPageInfo() {
		return info;
	}

	@Override
	public final TagFilter getFilters() {
		return filters;
	}
	@Override
	public final SourceFilters getSections() {
		return sections;
	}

	@Override
	public final ResultList getPageTitle() {
		return pageTitle;
	}
	@Override
	public final SourceRequest getSource() {
		return settings;
	}

	@Override
	public final ResultBuilder getMediaOptions() {
		return mediaOptions;
	}
	@Override
	public final void convertInput() {

		// The new locator is not stored, so any effect comes from its constructor alone.
		new RemoteLocator(info.getName(), false);
		// After this reset, a second call without new arguments passes the TRACKER code, not the
		// earlier argument.
		info.setName(HelpPage.TRACKER.code);
	}
	@Override
	public final void checkArguments(String pArguments[])
			throws ArgumentCountException {
		// Only the first argument is kept, so {"a","b"} sets the name to "a"; with none, the name
		// is left unchanged and the request's mode goes into the exception.
		if (pArguments.length > 0) {
			info.setName(pArguments[0]);
		} else {
			throw new ArgumentCountException(settings.mode);
		}
	}
}
