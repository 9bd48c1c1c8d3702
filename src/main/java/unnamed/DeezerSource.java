/*
 * Turns a JSON feed response into a numbered track page. The constructor sets the page type from
 * DisplayMode.JSON's ordinal and copies a default message from LocalizedResultList, which
 * filterText returns when parsing finds no tracks.
 */
package unnamed;

import java.text.MessageFormat;

/**
 * JSON-backed page: the feed response is turned into a numbered track list in filterText.
 */
public final class DeezerSource extends BasicPage {
	private static final long serialVersionUID = 1L;
	private String url = "0xADDBFD1B30192042A6D7E2C92144669DAAD9A70E2C4C2096AAC8FB0E250E7595A6CAE4CAFC503E48768DE5042A4875507797";
			
	public DeezerSource() {
		
		
		pageInfo.setName(MediaSite.DEEZER.code);
		pageInfo.setExtra(MediaSite.DEEZER_DETAIL.code);
		pageInfo.setValue(MediaSite.DEEZER.label);
		
		pageInfo.type = "" + DisplayMode.JSON.ordinal();
		feed.setUrl(url);
		pageTitle.message = new LocalizedResultList().message;
		
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}
	
	@Override
	public final String filterText(String input) {			
	
		JsonResultParser parser = new JsonResultParser(input);
		ResultItemList results = parser.parseTracks();
		
		for (int i=0; i<results.getSize(); i++) {
			ResultItem rItem = results.get(i);
			StringBuffer title = new StringBuffer(rItem.title);
			title.append(". ").append(rItem.subtitle).append(". ").append(rItem.info);
			// Labels count from 1, so index 0 with title A, subtitle B and info C gives "1 A. B.
			// C", with the marker "v".
			addItem( (i+1) + " " + title.toString(), results.get(i).url , "v");
		}		
		
		int count = results.getSize();

		if( count == 0) {
			String message = getPageTitle().message;
			// Clearing listName drops the list when there are no results.
			mediaOptions.listName = null;
			return message;
		}

		// The plural suffix depends on the count: 1 gives "1 Résultat", 3 gives "3 Résultats".
		String s = count == 1 ? "" : "s";
		String msg = "Résultat" + s;

		
		return buildPageWithTitle( MessageFormat.format(
				"{0} {1}", count, msg));


	}

}
