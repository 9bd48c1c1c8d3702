/*
 * Walks the programme search form one select list at a time: with no argument it lists days, with
 * a day it lists start hours, and with 'day,hour' it lists channels. filterText cuts the chosen
 * select element out of the page and reads each option's label and value. It turns them into items
 * whose targets take the same argument forms it parses.
 */
package unnamed;

import java.util.ArrayList;

public final class TvChannelSearchPage extends BasicPage implements DataSource {
	private static final long serialVersionUID = 1L;
	private String description = DailySources.TVTOUTESCHAINES.label + ", handicapzero.org";
	private String url = "http://www.handicapzero.org/programme-tele/rechercher-un-programme/";
	/**
	 * When true, filterText ignores the arguments and always lists days.
	 */
	public boolean selectionOnly = false;
	
	@Override
	public final boolean shouldFormat() {
		return false;
	}

	@Override
	public final boolean isSkipFooter() {
		return true;
	}

	@Override
	public final boolean shouldRecord() {
		return false;
	}

	@Override
	public final String filterText(String data) {
		String date = "";
		String time = "";
		String name = "jour";
		
		// Only exactly one argument is read; any other count, or selectionOnly, keeps the day
		// list.
		if (!selectionOnly && arguments != null && arguments.length == 1) {
			String parent = arguments[0];
			if (parent.indexOf(",") == -1) {
				date = parent;
				name = "heuremin";
			} else {
				String[]parts = parent.split(",");
				date = parts[0];
				time = parts[1];
				name = "chaine";	
			}
		}
		
		TextBlock page = new TextBlock(data);
		page.visible = true;
		
		String lastTag = "</select>";
		String pre = "<select name=\"" + name;
		ArrayList m = new ArrayList();
		int start = page.text.indexOf(pre);
		if (start != -1) {
			int end = page.text.indexOf(lastTag, start);
			if (end != -1) {
				String content = page.text.substring(start, end);
				content = content.replace(" selected=\"selected\"", "");
				// empty values get a "*" placeholder
				content = content.replace("\"\"", "\"*\" ");
				
				String newTag = "<option";
				String endTag = "/option>";
				int st = content.indexOf(newTag);
				int ft = content.indexOf(endTag, st);
				
				while(st !=-1 && ft !=-1 && st < ft){
					st += newTag.length();
					// The slice runs up to the '/' of '/option>', so wrapping it again rebuilds
					// the whole element, e.g. '<option value="3">Lundi</option>'.
					String option = content.substring(st, ft + 1);
					String tag = newTag + option + endTag;
					String label = TextBlock.removeBetween(new StringBuffer(tag),"<",">").toString();
					// value attribute, quoted with " or ', cut at a ';'
					String attribute = null;
					int open = 0;
					int close = 0;
					int pos = tag.indexOf("value");
					if (pos >= 0) {
						boolean doubleQuoted = true;
						open = tag.indexOf("\"", pos);
						if (open == -1) {
							doubleQuoted = false;
							open = tag.indexOf("'", pos);
						}
						if (open >= 0) {
							if (doubleQuoted) {
								close = tag.indexOf("\"", open + 1);
							} else {
								close = tag.indexOf("'", open + 1);
							}
							// A ';' before the closing quote ends the value early, so value="12;A"
							// yields '12'.
							int semicolon = tag.indexOf(";", open + 1);
							if (semicolon >= 0 && semicolon < close) {
								close = semicolon;
							}
						}
					}
					if (open != -1 && close != -1 && open < close) {
						attribute = tag.substring(open + 1, close);
					}
					// an option without a value attribute sends its text, as in a browser
					String value = attribute == null ? label.trim() : attribute.trim();
					// page.visible was set true just above, so this keeps each option whose value
					// does not start with '-', storing label and value as an adjacent pair.
					if (!page.visible || !value.startsWith("-")){
						m.add(label);
						m.add(value);
					}
					st = content.indexOf(newTag, st);
					ft = content.indexOf(endTag, st + 1);	
				}	
			}
		}
		
		// Without any option the page is reported as text not found. The first pair is the title and
		// is skipped for day and channel lists; the hour list keeps it under a fixed prompt.
		if (m.isEmpty()) {
			return "";
		}
		String featured = (String) m.get(0);
		String instr = "A partir de quelle heure";
		int len = 2;
		if (name.equals("heuremin")) {
			featured = instr;
			len = 0;
		}
		
		// m only ever receives whole pairs, so i + 1 stays in range. A day value alone leads to
		// the hour list and 'day,hour' to the channel list, while the channel target joins day,
		// hour and channel with '!!'.
		for (int i = len; i < m.size(); i += 2) {
			if (name.equals("chaine")) {
				pageInfo.extra = DailySources.TVTOUTESCHAINESLIST.code;
				addItem((String) m.get(i), date + "!!" + time + "!!" + (String) m.get(i + 1), "");
			} else if (name.equals("heuremin")) {
				addItem((String) m.get(i), date + "," + (String) m.get(i + 1), "");
			} else {
				addItem((String) m.get(i), (String) m.get(i + 1), "");
			}
		}
		getPageTitle().title = "Choisissez un jour";
		getPageTitle().title = featured;
		return buildPageWithTitle(getPageTitle().title);
	}

	/**
	 * Marks the page as a custom list and reads the form page as UTF-8.
	 */
	public TvChannelSearchPage() {
		pageInfo.type = String.valueOf(DisplayMode.LIST_CUSTOM.ordinal());
		pageInfo.name = DailySources.TVTOUTESCHAINES.code;
		pageInfo.extra = DailySources.TVTOUTESCHAINES.code;
		pageInfo.value = description;
		feed.setUrl(url);
		feed.encoding = "utf-8";
	}

}
