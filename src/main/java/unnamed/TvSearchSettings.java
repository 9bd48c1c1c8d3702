/*
 * Sets up a feed page from fixed encoded strings: the header filter supplies the sections'
 * include, URL-include and media-exclude lists, and the request supplies the feed values and
 * encoding.
 */
package unnamed;

import java.io.Serializable;

public final class TvSearchSettings extends RssFeedPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private SourceFilters headerFilter = new SourceFilters(
			new String[] { "0x71C8" },
			new String[] { "0xB5CA2E1D" },
			new String[] { "0x40679363CAE808" },
				null, null);
	/**
	 * The last array holds the encoded values copied into feed below.
	 */
	private SourceRequest encodedSettings = new SourceRequest(
			"",
			"x9",
			null,
			0,
			null,
			new String[]{"0xADDBFD1BF70E209ABCDEA7032E4D658CA8C8F91522516041A4D9E0CA21447188A8CFEE1EEC436693AACAE100300C6289B586",
					"0xCA0E3154" });
	
	public TvSearchSettings() {
		sections.urlIncludes = headerFilter.getUrlIncludes();
		sections.includes = headerFilter.getIncludes();
		sections.mediaExcludes = headerFilter.getMediaExcludes();
		feed.values = encodedSettings.getValues();
		feed.encoding = encodedSettings.encoding;
		// Name, extra and value are fixed encoded strings, not DailySources codes as on the other
		// TV pages.
		pageInfo.name = "0xB9DBFD1F";
		pageInfo.extra = "0xDBFD1F3187";
		pageInfo.value = "0xA8CFFB";
	}
}
