/*
 * Configures a dictionary source whose page block runs from an h1 tag to the post sidebar, applies
 * paragraph selectors, and supplies a French message for when nothing is found.
 */
package unnamed;

public final class ReveSource extends BasicPage implements DataSource {
	private static final long serialVersionUID = 1L;
	private String label;
	private String url;
	private TagFilter titleBlock;
	private SelectorList paragraphFilter;

	{
		label = DictionarySite.REVE.label + ", Paul Lambert\n";
		url = "http://paul-lambert.example/%1/";

		titleBlock = new TagFilter(new String[] {
			"<h1"}, new String[] {
			"<div class=\"post-sidebar"
		});
		paragraphFilter = new SelectorList(new String[]{
			"<p>",
			"#*<p>"
		});

		pageInfo.name = DictionarySite.REVE.code;
		pageInfo.value = label;

		// No feed encoding is set here, so the feed keeps whatever default it already holds.
		feed.setUrl(url);
		filters.startTags = titleBlock.getStartTags();
		filters.endTags = titleBlock.getEndTags();
		textCleaner.selectors = paragraphFilter.selectors;
	}

	@Override
	public final String getUntranslatedText() {
		return  "Rien n'a été trouvé, essayez avec un autre mot";
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
