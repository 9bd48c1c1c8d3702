/*
 * Runs a search through a VesinetCatalog. filterText ignores the text it is passed. It runs the
 * catalog on the first stored argument and returns the catalog's output text.
 */
package unnamed;

import java.io.Serializable;

public final class AudiothequeSearch extends BasicPage implements DataSource, Serializable {

	private static final long serialVersionUID = 1L;
	{
		pageInfo.value = "";
	}
	@Override
	public final boolean isSkipFooter() {
		return false;
	}
	@Override
	public final void convertInput() {
		input = "Audiothèques recherche multiples";
	}
	@Override
	public final String filterText(String results) {
		try {
			VesinetCatalog v = new VesinetCatalog();
			v.checkArguments(new String[]{arguments[0]});
			v.setSilent(false);
			v.convertInput();
			results = v.getOutputText();
		} catch (ArgumentCountException pe) {
			pe.printStackTrace();
			// If the argument count is rejected, the exception message becomes the page text in
			// place of results.
			results = pe.getMessage();
		}
		return results;
	}
}
