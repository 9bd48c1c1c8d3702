/*
 * Sets up a conjugation page source. An instance initializer builds its filters, then copies their
 * arrays and the page label into fields inherited from BasicPage, so none of this runs per
 * request.
 */
package unnamed;

public final class ConjugationSource extends BasicPage {
	private static final long serialVersionUID = 1L;

	private String label;
	private String url;
	private SelectorList contentFilter;
	private TagFilter blockFilter;

	{
		label = DictionarySite.CONJUGAISON.label + ", l'Obs.fr\n";
		url = "0xCFFD1F3D192042A1C8A60E2C4D6B98ACC8E21E2C4D2F81A4DCFF00294E639663CAE808EC437642BBCCFB0D220E265463D7E11B";

		contentFilter = new SelectorList(new String[]{
			"<div", "#*<div",
			"<br", "#*<br"
		}, new String[] {
			"<h2"
		});

		blockFilter = new TagFilter(
			new String[]{"0x93E1DC"},
			new String[]{"0xD7305F628173BDEE1D2F447443",
			"0x1B7493A6C5B7FC32446D94BACCFCCB",
			"0x1B2085A4CBF2D9"}
		);

		pageInfo.name = DictionarySite.CONJUGAISON.code;
		pageInfo.value = label;

		feed.encoding = "iso-8859-1";
		feed.setUrl(url);

		// Only the arrays are handed over, so each filter must be built before these assignments
		// run.
		textCleaner.selectors = contentFilter.selectors;
		filters.startTags = blockFilter.getStartTags();
		filters.endTags = blockFilter.getEndTags();
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
