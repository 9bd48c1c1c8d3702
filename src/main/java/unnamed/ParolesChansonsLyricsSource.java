/*
 * Shows the lyrics page of one song. The constructor narrows the text to the block starting at the
 * song-text div, drops numbering spans through linkCleaner and turns compact mode off. filterText
 * returns a fixed French notice when that opening div is absent. The page name is the site code
 * plus "d", the value ParolesChansonsSource sets as its extra.
 */
package unnamed;

import java.io.Serializable;

public final class ParolesChansonsLyricsSource extends TextListProvider implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;

	private TagExcludeList numberPattern = new TagExcludeList(new String[] {
			"<span class=\"numero", "</span>"});

	private TagFilter blockPattern = new TagFilter(
			new String[] { "<div class=\"song-text\">"}, new String[] { "#<br>" });

	
	public ParolesChansonsLyricsSource() {

		this.title = MediaSite.PAROLESCHANSONS.label + ", paroles.net\n";
		

		pageInfo.setName(MediaSite.PAROLESCHANSONS.code + "d");		
		this.linkCleaner.addExcludes(numberPattern.getExcludes());
		
		this.filters.startTags = blockPattern.getStartTags();
		this.filters.endTags = blockPattern.getEndTags();
		
		pageInfo.setValue(title);
		
		
		this.mediaOptions.compact = false;
	}
	
	
	@Override
	public final String filterText(String sC)  {
		// Only the first start tag is looked for, and when it is found the input is returned
		// unchanged.
		int index = sC.indexOf((String) blockPattern.getStartTags().get(0));
		if(index == -1)
			return "Les paroles ne sont pas encore disponibles";		
		return sC;
	}
	
	@Override
	public final boolean isSkipFooter() {		
		return true;
	}

}
