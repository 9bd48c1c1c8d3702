package unnamed;

/**
 * One JSON result: its title and link, with the album as subtitle and the artist as info.
 */
public final class ResultItem {
	public String title;
	public String url;
	public String subtitle;
	public String info;

	/**
	 * Fields are stored as given; none is checked for null.
	 */
	public ResultItem(String title, String url, String subtitle, String info) {
		this.title = title;
		this.url = url;
		this.subtitle = subtitle;
		this.info = info;
	}
}
