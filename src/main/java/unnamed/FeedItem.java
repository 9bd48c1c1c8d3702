/*
 * Turns raw feed fragments into an entry ready for display. Each constructor that takes text
 * unwraps CDATA sections, removes tag spans from the summary and rewrites the date with French day
 * and month names, and one of them also pulls a link out of a quoted url attribute. getSummary,
 * getDisplayText and getLabel then build short texts from the stored fields. The name table in
 * localNames is shared by parseDate and translateName, so constructors must fill it before calling
 * parseDate.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedItem {

	private String title;
	public String summary;
	public String url;
	private String description;
	private String date;
	public boolean video;
	private Placeholder options;
	/**
	 * Defaults to "a"; getLabel adds the "Vidéo. " prefix only when video is set and kind is still
	 * "a".
	 */
	private String kind;

	// English names followed by their French translation
	private String[] localNames;

	public FeedItem() {
		this.title = "";
		this.summary = "";
		this.url = "";
		this.description = "";
		this.date = "";
		this.video = false;
		this.options = new Placeholder();
		this.kind = "a";
		this.localNames = (new String[] { "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday",
				"Jeudi", "Friday", "Vendredi", "Saturday", "Samedi", "Sunday", "Dimanche", "January", "Janvier",
				"February", "Février", "March", "Mars", "April", "Avril", "May", "Mai", "June", "Juin", "July",
				"Juillet", "August", "Août", "September", "Septembre", "October", "Octobre", "November", "Novembre",
				"December", "Décembre" });

	}

	public FeedItem(String title, String url, String description, String date, String summary, Placeholder options) {
		this.title = "";
		this.summary = "";
		this.url = "";
		this.description = "";
		this.date = "";
		this.video = false;
		this.options = new Placeholder();
		this.kind = "a";
		this.localNames = (new String[] { "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday",
				"Jeudi", "Friday", "Vendredi", "Saturday", "Samedi", "Sunday", "Dimanche", "January", "Janvier",
				"February", "Février", "March", "Mars", "April", "Avril", "May", "Mai", "June", "Juin", "July",
				"Juillet", "August", "Août", "September", "Septembre", "October", "Octobre", "November", "Novembre",
				"December", "Décembre" });
		this.title = FeedItem.extractData(title);
		// the link is the first quoted value after "url"
		String tag = "url";
		int start = 0;
		int end = 0;
		int index;
		if ((index = url.indexOf(tag)) >= 0 && (start = url.indexOf("\"", index)) >= 0)
			end = url.indexOf("\"", start + 1);
		if (start == -1 || end == -1 || start >= end)
			url = null;
		else
			url = url.substring(start + 1, end);
		this.url = url;
		this.description = FeedItem.extractData(description);
		this.date = parseDate(date);
		// CDATA is unwrapped before markup is stripped, so tags inside the CDATA content are
		// removed too.
		this.summary = stripMarkup(FeedItem.extractData(summary));
		this.options = options;
	}

	public FeedItem(String title, String description, String date, String summary, Placeholder options) {
		this.title = "";
		this.summary = "";
		this.url = "";
		this.description = "";
		this.date = "";
		this.video = false;
		this.options = new Placeholder();
		this.kind = "a";
		this.localNames = (new String[] { "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday",
				"Jeudi", "Friday", "Vendredi", "Saturday", "Samedi", "Sunday", "Dimanche", "January", "Janvier",
				"February", "Février", "March", "Mars", "April", "Avril", "May", "Mai", "June", "Juin", "July",
				"Juillet", "August", "Août", "September", "Septembre", "October", "Octobre", "November", "Novembre",
				"December", "Décembre" });
		this.title = FeedItem.extractData(title);
		this.description = FeedItem.extractData(description);
		this.date = parseDate(date);
		this.summary = stripMarkup(FeedItem.extractData(summary));
		this.options = options;
	}

	public FeedItem(String title, String description, String date, String summary, boolean video, Placeholder options,
			String kind) {
		this.title = "";
		this.summary = "";
		this.url = "";
		this.description = "";
		this.date = "";
		this.video = false;
		this.options = new Placeholder();
		this.kind = "a";
		this.localNames = (new String[] { "Monday", "Lundi", "Tuesday", "Mardi", "Wednesday", "Mercredi", "Thursday",
				"Jeudi", "Friday", "Vendredi", "Saturday", "Samedi", "Sunday", "Dimanche", "January", "Janvier",
				"February", "Février", "March", "Mars", "April", "Avril", "May", "Mai", "June", "Juin", "July",
				"Juillet", "August", "Août", "September", "Septembre", "October", "Octobre", "November", "Novembre",
				"December", "Décembre" });
		this.title = FeedItem.extractData(title);
		this.description = FeedItem.extractData(description);
		this.date = parseDate(date);
		this.summary = stripMarkup(FeedItem.extractData(summary));
		this.video = video;
		this.options = options;
		this.kind = kind;
	}

	/**
	 * Deletes every "##" first, then takes the list two entries at a time as opening and closing
	 * markers. For example, "a<b>c" becomes "ac", and escaped tags written as &lt;...&gt; are
	 * removed the same way.
	 */
	private String stripMarkup(String str) {
		List<String> encased = Arrays.asList("<", ">", "&lt;", "&gt;");

		String cstr = str.replace("##", "");
		StringBuffer s2 = new StringBuffer(cstr);
		for (int i = 0; i < encased.size(); i += 2) {
			String tag1 = encased.get(i);
			String tag2 = encased.get(i + 1);
			s2 = removeSpans(s2, tag1, tag2);
		}
		return s2.toString();
	}

	// removes every span starting with tag1 and ending with tag2, both included
	private static StringBuffer removeSpans(StringBuffer str, String tag1, String tag2) {
		int spanstart, spanend;
		spanstart = str.indexOf(tag1);
		// The closing tag is searched only after the opening tag. After a delete, the next search
		// restarts at the same index because the following text has shifted into that position. An
		// opening tag with no closing tag after it ends the loop and stays in the text.
		spanend = str.indexOf(tag2, spanstart + tag1.length());
		while ((spanstart != -1) && (spanend != -1)) {
			str = str.delete(spanstart, spanend + tag2.length());
			spanstart = str.indexOf(tag1, spanstart);
			spanend = str.indexOf(tag2, spanstart + tag1.length());
		}
		return str;
	}

	// returns the content of a CDATA section if any, with whitespace turned into spaces
	private static String extractData(String description) {
		String ret = description;
		int index;
		int start;
		// The start index skips "DATA" to land on "[", so the text taken runs from the character
		// after "[" to the first "]". For example, "<![CDATA[Hi]]>" gives "Hi". Without a "]", the
		// input is kept whole.
		if ((index = description.indexOf("DATA[")) != -1) {
			start = index + 4;
			if ((index = ret.indexOf("]", start)) != -1)
				ret = description.substring(start + 1, index);
		}
		// Each whitespace character becomes one space; runs are not merged.
		return ret.replaceAll("\\s", " ");
	}

	/**
	 * Uses the description, not the summary field, stripped of markup and cut to its first 60
	 * characters.
	 */
	public final String getSummary() {
		String summary = stripMarkup(description);
		if (summary.length() > 60)
			summary = summary.substring(0, 60);
		return summary;
	}

	public final String getDisplayText() {
		String noDatesTitle = title;
		try {
			// The separators are an unescaped "." as well as "/", so any single character is
			// accepted between the digit groups, as in "12-05-YYYY".
			Pattern p1 = Pattern.compile("\\d\\d(/|.)\\d\\d(/|.)\\d\\d\\d\\d");
			Matcher dateFinder = p1.matcher(title);
			while (dateFinder.find()) {
				// The search starts again on the shortened title, so the positions of a second
				// date match the text they cut.
				noDatesTitle = noDatesTitle.substring(0, dateFinder.start()).trim()
						+ noDatesTitle.substring(dateFinder.end()).trim();
				dateFinder = p1.matcher(noDatesTitle);
			}
		} catch (Exception e) {

			noDatesTitle = title;
		}
		StringBuffer mystr = new StringBuffer();
		// The result is the title without dates, then ". ", then the French date.
		mystr.append(noDatesTitle).append(". ").append(date);
		return mystr.toString();
	}

	private String parseDate(String date) {
		date = FeedItem.extractData(date);
		// Only the text between the first ">" and the next "<" is read; input with no ">" gives an
		// empty date.
		int index1 = date.indexOf(">");
		if (index1 == -1)
			return "";
		int index2 = date.indexOf("<", index1);
		String s;
		if (index2 == -1)
			s = date.substring(index1 + 1);
		else
			s = date.substring(index1 + 1, index2);
		s = s.replaceAll(",", "");
		s = s.replaceAll("  ", " ");
		// A form such as "Mon, 05 Jun YYYY hh:mm:ss GMT" loses its commas and splits into words,
		// giving "Lundi 05 Juin YYYY hh:mm". The seconds are kept out because only the hour and
		// minute parts of a three-part time are appended.
		String[] elt = s.split(" ");
		try {
			// a three-letter first word is an English day name to translate along with the month
			if (elt[0].length() == 3)
				s = translateName(elt[0]) + " " + elt[1] + " " + translateName(elt[2]) + " " + elt[3];
			else {
				s = elt[0] + " " + elt[1] + " " + elt[2] + " " + elt[3];
			}
			if (elt.length > 4) {
				String[] time = elt[4].split(":");
				if (time.length == 3)
					s += " " + time[0] + ":" + time[1];
			}
		} catch (Exception exc) {
			// Fewer than four words throws on elt[3] and lands here. Only the first word is kept,
			// cut before any "T", so "YYYY-MM-DDThh:mm:ss" gives "YYYY-MM-DD".
			if ((index1 = (s = elt[0]).indexOf("T")) != -1)
				s = s.substring(0, index1);
		}
		return s;
	}

	/**
	 * Matches by prefix after lowercasing, so "jun" finds "June" and returns "Juin". Days are
	 * checked before months, and a name with no match becomes "".
	 */
	private String translateName(String s) {
		s = s.toLowerCase();
		for (int i = 0; i < localNames.length; i += 2) {
			String name = localNames[i].toLowerCase();
			if (name.startsWith(s))
				return localNames[i + 1];
		}
		return "";
	}

	@Override
	public final String toString() {
		// Joins title, description, date and summary on separate lines.
		return new StringBuilder(String.valueOf(title)).append("\n").append(description).append("\n").append(date)
				.append("\n").append(summary).toString();
	}

	/**
	 * Behaves like removeSpans, but the markers come as buffers and are turned into Strings for
	 * each search.
	 */
	private static StringBuffer removeSpansBuffers(StringBuffer str, StringBuffer tag1, StringBuffer tag2) {
		int spanstart, spanend;
		spanstart = str.indexOf(new String(tag1));
		spanend = str.indexOf(new String(tag2), spanstart + tag1.length());
		while ((spanstart != -1) && (spanend != -1)) {
			str = str.delete(spanstart, spanend + tag2.length());
			spanstart = str.indexOf(new String(tag1), spanstart);
			spanend = str.indexOf(new String(tag2), spanstart + tag1.length());
		}
		return str;
	}

	/**
	 * Removes "<...>" spans from the title, then joins it to the trimmed date with a space.
	 */
	public final String getLabel() {
		String text = title;
		List<String> encased = Arrays.asList("<", ">");

		if (encased.size() != 0) {
			StringBuffer s2 = new StringBuffer(text);
			for (int i = 0; i < encased.size(); i += 2) {
				String tag1 = encased.get(i);
				String tag2 = encased.get(i + 1);
				StringBuffer buf1 = new StringBuffer(tag1);
				StringBuffer buf2 = new StringBuffer(tag2);
				s2 = removeSpansBuffers(s2, buf1, buf2);
			}
			text = s2.toString();
		}
		text = String.valueOf(text.trim()) + " " + date.trim();
		if (video && kind.equals("a"))
			text = "Vidéo. " + text;
		return text;
	}

}
