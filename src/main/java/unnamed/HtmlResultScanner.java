/*
 * Cuts an HTML or XML string into blocks between configurable start and end markers, then turns
 * each qualifying block into one link result. splitBlocks walks the text with findEarliest, which
 * leaves the length of its hit in the shared matchLength field, so each caller copies that length
 * before the next search. extractResults takes those blocks through URL extraction (extractHref,
 * getAttribute), the required, excluded and marker word lists and several title heuristics, and
 * adds a FormField for each accepted block. At least one start marker and one end marker must be
 * registered with addStartTag and addEndTag before splitting, since findEarliest reads the first
 * list entry unconditionally.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class HtmlResultScanner {
	private String html = ""; // document input
	  private String lastTag = null;
	  
	  /**
	   * Markers are plain substrings searched with indexOf, not tag names, so "<title" also
	   * matches "<title lang=x>".
	   */
	  private ArrayList startTags = new ArrayList ();
	  private ArrayList endTags = new ArrayList ();
	  /**
	   * Length of the marker matched by the latest findEarliest call; every call overwrites it.
	   */
	  private int matchLength = 0;

	/**
	 * When false, a block keeps only the text strictly inside the markers, minus one character on
	 * each side: for a start marker "<b>" at 0 and an end marker at 10, the block is substring(4,
	 * 9).
	 */
	public boolean useClassBounds = true;

	private boolean debug = false;
	
	/**
	 * When true, the link-text title is replaced by the whole block before tag characters are
	 * removed.
	 */
	public boolean keepWholeText = false;
	
	/**
	 * Lets a block with no URL go on under the placeholder URL "*", which the acceptance checks
	 * treat specially.
	 */
	boolean useDefaultTitle = false;
	/**
	 * The title must be strictly longer than this value; with 0, any title that survived the
	 * earlier checks passes.
	 */
	public int minTitleLength = 0;
	public List requiredWords = new ArrayList (); // absolute requirement for a URL to qualifyForResult
	public List excludedWords = new ArrayList (); // absolute requirement for a URL NOT to qualifyForResult
	public List titleKeywords = new ArrayList (); // the title must contain at least one
	public List markerWords = new ArrayList (); // the targeted content can be identified by simply identifying the marker
	public boolean appendAutoplay = false; // cut URLs at the first "&" and add autoplay=1 to deezer.com URLs
	private String tagOpen = "<";
	public boolean stripComments = false; 
	public Placeholder textCleaner = new Placeholder ();
	/**
	 * splitBlocks stops once it holds this many blocks.
	 */
	public int maxItems = 500;
	
	public HtmlResultScanner (String html) {
		this.html = html;
		this.lastTag = null;
	}
	
	/**
	 * Returns the smallest index at or after startAt where any marker occurs, or -1, and sets
	 * matchLength to that marker's length. On ties, the earlier-listed marker wins, because only a
	 * strictly smaller hit replaces the current one. For example, with markers ["<entry>",
	 * "<title"] and html "<title>x</title><entry>", the result is 0 and matchLength is 6.
	 * matchLength is meaningful only when the result is not -1.
	 */
	private int findEarliest (ArrayList tags, int startAt) {
		String tag = (String) tags.get (0);
		int currentEarliest = html.indexOf (tag, startAt);
		matchLength = tag.length ();
		
		for (int u = 1; u<tags.size (); u++) {
			tag = (String) tags.get (u);
			int newHit = html.indexOf (tag, startAt);
			if (currentEarliest==-1 || (newHit!=-1 && newHit<currentEarliest)) {
				currentEarliest = newHit;
				matchLength = tag.length ();
			};
		};
		
		return currentEarliest;
	};
	
	/**
	 * Each block yields at most one FormField: the block is normalized, a URL is found and tested
	 * against requiredWords and excludedWords, a title is chosen and screened, the URL is cleaned,
	 * and "#", one-character URLs and a repeat of the last accepted URL are dropped.
	 */
	public final ArrayList extractResults () {
		
		ArrayList resourceBlocksRaw = splitBlocks ();
		ArrayList resourceBlocks = new ArrayList ();
		
		// Holds the trimmed URL of the last accepted block, so consecutive blocks with the same
		// link produce one result.
		String previousResource = "";
		
		for (int s = 0; s<resourceBlocksRaw.size (); s++) {
			String block = ((String) resourceBlocksRaw.get (s));
			String childBlock = block;
			block = block.trim ();
			
			block = block.replace ("&nbsp;", " ");
			block = block.replaceAll ("<abbr title=\".*\">", " ");
			block = block.replace ("</abbr>", "");
			
			block = HtmlParser.removeAll (block, new String [] {"<spa", ">", "</span>",""});
			
			childBlock = block;
			String url = extractHref (childBlock);
			
			
			if (url==null && useDefaultTitle) {
				
				
				
				url = "*";
				
			}; 
			if (url != null) {
				if (containsRequired (url) && !containsExcluded (url)) {
					String title = getAttribute (childBlock, "title");
					String alt = getAttribute (childBlock, "alt");
					
					String parseDescription = null;
					
					// Heading text runs from the '>' after the first "<h" to the next '<': "<h3
					// class=x>Title</h3>" gives "Title". If either search fails, ks is -1 and
					// nothing is taken.
					int ks = 0, ke = 0;
					String stile = "<h";
					if ((ks = childBlock.indexOf (stile))>=0 && (ks=childBlock.indexOf (">", ks))>0)
						ke = childBlock.indexOf ("<", ks+1);
					
					if (ks!=-1 && ke!=-1 && ks<ke) {
						parseDescription = childBlock.substring (ks+1, ke);
						parseDescription = parseDescription.trim ();
					};
					
					
					
					if (parseDescription!=null && !parseDescription.equals ("")) {
						title = parseDescription;
					};
					
					// The alt text replaces the title when there is no title or when the alt text
					// is longer.
					if (alt!=null) {
						if (title==null || (title!=null && alt.length ()>title.length ())) {
							title = alt;
						};
					};
					
					String extractTitle = "";	
					
					// Link text runs from the first '>' after "href" to the next tagOpen. If that
					// '<' lies within two characters (as in "><" or "> <"), the search restarts
					// three past the '>' to step over a directly nested tag. With no "href", ss is
					// -1 and the search starts at 0.
					int ss=0, ee1=0;
					ss = childBlock.indexOf ("href");
					if ((ee1=childBlock.indexOf (">", ss))!=-1) {
						int ee2 = 0;
						if ((ee2=childBlock.indexOf (tagOpen, ee1+1))-ee1<3) {
							ee2 = childBlock.indexOf (tagOpen, ee1+3);
						};
						
						if (ee2!=-1) {
							extractTitle = childBlock.substring (ee1+1, ee2);
							extractTitle = extractTitle.trim ();
							
							if (keepWholeText)
								extractTitle = childBlock;
							
							
							extractTitle = HtmlParser.removeAll (extractTitle, new String [] {tagOpen,">"});
							
							
							// Empty link text falls back to the title, and stays "" when the title
							// is null or empty.
							if (extractTitle.length ()==0) {
								extractTitle = title;
								if (title!=null && extractTitle.length ()>0) {
								}
								else extractTitle = "";
							};
							
						};
					};
					
					// check for alternative title
					if (extractTitle.indexOf ("><")!=-1) {
						// A "><" left in the text means tags remain, so the title is rebuilt from
						// the whole block and capped at 100 characters.
						extractTitle = HtmlParser.removeAll (childBlock, new String [] {"<span","</span>", tagOpen,">"}).trim ();
						if (extractTitle.length ()>100) {
							extractTitle = extractTitle.substring (0, 100);
						};
					};
					
					// check this title contains at least one of the keywords
					boolean bKeywords = true; // assume this condition is met
					if (extractTitle!=null) {
						// containsKeyword returns true when titleKeywords is empty; a failing
						// title becomes null and drops the block.
						bKeywords = containsKeyword (extractTitle);
						if (!bKeywords) {
							extractTitle = null;
						};
					};
					
					// check for title length
					if (extractTitle!=null && extractTitle.length ()<=2) {
						// Titles of two characters or fewer are dropped.
						extractTitle = null;
					};
					
					// A title that is only an address (starts with "http" and has no space) is
					// dropped.
					if (extractTitle!=null && extractTitle.startsWith ("http") && extractTitle.indexOf (" ")==-1) {
						extractTitle = null;
					};
					
					if (extractTitle!=null && extractTitle.length ()>minTitleLength) {
						
						extractTitle = extractTitle.trim ();
						// A double quote becomes a single quote, and a space after a single quote
						// is removed: l" album becomes l'album.
						extractTitle = extractTitle.replace ("|", "");
						extractTitle = extractTitle.replace ("\n", " ");
						extractTitle = extractTitle.replace ("\r", " ");
						extractTitle = extractTitle.replace ("\"", "'");
						extractTitle = extractTitle.replace ("' ", "'");
						
						// process URL
						url = url.replace ("&amp;","&");
						url = url.replace ("\"","");
						if (url.startsWith ("'")) {
							url = url.substring (1);
							if (url.endsWith ("'"))
								url = url.substring (0, url.length ()-1);
						};

						if (appendAutoplay) {
							int andIndex = -1;
							// With autoplay on, the query is cut at the first "&" before
							// "autoplay=1" is added, after "&" if the deezer.com address keeps a query,
							// so the URL has one query string.
							if ((andIndex=url.indexOf ("&"))!=-1) {
								url = url.substring (0, andIndex);
							};
							int deezerIndex = -1;
							if ((deezerIndex = url.indexOf ("deezer.com"))!=-1) {
								// For example, "…/track?id=5&x=1" is cut to "…/track?id=5" and
								// becomes "…/track?id=5&autoplay=1".
								url=url+(url.indexOf ("?", deezerIndex)==-1 ? "?" : "&")+"autoplay=1";
							};
						};
						
						
						
						String finalURL = url;
						finalURL = finalURL.trim ();
						
						
						boolean allow = true;
						
						// "*" always passes. Any other URL of length 0 or 1, "#", or a URL equal
						// to previousResource is rejected.
						if (!finalURL.equals ("*") && finalURL.length ()<=1) allow = false;
						if (allow && finalURL.equals ("*")) {
							// allowed
						}
						else if (allow && !finalURL.equals ("#") && !previousResource.equals (finalURL)) {
							allow = true;
						}
						else {
							allow = false;
						};
						
						if (allow) {
							boolean markerHit = false;
							// Marker URLs are flagged on the result and lose a "/url?q=" redirect
							// wrapper.
							if (containsMarker (finalURL)) {
								markerHit = true;
								finalURL = unwrapRedirect (finalURL);
							};
							if (!extractTitle.startsWith (">")) {
								int charIndex = -1;
								// The URL is cut at its first single quote: "a.html'+x" becomes
								// "a.html".
								if ((charIndex = finalURL.indexOf ("'"))!=-1)
									finalURL = finalURL.substring (0, charIndex);
								
								if (!extractTitle.equals ("Coordonnées") || !finalURL.equals ("*"))
									resourceBlocks.add (new FormField (finalURL, title, extractTitle, block, markerHit));
							};
							// This runs even when a title starting with '>' prevented the add, and
							// it stores the URL as it was before unwrapping and quote cutting.
							previousResource = url.trim ();
						}; // check for empty values
					}; // check for result validity
				}; // check for absolute requirements
			}; // check if url!=null
		}; // loop all blocks
		
		return resourceBlocks;
	};
	
	/**
	 * Returns true when the list is empty or when the URL contains any entry (case-sensitive).
	 */
	private boolean containsRequired (String URL) {
		boolean b = true;
		if (requiredWords.size ()!=0) {
			b = false;
			for (int i = 0; b==false && i<requiredWords.size (); i++) {
				if (URL.indexOf ((String) requiredWords.get (i))!=-1) {
					b = true;
					break;
				};
			};
		};
		return b;
	};
	
	/**
	 * The title is lower-cased, accented letters are folded ("Été" becomes "ete"), and apostrophes
	 * become "%27" before substring matching. Keywords must therefore be given in that folded
	 * lower-case form. An empty list accepts every title.
	 */
	private boolean containsKeyword (String extractTitle) {
		boolean b = true;
		if (titleKeywords.size ()!=0) {
			b = false;
			String[] charMap = new String [] {"é","e","ê","e","è","e","ë","e","à","a","â","a","û","u","ü","u","ù","u","ô","o","ö","o","ç","c","'","%27"};
			extractTitle = extractTitle.toLowerCase ();
			for (int i = 0; i<charMap.length; i+=2) {
				extractTitle = extractTitle.replace (charMap[i], charMap[i+1]);
			};
			for (int i = 0; b==false && i<titleKeywords.size (); i++) {
				if (extractTitle.toLowerCase ().indexOf ((String) titleKeywords.get (i))!=-1) {
					b = true;
					break;
				};
			};
		};
		return b;
	};
	
	/**
	 * Returns false when the list is empty, otherwise true if the URL contains any entry
	 * (case-sensitive).
	 */
	private boolean containsExcluded (String URL) {
		boolean b = false;
		if (excludedWords.size ()!=0) {
			for (int i = 0; b==false && i<excludedWords.size (); i++) {
				if (URL.indexOf ((String) excludedWords.get(i))!=-1) {
					b=true;
					break;
				};
			};
		};
		return b;
	};

	private static String unwrapRedirect (String finalURL) {
		String newURL = finalURL;
		String prefix = "/url?q=";
		if (newURL.startsWith (prefix)) {
			newURL = finalURL.substring (prefix.length());
			try {
				newURL= URLDecoder.decode (newURL, "UTF-8");
			}
			catch (Exception e) {
				newURL = finalURL;
			};
		};
		return newURL;
	};
	
	/**
	 * Only the URL is lower-cased, so marker words must be given in lower case to match.
	 */
	public final boolean containsMarker (String URL) {
		URL = URL.toLowerCase ();
		boolean b = false;
		if (markerWords.size ()!=0) {
			for (int i = 0; b==false && i<markerWords.size (); i++) {
				if (URL.indexOf ((String) markerWords.get (i))!=-1) {
					b = true;
					break;
				};
			};
		};
		return b;
	};
	
	/**
	 * Tries, in order: the quoted " href" attribute (the leading space keeps "data-href" from
	 * matching), data-href and data-ah decoded with a URL-safe Base64 codec into a
	 * platform-charset string, and finally an unquoted href, where "<a href=/x>" gives "/x".
	 */
	private String extractHref (String linkTag) {
		String url = getAttribute (linkTag, " href");
		if (url==null) {
			url = getAttribute (linkTag, "data-href");
			
			if (url!=null) {
				try {
					byte[] ua = (new Base64 (true)).decode (url);
					url = new String (ua);
				}
				catch (Exception e) {
					url = null;
				};
			};
		};
		
		if (url==null) {
			url = getAttribute (linkTag, "data-ah");
			if (url!=null) {
				try {
					byte[] ua = (new Base64 (true)).decode (url);
					url = new String (ua);
					
				}
				catch (Exception e) {
					url = null;
				};
				
			};
		};
		if (url==null) {
			String attributeName = "href";
			int ks = 0, ke = 0;
			if ((ks = linkTag.indexOf (attributeName))>=0 && (ks=linkTag.indexOf ("=", ks))>0)
				ke = linkTag.indexOf (">", ks+1);
			if (ks!=-1 && ke!=-1 && ks<ke)
				url = linkTag.substring (ks+1, ke);
			
			
		};
		return url;
	};
	
	

	/**
	 * Pairs each start hit with the first end hit after it. The next start search resumes just
	 * past the previous start marker, not after the block, so nested elements each become a block.
	 * For "<item><title>A</title></item>" with markers <item>/<title and </title>/</item>, the
	 * blocks are "<item><title>A</title>" and then "<title>A</title>". The loop stops when either
	 * search fails, when the end does not come after the start, or at maxItems.
	 */
	public final ArrayList splitBlocks () {
		ArrayList htmlBlocks = new ArrayList ();
	
		int previousIndexWithMatch = findEarliest (startTags, 0);
		int safetyLength = matchLength;
		int nextIndexStopCurrentSearch = previousIndexWithMatch+1;
		
		int matchEndLength = 0;
		int stopIndexWithPreviousMatch = findEarliest (endTags, nextIndexStopCurrentSearch);
		matchEndLength = matchLength;
		
		while (htmlBlocks.size () < maxItems && previousIndexWithMatch!=-1 && stopIndexWithPreviousMatch!=-1 && previousIndexWithMatch<stopIndexWithPreviousMatch) {
			String block = "";
			
			if (useClassBounds) {
			 
				block = html.substring (previousIndexWithMatch, stopIndexWithPreviousMatch+matchEndLength);
				
				// A block starting at a "class=" marker is widened back to the nearest preceding
				// '<', so it begins with its element's tag.
				if (block.startsWith ("class=")) {
					int k = previousIndexWithMatch;
					while (k>=0) {
						if (html.charAt (k)=='<')
							break;
						k--;
					};
					
					block = html.substring (k, stopIndexWithPreviousMatch+matchEndLength);
				};
			}
			else block = html.substring  (Math.min (previousIndexWithMatch+safetyLength+1, stopIndexWithPreviousMatch-1),stopIndexWithPreviousMatch-1);
			
			previousIndexWithMatch = previousIndexWithMatch + safetyLength;
			
			if (stripComments) {
				block = HtmlParser.removeAll (block, new String [] {"<!--", "-->", "<", ">"});
				block = block.replace ("&gt;","").trim ();
			};
			
			// Tabs and carriage returns are removed; newlines stay.
			block = block.replaceAll ("\t", "").replaceAll ("\r", "");
			htmlBlocks.add (block);
			
			nextIndexStopCurrentSearch = previousIndexWithMatch;
			
			previousIndexWithMatch = findEarliest (startTags, nextIndexStopCurrentSearch);
			safetyLength = matchLength;
			nextIndexStopCurrentSearch = previousIndexWithMatch+1;
			
			stopIndexWithPreviousMatch = findEarliest (endTags, nextIndexStopCurrentSearch);
			matchEndLength = matchLength;
		}; // client search loop
		return htmlBlocks;
	};
	

	/**
	 * Finds the first occurrence of attributeName and returns the text between the next two double
	 * quotes. For example, ('<img alt="Cat" src="c">', "alt") gives "Cat". Returns null if the
	 * name or either quote is missing.
	 */
	public static String getAttribute (String linkTag, String attributeName) {
		String attribute = null;
		
		int ks = 0, ke = 0;
		if ((ks = linkTag.indexOf (attributeName))>=0 && (ks=linkTag.indexOf ("\"", ks))>=0)
			ke = linkTag.indexOf ("\"", ks+1);
		
		
		if (ks!=-1 && ke!=-1 && ks<ke)
			attribute = linkTag.substring (ks+1, ke);
		
		return attribute;
	};
	
	public final void addStartTag (String startTag) {
		startTags.add (startTag);
	};
	
	public final void addEndTag (String closeTag) {
		endTags.add (closeTag);
	};
};
