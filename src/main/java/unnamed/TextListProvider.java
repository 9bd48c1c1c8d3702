package unnamed;

/**
 * Detail page shown as text: the argument is the address of the page, type TEXT_LIST. Compact
 * mode is on, so the footer offers to open the page in the browser.
 */
public abstract class TextListProvider extends BasicPage {
	private static final long serialVersionUID = 1L;

	public TextListProvider() {
		super();
		// The type is stored as the DisplayMode ordinal in text, so reordering that enum changes
		// this value.
		this.pageInfo.type = String.valueOf(DisplayMode.TEXT_LIST.ordinal());
		// The argument is the whole address (VesinetDetail turns it into "%1&e=1").
		this.feed.setUrl("%1");
		this.mediaOptions.compact = true;
	}
}
