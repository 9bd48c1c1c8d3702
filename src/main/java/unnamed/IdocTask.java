/*
 * Builds the IDOC help page from the IDOC help entry, with a feed given a fixed address and a
 * two-page list.
 */
package unnamed;

import java.util.Arrays;

public final class IdocTask extends IdocTreePage implements DataSource {

	private static final long serialVersionUID = 1L;
	private String description = HelpPage.IDOC.label;
	private String url = "http://docs.example/dalvevo/documentation/idoc.html";
	/**
	 * Id and title alternate, so the two pages take four elements: p0, its title, p1, its title.
	 */
	private String pages[] = { 
			"p0", "Présentation",
			"p1", "Utilisation avec une aide technique"
	};

	public IdocTask() {
		pageInfo.setName(HelpPage.IDOC.code);
		pageInfo.setValue(description);
		feed.setUrl(url);
		feed.setValues(Arrays.asList(pages));
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
