/*
 * Sets up the FLASH help page: its feed takes the stored hex string as URL with mode 0 and
 * ISO-8859-1 text, and its name and label come from the FLASH entry.
 */
package unnamed;

public final class FlashTask extends BasicPage {

	private static final long serialVersionUID = 1L;
	private String hexKey = "0x6997B9D7B3CAEC526081A4C9FB0C264B6D8863CDFB00220D679564C3E80E2E4B6A96A6DBEE103F0E6582A8DCE6002B536297AEC6E7CA234B6296AD85E11F2A4B";

	public FlashTask() {

		feed.setUrl(hexKey);
		feed.mode = 0;
		feed.setEncoding("iso-8859-1");
		pageInfo.setName(HelpPage.FLASH.code);
		pageInfo.setValue(HelpPage.FLASH.label + "\n");
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}
}
