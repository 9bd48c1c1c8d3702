package unnamed;

import java.io.Serializable;

public final class AudiothequeSearch extends BasicPage implements DataSource, Serializable {

	private static final long serialVersionUID = 1L;
	{
		info.value = "";
	}
	@Override
	public final boolean isPaged() {
		return false;
	}
	@Override
	public final void convertInput() {
		displayName = "Audiothèques recherche multiples";
	}
	@Override
	public final String filterText(String results) {
		try {
			VesinetCatalog v = null;
			(v = new VesinetCatalog()).setParams(new String[]{params[0]});
			v.setSilent(false);
			v.convertInput();
			results = v.getOutputText();
		} catch (ParseException pe) {
			pe.printStackTrace();
		}
		return results;
	}
}
