/*
 * Configures a synonym list source. It keeps a block from an h1 tag to the closing ul, picks out
 * the links inside it by their a tags, and passes a link phrase to the text selectors. Arguments
 * given as links are cut down to a single word before the base class validates them.
 */
package unnamed;

public final class SynonymoSource extends ListProvider implements DataSource {
	private static final long serialVersionUID = 1L;
	private String label;
	private String url;
	private TagFilter listBlock;
	private SourceFilters linkFilter;
	private SelectorList synonymFilter;

	{
		label = DictionarySite.SYNONYME.label + ", Synonymo.fr";
		url = "http://www.synonymo.fr/synonyme/%1";

		listBlock = new TagFilter(new String[] {
			"<h1>"}, new String[] {
			"</ul>"
		});
		linkFilter = new SourceFilters(new String[] {
			"<a "}, new String[] {
			"</a>"
		});

		synonymFilter = new SelectorList(new String[]{
			"consulter les synonymes de ",
			""
		});

		pageInfo.name = DictionarySite.SYNONYME.code;
		pageInfo.extra = DictionarySite.SYNONYME.code;
		pageInfo.value = label;

		feed.setUrl(url);

		textCleaner.selectors = synonymFilter.selectors;
		sections.urlIncludes = linkFilter.getUrlIncludes();
		sections.includes = linkFilter.getIncludes();
		filters.startTags = listBlock.getStartTags();
		filters.endTags = listBlock.getEndTags();
	}


	@Override
	public final void checkArguments(String[] args) throws ArgumentCountException {
		if (args != null && args.length != 0) {
			// a link to a synonym page: keep only its last path segment
			String word = args[0];
			if (word.startsWith("http")) {
				int pos = word.lastIndexOf("/");
				if (pos != -1) {
					args[0] = word.substring(pos + 1);
				}
			}
		}
		// args is changed in place first, so the base check sees the shortened word.
		super.checkArguments(args);
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
