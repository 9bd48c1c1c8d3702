/*
 * Turns a fetched page into plain text (mode "a") or HTML (mode "h"), reading the page description
 * and filter lists through DataSource getters such as getPageInfo and getFilters. convertInput
 * fills input first; getOutputText then calls formatText, which rejects error pages, cuts the text
 * to a configured section and strips unwanted spans. It then either builds a counted result list
 * through formatResults and the shared LinkList builder, or filters the body text. Finally it
 * decodes entities, collapses whitespace, wraps long lines and turns "#" markers into line breaks
 * or heading tags. Failures travel as exceptions that getOutputText turns into a message followed
 * by the footer.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevo.DalvevoMessages;

public abstract class AbstractTextFormatter implements DataSource, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Set by formatError; once true, formatText no longer wraps long lines for the rest of this
	 * object's life.
	 */
	private boolean errorRendering;
	/**
	 * Receives the url stored by convertInput; getOutputText reads it back for compact results.
	 */
	public PageResponse config;
	/**
	 * Link source attached to the builder before each render and used to compose the HTML footer.
	 */
	public NavigationLinks model;
	private String lastError;
	/**
	 * Raw page text filled by convertInput and formatted by getOutputText.
	 */
	public java.lang.String input;
	/**
	 * Collects the items added through addItem and renders them in buildPage or
	 * buildPageWithTitle.
	 */
	private LinkList builder;
	public java.lang.String output;
	/**
	 * "a" selects plain text and "h" HTML; any other value takes the non-"a" branches of
	 * formatText, but isHtmlMode stays false for it.
	 */
	public java.lang.String mode;
	/**
	 * Passed to RemoteLocator by recordHistory.
	 */
	public boolean autoFormat;
	private DalvevoMessages messages;
	public java.lang.String[] labels;
	/**
	 * Stored by checkArguments and forwarded to the downloader in convertInput.
	 */
	public java.lang.String[] arguments;

	public AbstractTextFormatter() {
		config = new PageResponse();
		model = new NavigationLinks();
		lastError = null;
		input = "";
		builder = new LinkList();
		output = "";
		mode = "a";
		autoFormat = true;
		messages = null;
		errorRendering = false;
		// This assignment happens once, so reassigning mode later does not change builder.mode.
		builder.mode = mode;
		messages = DalvevoMessages.getInstance();
	}

	/**
	 * Deletes each span that starts with s and runs through the next s1 after it. After a deletion
	 * the search resumes at the same index, because the following text has shifted left. In HTML
	 * mode a span whose full text occurs in the fixed list of empty tags, such as "<p></p>", is
	 * skipped instead, and the search moves one character past it. The loop ends as soon as either
	 * marker is missing, so an opener with no closer leaves the rest of the text untouched.
	 */
	private StringBuffer removeSections(StringBuffer buffer, StringBuffer s,
	                                    StringBuffer s1) {
		int i = buffer.indexOf(s.toString());
		int j = buffer.indexOf(s1.toString(), i + s.length());
		do {
			if (i == -1||j == -1) {
				return buffer;
			} else if (isHtmlMode()) {
				// empty structural tags are kept in HTML mode
				String s2 = "<h1></h1><h2></h2><p></p><li></li><ul></ul><ol></ol>";
				String s3 = buffer.substring(i, j + s1.length());
				if (s2.indexOf(s3) != -1) {
					i = buffer.indexOf(s.toString(), i + 1);
					j = buffer.indexOf(s1.toString(), i + s.length() + 1);
				} else {
					buffer = buffer.delete(i, j + s1.length());
					i = buffer.indexOf(s.toString(), i);
					j = buffer.indexOf(s1.toString(), i + s.length());
				}
			} else {
				buffer = buffer.delete(i, j + s1.length());
				i = buffer.indexOf(s.toString(), i);
				j = buffer.indexOf(s1.toString(), i + s.length());
			}
		} while (true);
	}

	/**
	 * Reads list as opener/closer pairs and applies them in list order, so later pairs see text
	 * already cut by earlier ones. Example: the pair "<", ">" turns "a<b>c" into "ac". An empty
	 * list returns s unchanged.
	 */
	public final String stripSections(String s, List list) {
		if (list.size() == 0) {
			return s;
		} else {
			StringBuffer buffer = new StringBuffer(s);
			for (int i = 0; i < list.size(); i += 2) {
				String s1 = (String) list.get(i);
				String s2 = (String) list.get(i + 1);
				StringBuffer s3 = new StringBuffer(s1);
				StringBuffer s4 = new StringBuffer(s2);
				buffer = removeSections(buffer, s3, s4);
			}

			return buffer.toString();
		}
	}

	/**
	 * Applies each (search, replacement) pair with literal String.replace in list order, so a
	 * later pair can match text that an earlier pair produced.
	 */
	private static String replaceAllPairs(String s, List list) {
		if (list.size() == 0) {
			return s;
		}

		for (int i = 0; i < list.size(); i += 2) {
			String s1 = (String) list.get(i);
			String s2 = (String) list.get(i + 1);
			s = s.replace(s1, s2);
		}

		return s;
	}

	/**
	 * Example: "  Page: A/B? " is trimmed, then ":" and "/" become "-" and "?" is dropped, giving
	 * "Page- A-B". The double-space replace is a single pass, so four spaces become two.
	 */
	public static String normalizeText(final String s) {
		final String s1 = decodeEntities(s);
		String s2 = s1.trim();
		s2 = s2.replace("  ", " ");
		s2 = s2.replace(":", "-");
		s2 = s2.replace("/", "-");
		s2 = s2.replace("?", "");
		s2 = s2.replaceAll("\\s", " ");
		s2 = s2.trim();
		return s2;
	}

	/**
	 * Groups of three are applied in table order, and each group writes its first entry in place
	 * of either of the other two. Because "&amp;" is decoded before the "&lt;" group runs,
	 * "&amp;lt;" ends up as "<". Once an earlier group has replaced an entity, any later group
	 * that names the same entity finds nothing.
	 */
	private static String decodeEntities(final String s) {
		// triples: replacement, then two entity forms that map to it
		String[] as =
				{
						"\u00ae", "&reg;", "&reg;", "\"", "&#34;", "&quot;", "'", "&#39;", "&apos;", "'",
						"&#8217;", "&rquo;", "'", "&#039;", "&rsquo;", "\"", "&#8220;", "&#8221;", "",
						"&#8211;", "&#8230;", "&", "&#38;", "&amp;", "<", "&#60;", "&lt;", ">", "&#62;",
						"&gt;", "\u20ac", "&euro;", "&euro;", "-", "&mdash;", "&mdash;", " ", "&#160;",
						"&nbsp;", " ", "&thinsp;", "&#xA0;", "\u00a1", "&#161;", "&iexcl;", "\u00a2", "&#162;", "&cent;",
						"\u00a3", "&#163;", "&pound;", "\u00a4", "&#164;", "&curren;", "\u00a5", "&#165;", "&yen;",
						"\u00a6", "&#166;", "&brvbar;", "\u00a7", "&#167;", "&sect;", "\u00a8", "&#168;", "&uml;", "\u00a9",
						"&#169;", "&copy;", "", "&#170;", "&ordf;", "\u00ab", "&#171;", "&laquo;", "\u00ac", "&#172;",
						"&not;", "\u00ad\u00ad", "&#173;", "&shy;", "\u00ae", "&#174;", "&reg;", "\u00af", "&#175;", "&macr;",
						"\u00b0", "&#176;", "&deg;", "\u00b1", "&#177;", "&plusmn;", "\u00b2", "&#178;", "&sup2;", "\u00b3", "&#179;",
						"&sup3;", "\u00b4", "&#180;", "&acute;", "\u00b5", "&#181;", "&micro;", "\u00b6", "&#182;", "&para;",
						"\u00b7", "&#183;", "&middot;", "\u00b8", "&#184;", "&cedil;", "\u00b9", "&#185;", "&sup1;", "\u00ba", "&#186;",
						"&ordm;", "\u00bb", "&#187;", "&raquo;", "\u00bc", "&#188;", "&frac14;", "\u00bd", "&#189;", "&frac12;", "\u00be",
						"&#190;", "&frac34;", "\u00bf", "&#191;", "&iquest;", "\u00d7", "&#215;", "&times;", "\u00f7", "&#247;", "&divide;",
						"\u00c0", "&#192;", "&Agrave;", "\u00e0", "&#xE0;", "&Agrave;", "oe", "&oelig;", "&oelig;",
						"\u00c1", "&#193;", "&Aacute;", "\u00c2", "&#194;", "&Acirc;", "\u00c3", "&#195;", "&Atilde;", "\u00c4",
						"&#196;", "&Auml;", "\u00c5", "&#197;", "&Aring;", "\u00c6", "&#198;", "&AElig;", "\u00c7", "&#199;",
						"&Ccedil;", "\u00c8", "&#200;", "&Egrave;", "\u00e8", "&#xE8;", "&Egrave;", "\u00c9", "&#201;", "&Eacute;",
						"\u00e9", "&#xE9;", "&Eacute;", "\u00ca", "&#202;", "&Ecirc;", "\u00ea", "&#xEA;", "&Ecirc;", "\u00cb", "&#203;",
						"&Euml;", "\u00cc", "&#204;", "&Igrave;", "\u00cd", "&#205;", "&Iacute;", "\u00ce", "&#206;", "&Icirc;",
						"\u00ee", "&#xEE;", "&Icirc;", "\u00cf", "&#207;", "&Iuml;", "\u00d0", "&#208;", "&ETH;", "\u00d1", "&#209;",
						"&Ntilde;", "\u00d2", "&#210;", "&Ograve;", "\u00d3", "&#211;", "&Oacute;", "\u00d4", "&#212;", "&Ocirc;",
						"\u00d5", "&#213;", "&Otilde;", "\u00d6", "&#214;", "&Ouml;", "\u00d8", "&#216;", "&Oslash;", "\u00d9", "&#217;",
						"&Ugrave;", "\u00da", "&#218;", "&Uacute;", "\u00db", "&#219;", "&Ucirc;", "\u00dc", "&#220;", "&Uuml;",
						"\u00dd", "&#221;", "&Yacute;", "\u00de", "&#222;", "&THORN;", "\u00df", "&#223;", "&szlig;", "\u00e0", "&#224;",
						"&agrave;", "\u00e1", "&#225;", "&aacute;", "\u00e2", "&#226;", "&acirc;", "\u00e3", "&#227;", "&atilde;",
						"\u00e4", "&#228;", "&auml;", "\u00e5", "&#229;", "&aring;", "\u00e6", "&#230;", "&aelig;", "\u00e7", "&#231;",
						"&ccedil;", "\u00e8", "&#232;", "&egrave;", "\u00e9", "&#233;", "&eacute;", "\u00ea", "&#234;", "&ecirc;",
						"\u00eb", "&#235;", "&euml;", "\u00ec", "&#236;", "&igrave;", "\u00ed", "&#237;", "&iacute;", "\u00ee", "&#238;",
						"&icirc;", "\u00ef", "&#239;", "&iuml;", "\u00f0", "&#240;", "&eth;", "\u00f1", "&#241;", "&ntilde;", "\u00f2",
						"&#242;", "&ograve;", "\u00f3", "&#243;", "&oacute;", "\u00f4", "&#244;", "&ocirc;", "\u00f5", "&#245;", "&otilde;",
						"\u00f6", "&#246;", "&ouml;", "\u00f8", "&#248;", "&oslash;", "\u00f9", "&#249;", "&ugrave;", "\u00fa", "&#250;",
						"&uacute;", "\u00fb", "&#251;", "&ucirc;", "\u00fc", "&#252;", "&uuml;", "\u00fd", "&#253;", "&yacute;",
						"\u00fe", "&#254;", "&thorn;", "\u00ff", "&#255;", "&yuml;"
				};
		String s1 = s;
		for (int i = 0; i < as.length; i += 3) {
			String s2 = as[i + 1];
			String s3 = as[i];
			if (s1.indexOf(s2) != -1) {
				s1 = s1.replace(s2, s3);
			}
			s2 = as[i + 2];
			if (s1.indexOf(s2) != -1) {
				s1 = s1.replace(s2, s3);
			}
		}

		return s1;
	}

	/**
	 * Calculator pages skip the length and error-text checks in formatText, and extractSection
	 * returns an empty section for them.
	 */
	private boolean isCalculator() {
		return getPageInfo().getName().equals(SearchSource.CALC.code);
	}

	/**
	 * Null input raises ConnectionFailedException, and text under 10 characters raises
	 * PageNotFoundException unless this is the calculator page. STREAM pages go straight to
	 * filterText. Other pages are cut to their section, cleaned of configured removals and
	 * stripped spans, then listed or filtered, and finally decoded, normalised, optionally
	 * wrapped, converted from "#" markers and passed to postProcess.
	 */
	private String formatText(String s) throws PageException,
			PageNotFoundException, ConnectionFailedException {
		String s1 = s;
		if (s1 == null) {
			throw new ConnectionFailedException();
		}
		if (!isCalculator()) {
			if (s1.length() < 10) {
				throw new PageNotFoundException();
			}
			// pairs: text marking an error page, then the message to report
			for (int j = 0; j < getListingItems().size(); j++) {
				String s2 = (String) getListingItems().get(j);
				int k = s1.indexOf(s2);
				// Second step over the pair, so each pass reads a marker and the message after it
				// and the loop header lands on the next marker.
				j++;
				if (k != -1) {
					getMediaOptions().listName = null;
					String s5 = (String) getListingItems().get(j);
					throw new PageException(s5);
				}
			}

		}
		String s3 = s1;
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.STREAM.ordinal()))) {
			return filterText(s3);
		}
		// The header is built from the unmodified input and only joined at the decoding step, so
		// section cutting and span stripping never touch it.
		String s4 = getHeader(s1);
		s3 = s;
		// RSS, podcast and both JSON types keep the whole input; every other type is cut to its
		// configured section.
		if (!getPageInfo().type.equals(String.valueOf(DisplayMode.RSS.ordinal()))
				&& !getPageInfo().type.equals(String.valueOf(DisplayMode.PODCAST.ordinal()))
				&& !getPageInfo().type.equals(String.valueOf(DisplayMode.JSON.ordinal()))
				&& !getPageInfo().type.equals(String.valueOf(DisplayMode.JSON_GOOGLEMAP.ordinal()))) {
			s3 = extractSection(s1);
		}
		s3 = replaceAllPairs(s3, getTextRemovals());
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.NEWS.ordinal()))) {
			String as[] = {
					"<style>", "</style>", "<script", "/script>", "/*", "*/"
			};
			List list2 = Arrays.asList(as);
			s3 = stripSections(s3, list2);
		} else if ((getFilters().startTags != null)
				&&(getFilters().startTags.size() != 0)) {
			String as1[] = {
					"<style>", "</style>", "<!", ">", "/*", "*/", "<script",
					"</script>"
			};
			List list3 = Arrays.asList(as1);
			s3 = stripSections(s3, list3);
		}
		List list1 = getLinkPatterns();
		if (list1 != null) {
			s3 = stripSections(s3, list1);
		}
		// Set before formatting; formatResults clears it again when it finds no result.
		getMediaOptions().listName = getPageInfo().getExtra();
		boolean flag = false;
		java.lang.String s5;
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.LIST.ordinal()))) {
			s5 = formatResults(s3);
		} else {
			s5 = filterText(s3);
			// flag decides later tag stripping and wrapping; it stays false when the media options
			// already carry a list.
			if (!getMediaOptions().hasList()) {
				flag = shouldFormat();
			}
			java.lang.String title = getPageTitle().title;
			// The title goes on top unless the text already contains the same " R\351sultat"
			// heading text that formatResults writes.
			if (title != null && s5.indexOf(" R\351sultat") == -1) {
				s5 = title + "\n" + s5;
			}
		}

		if (s5.equals("")) {
			throw new PageException(getUntranslatedText());
		}
		// In plain mode, or when wrapping will follow, every "<...>" span is removed, leaving only
		// text and "#" markers.
		if (mode.equals("a")||flag) {
			String as2[] = {
					"<", ">"
			};
			List list4 = Arrays.asList(as2);
			s5 = stripSections(s5, list4);
		}
		// Entities are decoded only after the tags are gone, so a decoded "<" or ">" survives as
		// text. Line breaks then become single \r characters, and "##" pairs split by one
		// whitespace character merge into "##".
		java.lang.String s7 = decodeEntities(s4 + s5);
		java.lang.String s8 = normalizeWhitespace(s7);
		java.lang.String s9 = s8.replaceAll("##[\\s]##", "##");
		// Skipped once formatError has run, so error text keeps its own layout.
		if (!errorRendering && flag) {
			s9 = wrapText(s9);
		}
		// In plain mode "#*" becomes a newline, heading markers vanish and "##" stays. The other
		// branch turns them into <br> and h1 to h3 tags and removes "##".
		if (mode.equals("a")) {
			String as3[] = {
					"#*", "\n", "#h1", "", "#h2", "", "#h3", "", "#/h1", "",
					"#/h2", "", "#/h3", ""
			};
			List list5 = Arrays.asList(as3);
			s9 = replaceAllPairs(s9, list5);
		} else {
			String as4[] = {
					"#*", "<br>", "#h1", "<h1>", "#h2", "<h2>", "#h3", "<h3>", "#/h1",
					"</h1>", "#/h2", "</h2>", "#/h3", "</h3>", "##", ""
			};
			List list6 = Arrays.asList(as4);
			s9 = replaceAllPairs(s9, list6);
		}
		s9 = postProcess(s9);
		return s9;
	}

	// cuts the page down to the part between the configured start and end markers
	private String extractSection(String s) throws PageNotFoundException,
			ConnectionFailedException {
		// Calculator pages yield an empty section. Without start markers the whole text is the
		// section.
		if (isCalculator()) {
			return "";
		}
		if (s == null) {
			throw new ConnectionFailedException();
		}
		if (s.length() < 10) {
			throw new PageNotFoundException();
		}
		List list = getFilters().getStartTags();
		if (list == null || list.size() == 0) {
			return s;
		}
		// Start markers are tried in order, each searched after the last match, so the list
		// narrows the start step by step. A marker with ampersandPrefix set is tried only after an
		// earlier one matched, and a hash marker is searched from the end of the text. A miss ends
		// the scan and keeps the last position found.
		int start = 0;
		LinkOptions marker = new LinkOptions();
		int startFound = 0;
		for (int i = 0; i < list.size(); i++) {
			String s1 = marker.parse((String) list.get(i));
			if (!marker.ampersandPrefix || startFound != 0) {
				int index;
				if (marker.hash) {
					index = s.lastIndexOf(s1);
				} else {
					index = s.indexOf(s1, start + 1);
				}
				if (index == -1) {
					if (start != -1) {
						break;
					}
					startFound = 0;
					if (marker.required) {
						throw new PageNotFoundException();
					}
				} else {
					startFound = 1;
					start = index;
					// A marker not starting with "<" lies inside a tag, so the section begins
					// after the next '>'. Example: a match at 40 with the next '>' at 52 makes
					// start 53.
					if (!s1.startsWith("<")) {
						start = s.indexOf(">", start) + 1;
					}
					// With enabled set, this match wins and no later start marker is tried.
					if (marker.enabled) {
						break;
					}
				}
			}
		}
		// With no end markers, the section runs from start to the end of the text.
		List list1 = getFilters().getEndTags();
		if (list1.size() == 0) {
			return s.substring(start);
		}
		int endFound = 0;
		// End markers are searched from the last end position, which begins at start, and a match
		// before start is ignored. An ampersandPrefix marker stops the scan when the previous end
		// marker missed; a negated marker stops it after its own match.
		int end = start;
		for (int i = 0; i < list1.size(); i++) {
			String s1 = marker.parse((String) list1.get(i));
			if (marker.ampersandPrefix && endFound == 0) {
				break;
			}
			marker.enabled = getFilters().enabled;
			int index;
			if (marker.hash) {
				index = s.lastIndexOf(s1);
			} else {
				index = s.indexOf(s1, end);
			}
			if (index != -1 && index >= start) {
				endFound = 1;
				end = index;
				// Example: a match at 100 with the last '>' before it at 90 makes end 91, so the
				// cut keeps that tag but drops the text after it.
				if (!marker.plus && s1.indexOf("<") == -1 && s1.indexOf(">") == -1) {
					// plain text marker: go back to the end of the enclosing tag
					for (; end >= 0 && s.charAt(end) != '>'; end--) {}
					if (++end == -1) {
						throw new PageNotFoundException();
					}
				} else {
					// A tag-like marker not starting with "<" is kept whole by moving end past it.
					// A plus marker then extends end to the next '<', or to the end of the text.
					if (!s1.startsWith("<")) {
						end += s1.length();
					}
					if (marker.plus) {
						for (; end < s.length() && s.charAt(end) != '<'; end++) {}
					}
				}
				if (marker.negated) {
					break;
				}
			} else {
				endFound = 0;
			}
		}
		// An end at or before start means no usable section and is reported with
		// getNoMatchMessage. The substring is clamped because end may equal the text length.
		if (end == -1 || end <= start) {
			throw new PageNotFoundException(getNoMatchMessage());
		}
		return s.substring(start, Math.min(end, s.length()));
	}

	/**
	 * A leading "##" becomes a newline and a trailing one is dropped, and "#*" markers split the
	 * text into lines. Lines over 80 characters that do not start with "#" are broken by
	 * splitLongLine. Every output line ends with "\n".
	 */
	private String wrapText(String s) {
		String s1 = s;
		s1 = s1.trim();
		if (s1.startsWith("##")) {
			s1 = "\n" + s1.substring(2);
		}
		if (s1.endsWith("##")) {
			s1 = s1.substring(0, s1.length() - 2);
		}
		s1 = s1.replace("#*", "\r");
		String s2 = s1;
		String as[] = s2.split("\r");
		List list = new ArrayList(1);
		for (int i = 0; i < as.length; i++) {
			java.lang.String s3 = as[i];
			boolean flag = s3.indexOf("#") == 0;
			if (!flag && s3.length() > 80) {
				List list1 = splitLongLine(s3);
				for (int k = 0; k < list1.size(); k++) {
					StringBuffer stringbuffer = (StringBuffer) list1.get(k);
					list.add(stringbuffer);
				}

			} else {
				list.add(new StringBuffer(s3));
			}
		}

		StringBuffer stringbuffer1 = new StringBuffer();
		int j = 0;
		// j counts the lines since the last reset. A line starting with "##" loses the prefix
		// while j is under 4; otherwise it keeps the prefix and resets j. Example: "##" lines at
		// positions 1 and 6 come out bare and prefixed respectively.
		for (int l = 0; l < list.size(); l++) {
			java.lang.String s4 = ((StringBuffer) list.get(l)).toString();
			j++;
			if (s4.startsWith("##")) {
				if (j < 4) {
					s4 = s4.substring(2);
				} else {
					j = 0;
				}
			}
			stringbuffer1.append(s4 + "\n");
		}

		return stringbuffer1.toString();
	}

	/**
	 * Cuts pieces of at most 80 characters, preferring the last space between indexes 61 and 79.
	 * Example: a 100-character line with a space at 70 gives the first 70 characters and the
	 * trimmed remaining 30. If there is no such space, the cut falls at 80.
	 */
	private static List splitLongLine(String s) {
		int i = 80;
		List list = new ArrayList(1);
		StringBuffer stringbuffer = new StringBuffer(s);
		StringBuffer stringbuffer1 = new StringBuffer();
		while (stringbuffer.length() > i) {
			int j = i;
			int k = j - 1;
			// break at the last space within the last 20 characters, if any
			while (k > j - 20) {
				if (stringbuffer.charAt(k) == ' ') {
					j = k;
					break;
				}
				k--;
			}
			StringBuffer stringbuffer2 = new StringBuffer(stringbuffer.substring(0, j).trim());
			stringbuffer = new StringBuffer(stringbuffer.substring(j).trim());
			list.add(stringbuffer2);
		}
		list.add(stringbuffer);
		return list;
	}

	/**
	 * Scans the section with HtmlResultScanner, set up from the menu and section getters, adds
	 * each entry to the builder and renders a page headed by the result count. When no counted
	 * entry is found, it instead returns the page title's message and clears the list name and
	 * compact flag.
	 */
	public java.lang.String formatResults(String s) {
		HtmlResultScanner htmlresultscanner = new HtmlResultScanner(s);
		for (int i = 0; i < getMenuLabels().size(); i++) {
			htmlresultscanner.addStartTag((String) getMenuLabels().get(i));
		}
		for (int j = 0; j < getMenuUrls().size(); j++) {
			htmlresultscanner.addEndTag((String) getMenuUrls().get(j));
		}
		htmlresultscanner.useClassBounds = true;
		htmlresultscanner.minTitleLength = 3;
		htmlresultscanner.maxItems = getLimit();
		htmlresultscanner.titleKeywords = getReplacements();
		htmlresultscanner.requiredWords = getSubmenuUrls();
		htmlresultscanner.excludedWords = getSubmenuLabels();
		htmlresultscanner.markerWords = getSections().getMediaExcludes();
		htmlresultscanner.appendAutoplay = getSections().ordered;
		htmlresultscanner.keepWholeText = getSections().partialMatch;
		htmlresultscanner.useDefaultTitle = isDetailed();
		ArrayList arraylist = htmlresultscanner.extractResults();
		String s1 = getTitle();
		int l = 1;
		int i1 = 0;
		for (int j1 = 0; j1 < arraylist.size(); j1++) {
			FormField formfield = (FormField) arraylist.get(j1);
			String s2;
			String s3 = formfield.label;
			String s4 = formfield.value;
			// The value replaces the label when it is longer and does not start with "Cliquez".
			if ((s4 != null)&&(s4.length() > s3.length())&&!s4.startsWith("Cliquez")) {
				s3 = s4;
			}
			String s5 = formfield.name.trim();
			if (s5.startsWith("/")) {
				// relative link: keep only the host part of the base URL
				int k1 = s1.indexOf("/", 10);
				// s1 itself is shortened, so later relative links in this loop reuse the cut base.
				if (k1 != -1) {
					s1 = s1.substring(0, k1);
				}
				s5 = s1 + s5;
			}
			// Entries linking to "*" are neither numbered nor counted; the others get labels such
			// as "1 title", "2 title".
			if (isNumbered()&&!s5.equals("*")) {
				s2 = l++ + " ";
				s3 = s2 + s3;
			}
			s2 = formfield.getSelectionMark();
			addItem(s3, s5, s2);
			if (!s5.equals("*")) {
				i1++;
			}
		}

		// Example: three counted entries give the heading "3 R\351sultats", and a single entry
		// gives "1 R\351sultat".
		if (i1 != 0) {
			java.lang.String s6 = "";
			if (i1 > 1) {
				s6 = "s";
			}
			Object aobj[] = {
					Integer.valueOf(i1), s6
			};
			String s7 = MessageFormat.format("{0} R\351sultat{1}", aobj);
			return buildPageWithTitle(s7);
		}
		java.lang.String s8 = getPageTitle().message;
		getMediaOptions().listName = null;
		getMediaOptions().compact = false;
		return s8;
	}

	/**
	 * The three overloads forward two, three or four fields to the shared builder, which buildPage
	 * and buildPageWithTitle render.
	 */
	public final void addItem(String s, String s1) {
		builder.addItem(s, s1);
	}

	public final void addItem(String s, String s1, String s2) {
		builder.addTypedItem(s, s1, s2);
	}

	public final void addItem(String s, String s1, String s2, String s3) {
		builder.addFullItem(s, s1, s2, s3);
	}

	/**
	 * A null title keeps whatever header the builder already has; the model is attached before
	 * every render.
	 */
	public final String buildPageWithTitle(String s) {
		if (s != null) {
			builder.header = s;
		}
		builder.formatter = model;
		return builder.render(getPageInfo());
	}

	public final String buildPage() {
		builder.formatter = model;
		return builder.render(getPageInfo());
	}

	// collapses runs of blanks and turns every line break into a single \r
	private static String normalizeWhitespace(String s) {
		// c holds the last character written, so blanks right after a line break are dropped, and
		// \r\n pairs or blank lines collapse into one \r. Example: "a \t b\r\n\r\nc" gives "a
		// b\rc".
		StringBuffer stringbuffer = new StringBuffer();
		char c = '\0';
		for (int i = 0; i < s.length(); i++) {
			char c1 = s.charAt(i);
			if ((c1 != ' ')&&(c1 != '\t')) {
				if (c1 == '\r') {
					if (c != '\r') {
						stringbuffer.append('\r');
					}
					c = '\r';
				} else if (c1 == '\n') {
					if (c != '\r') {
						stringbuffer.append('\r');
					}
					c = '\r';
				} else {
					stringbuffer.append(c1);
					c = c1;
				}
			} else if ((' ' != c)&&(c != '\r')&&(c != '\n')) {
				stringbuffer.append(' ');
				c = ' ';
			}
		}
		String s1 = stringbuffer.toString();
		return s1;
	}

	/**
	 * Records history first, then downloads. The downloader's url, result and message land in
	 * config.url, input and output, and input is the text getOutputText later formats.
	 */
	public void convertInput() {
		recordHistory();
		BookDownloader bookdownloader = new BookDownloader();
		bookdownloader.settings = config;
		bookdownloader.start(getTitle(), getSourceUrl(), getDescription(), getItems(), arguments, getSource().encoding);
		config.url = bookdownloader.url;
		input = bookdownloader.result;
		output = bookdownloader.message;
	}

	/**
	 * Does nothing when shouldRecord returns false; otherwise it passes the page name and
	 * autoFormat to a new RemoteLocator.
	 */
	public final void recordHistory() {
		if (shouldRecord()) {
			new RemoteLocator(getPageInfo().getName(), autoFormat);
		}
	}

	/**
	 * Chooses footer text by output mode, page name and display type, with the first matching
	 * check winning. HTML mode builds links from the model and passes them through
	 * NavigationLinks.wrapTable and then wrapNav. Plain mode returns a fixed heading followed by
	 * keyboard hint lines. Pages named "sa" get no footer in either mode.
	 */
	public String getFooter() {
		if (!hasFooter()) {
			return "";
		}
		if (isHtmlMode()) {
			String s = getPageInfo().getName();
			if (s.equals("sa")) {
				return "";
			}
			java.lang.String s1 = model.parentBackLink() + model.sectionBackLink(model.kindCode, "") + model.categoriesLink();
			s1 = NavigationLinks.wrapTable(s1);
			java.lang.String s2 = NavigationLinks.wrapNav(s1);
			if (s.equals(CultureSite.EOLEDETAIL.code)) {
				return s2 + "\nCtrl+T : T\351l\351chargement de l'ouvrage" +
						"\nEntrer : retour sur la liste" +
						"\nAlt+S : retour sur la liste des sources" +
						"\nAlt+C : retour sur la liste des cat\351gories";
			}
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.JSON_GOOGLEMAP.ordinal()))) {
				java.lang.String s3 = model.categoriesLink();
				s3 = NavigationLinks.wrapTable(s3);
				s3 = NavigationLinks.wrapNav(s3);
				return s3;
			}
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.TEXT_NEWS.ordinal()))) {
				java.lang.String s4;
				// The shortened label is stored back on the model, so it persists after this call.
				if (model.kindLabel.endsWith("d")) {
					s4 = model.kindLabel.substring(0, model.kindLabel.length() - 1);
					model.kindLabel = s4;
				}
				s4 = model.buildLink(false, model.kindLabel, model.kindNote, model.kindCode, model.kindLabel, model.kindNote, "Retour articles") +
						model.buildLink(false, model.kindLabel, "", model.kindCode, model.kindLabel, "", "Retour Page");
				s4 += model.sectionBackLink(model.kindLabel, "");
				s4 += model.categoriesLink();
				s4 = NavigationLinks.wrapTable(s4);
				s4 = NavigationLinks.wrapNav(s4);
				return s4;
			}
			// Text list, tree, flash, news and RSS pages show only the previous-page link.
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.TEXT_LIST.ordinal()))) {
				return model.previousPageLink();
			}
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.TREE.ordinal()))) {
				return model.previousPageLink();
			}
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.FLASH.ordinal()))) {
				return model.previousPageLink();
			}
			if (getPageInfo().type.equals(String.valueOf(DisplayMode.NEWS.ordinal()))||getPageInfo().type.equals(String.valueOf(DisplayMode.RSS.ordinal()))) {
				return model.previousPageLink();
			}
			return s2;
		}
		// In plain mode, "sa" and calculator pages get no footer.
		if ((getPageInfo().getName().equals("sa"))||(getPageInfo().getName().equals(SearchSource.CALC.code))) {
			return "";
		}
		java.lang.String s5 = "\nBas de page - Le Dalvevo 7.4.2";
		if (getPageInfo().getName().equals(CultureSite.EOLEDETAIL.code)) {
			return s5 + "\nCtrl+T : T\351l\351chargement de l'ouvrage" + "\nEntrer : retour sur la liste" + "\nAlt+S : retour sur la liste des sources" + "\nAlt+C : retour sur la liste des cat\351gories";
		}
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.TEXT_NEWS.ordinal()))) {
			return s5 + "\nEntrer : retour sur la liste des articles" + "\nAlt+P : retour sur la liste des pages" + "\nAlt+S : retour sur la liste des sources" + "\nCtrl+n : lecture dans le bloc notes de Windows" + "\nAlt+R : ajout de la source aux Favoris" + "\nCtrl+T : envoi de l'article par email" + "\nAlt+C : retour sur la liste des cat\351gories";
		}
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.TEXT_LIST.ordinal()))) {
			// Compact text lists add a hint for opening the browser.
			if (getMediaOptions().compact) {
				return s5 + "\nCtrl+T : Ouvre le navigateur sur la page" + "\nEntrer : retour sur la liste" + "\nAlt+S : retour sur la liste des sources" + "\nAlt+C : retour sur la liste des cat\351gories";
			}
			return s5 + "\nEntrer : retour sur la liste" + "\nAlt+S : retour sur la liste des sources" + "\nAlt+C : retour sur la liste des cat\351gories";
		}
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.TREE.ordinal()))) {
			// Tree pages of the no-refresh subtype leave out the refresh hint.
			if (getPageInfo().subtype.equals(String.valueOf(DisplayMode.SUBTYPE_NOREFRESH.ordinal()))) {
				return s5 + "\nAlt+P : retour sur la liste des pages" + "\nAlt+S : retour sur la liste des sources" + "\nAlt+R : ajout de la source aux Favoris" + "\nAlt+C : retour sur la liste des cat\351gories";
			}
			return s5 + "\nEntrer : rafraichir la page" + "\nAlt+P : retour sur la liste des pages" + "\nAlt+S : retour sur la liste des sources" + "\nAlt+R : ajout de la source aux Favoris" + "\nAlt+C : retour sur la liste des cat\351gories";
		}
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.FLASH.ordinal()))) {
			return s5 + "\nAlt+S : retour sur la liste des sources" + "\nAlt+C : retour sur la liste des cat\351gories" + "\nAlt+R : ajout ou suppression des Favoris";
		}
		if (getPageInfo().type.equals(String.valueOf(DisplayMode.LIST_CUSTOM.ordinal()))) {
			return "";
		}
		return s5;
	}

	/**
	 * The tracker page yields null.
	 */
	public String getOutputText() {
		String s;
		if (getPageInfo().getName().equals(HelpPage.TRACKER.code)) {
			return null;
		}
		try {
			// Plain mode puts the page value in front; in other modes the formatText output stands
			// alone.
			if (mode.equals("a")) {
				java.lang.String s1 = formatText(input);
				s = getPageInfo().getValue() + s1;
			} else {
				s = formatText(input);
			}
		} catch (PageNotFoundException e) {
			return decorate(getPageInfo().getValue() + "\n" + e.getMessage()) + getFooter();
		} catch (ConnectionFailedException e) {
			return getPageInfo().getValue() + "\n" + e.getMessage() + getFooter();
		} catch (PageException e) {
			return decorate(getPageInfo().getValue() + "\n" +
					e.getMessage()) + getFooter();
		} catch (Exception e) {
			e.printStackTrace();
			return getPageInfo().getValue() + "\n" +
					e.getMessage() + getFooter();
		}
		// Compact results get the configured url, passed first through HexCodec.decodeOffset when
		// hidden is set.
		ResultBuilder resultbuilder = getMediaOptions();
		if (resultbuilder.compact) {
			String s3 = config.url;
			if (resultbuilder.hidden) {
				HexCodec hexcodec = new HexCodec();
				s3 = hexcodec.decodeOffset(s3);
			}
			resultbuilder.url = s3;
		}
		if (getPageInfo().getName().equals(SearchSource.CALC.code)) {
			s = s.trim();
		}
		if (isHtmlMode()) {
			String s2 = getFooter();
			return s + s2;
		}
		// In plain mode with a footer, getFooter2 goes before the body and getFooter after it.
		if (hasFooter()) {
			return getFooter2() + s + getFooter();
		}
		return s + getFooter();
	}

	/**
	 * The default adds nothing; formatText puts the result in front of the body before entity
	 * decoding.
	 */
	public String getHeader(String s) {
		return "";
	}

	/**
	 * The default leaves error text as is; getOutputText applies it to page and missing-page
	 * errors.
	 */
	public String decorate(String s) {
		return s;
	}

	/**
	 * The source mode is the required argument count, and 0 accepts any count. A single blank
	 * argument counts as none. Example: mode 2 with {"x"} throws, using the "error.<page name>"
	 * message when that key exists and the count otherwise. For source "x4" whose url has no "%",
	 * the check is skipped.
	 */
	public void checkArguments(String as[]) throws ArgumentCountException {
		arguments = as;
		int i = getSource().mode;
		int j = as.length;
		if (j == 1) {
			String s = as[0].trim();
			if (s.equals("")) {
				j = 0;
			}
		}
		if (getSource().code.equals("x4")) {
			String s1 = getSource().getUrl();
			if (s1.indexOf("%") == -1) {
				i = 0;
			}
		}
		if (i != 0&&i != j) {
			String s2 = "error." + getPageInfo().getName();
			if (hasMessage(s2)) {
				throw new ArgumentCountException(formatError(s2));
			} else {
				throw new ArgumentCountException(i);
			}
		} else {
			return;
		}
	}

	public final String getConfigValue() {
		return config.url;
	}

	public String getSourceUrl() {
		return null;
	}

	public void setConfig(PageResponse pageresponse) {
		config = pageresponse;
	}

	/**
	 * Used when formatText ends up with empty text.
	 */
	public java.lang.String getUntranslatedText() {
		return "Le texte n'a pas \351t\351 localis\351\n";
	}

	/**
	 * Consulted only when the media options hold no list; true turns on tag stripping and wrapping
	 * in formatText.
	 */
	public boolean shouldFormat() {
		return true;
	}

	public final boolean isHtmlMode() {
		return mode.equals("h");
	}

	/**
	 * Example in HTML mode: a message "A#*B" becomes "<h1>Erreur
	 * !</h1><ul><li>A</li><li>B</li></ul>". Plain mode returns the message untouched.
	 */
	public final String formatError(final String errorKey) {
		errorRendering = true;
		final String errorMessage = lookupMessage(errorKey);
		if (isAutoMode()) {
			return errorMessage;
		} else {
			final String headerHtml = "<h1>Erreur !</h1>";
			final String errorHtml = "<ul><li>" + errorMessage.replace("#*", "</li><li>") + "</li></ul>";
			return headerHtml + errorHtml;
		}
	}

	/**
	 * Any exception from getString counts as a missing key.
	 */
	private boolean hasMessage(final String s) {
		boolean flag;
		try {
			messages.getString(s);
			flag = true;
		} catch (Exception exception) {
			flag = false;
		}
		return flag;
	}

	// prefers the mode-specific variant of the key (".a" or ".h") when it exists
	private String lookupMessage(String key) {
		// If getString throws, key keeps its original value, so the key name itself is returned;
		// only a null lookup result gives "".
		String key1;
		try {
			key1 = key + ".a";
			if (isAutoMode()) {
				key1 = key + ".a";
				if (!messages.containsKey(key1)){
					key1 = key;
				}
			} else {
				key1 = key + ".h";
				if (!messages.containsKey(key1)){
					key1 = key;
				}
			}
			key = messages.getString(key1);
		} catch (Exception exception) {
		}

		if (key != null){
			return key;
		}
		return "";
	}

	/**
	 * Decodes each url exclude in place with the filters' codec and returns that same list, which
	 * formatResults hands to the scanner as titleKeywords.
	 */
	public final List getReplacements(){
		

		SourceFilters filters = getSections();
		for (int i = 0; (filters.urlExcludes != null)&&(i < filters.urlExcludes.size()); i++) {
			String s = (String) filters.urlExcludes.get(i);
			s = filters.codec.decodeOffset(s);
			filters.urlExcludes.set(i, s);
		}

			return filters.urlExcludes;
	}
	
	/**
	 * Becomes the scanner's maxItems in formatResults.
	 */
	public final int getLimit()
	{
		return getSections().maxLength;
	}

	private boolean isAutoMode()
	{
		return mode.equals("a");
	}
	
	/**
	 * Last step of formatText; the default returns the text unchanged.
	 */
	public String postProcess(java.lang.String s)
	{
		return s;
	}
	/**
	 * Message for the exception extractSection throws when no end is found after start.
	 */
	public String getNoMatchMessage()
	{
		return "";
	}

	/**
	 * False stops recordHistory from creating a RemoteLocator.
	 */
	public boolean shouldRecord()
	{
		return true;
	}
	
	/**
	 * Controls the "1 ", "2 " label prefixes in formatResults.
	 */
	public boolean isNumbered()
	{
		return true;
	}

	/**
	 * Becomes the scanner's useDefaultTitle flag.
	 */
	public boolean isDetailed()
	{
		return false;
	}


	public boolean isSkipFooter()
	{
		return false;
	}
	/**
	 * False makes getFooter return "" and removes both footers in plain output.
	 */
	public boolean hasFooter()
	{
		return true;
	}
	public void setSilent(boolean flag)
	{
	}
	public static boolean isYoutubeUrl(String s){
		return s.indexOf("youtube.com/watch?") != -1;
	}

	/**
	 * Returns the text after "v=" up to the next "&". Example: "...watch?v=abc&t=5" gives "abc";
	 * with no "&" it returns the rest of the string, and with no "v=" it returns "".
	 */
	public static String extractYoutubeId(String s){
		int i = s.indexOf("v=");
		if(i == -1)
			return "";
		int j = s.indexOf("&", i);
		if(j != -1)
			return s.substring(i + 2, j);
		else
			return s.substring(i + 2);
	}

}
