/*
 * Builds the DOC help page from the DOC help entry, pointing its feed at a fixed documentation
 * address with a list of pages.
 */
package unnamed;

import java.util.Arrays;

public final class DocTask extends IdocTreePage implements DataSource {

	private static final long serialVersionUID = 1L;

	private String docDescription = HelpPage.DOC.label;
	private String docUrl = "http://docs.example/dalvevo/documentation/doc.html";
	/**
	 * Flat list of id and title pairs: p0 at index 0, its title at index 1, and so on.
	 */
	private String pages[]={
			"p0", "Présentation",
			"p1", "Installation",
			"p2", "Démarrage rapide",
			"p3", "Raccourci-clavier",
			"p4", "Favoris",
			"p5", "Source au lancement"};

	public DocTask() {

		pageInfo.setName(HelpPage.DOC.code);
		pageInfo.setValue(docDescription);
		feed.setUrl(docUrl);
		feed.setValues(Arrays.asList(pages));
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
