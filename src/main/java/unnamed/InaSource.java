package unnamed;

import java.io.Serializable;

/**
 * Result list limited to the site host, kept in page order.
 */
public final class InaSource extends ListProvider implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url = "0x8BB9DBF9D5EC0E789ABC85E00A2C466D8863CDFBCA30446295A8CFB809324C3E57758DFAD8E2102C96AEDBEEC0F020789ABC85E2092E0D6795";

	private SourceFilters resultPattern = new SourceFilters(
			new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "www.ina.fr" }, new String[] { "site:", "google",
					"/results", "webcache", "q=related" },
			new String[] { "ina.fr" });
	
	/**
	 * Even-length list: each marker is followed by an empty string, stripping bold tags and the "-
	 * Vidéo Ina.fr" suffix.
	 */
	private SelectorList textPattern = new SelectorList(new String[] { "<b>", "", "</b>", "",
			"- Vidéo Ina.fr", "" });

	public InaSource() {
		info.setName(MediaSite.INA.code);
		info.setExtra(MediaSite.INA_DETAIL.code);
		info.setValue(MediaSite.INA.label);

		this.items.setUrlIncludes(this.resultPattern.getUrlIncludes());
		this.items.setIncludes(this.resultPattern.getIncludes());

		this.items.setUrlExcludes(this.resultPattern.getUrlExcludes());
		this.items.addSuffixExcludes(this.resultPattern.getSuffixExcludes());

		this.items.setMediaExcludes(this.resultPattern.getMediaExcludes());
		this.items.setOrdered(true);

		this.episodes.setUrl(url);
		this.tags.setSelectors(this.textPattern.getSelectors());
	}
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
}
