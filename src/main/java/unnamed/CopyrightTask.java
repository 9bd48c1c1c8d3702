package unnamed;

/**
 * Page whose feed address is the hex string below, read in ISO-8859-1 with mode 0.
 */
public final class CopyrightTask extends BasicPage {

	private static final long serialVersionUID = 1L;
	private String hexKey = "0xE11F315F3B4264DAE8092C417384AEC3E500EB457388AA85EF1DEC4B6086A6C3E21E2E536698B786ED0A20546E88A3DBEA1F264E6F42A8C6F9143F48688BB985E11F2A4B";

	public CopyrightTask() {

		feed.setUrl(hexKey);
		feed.mode = 0;
		feed.setEncoding("iso-8859-1");
		pageInfo.setName(HelpPage.COPYRIGHT.code);
		// The trailing newline separates the label from the text that follows it.
		pageInfo.setValue(HelpPage.COPYRIGHT.label + "\n");
	}

	/**
	 * This page is shown without the footer.
	 */
	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
