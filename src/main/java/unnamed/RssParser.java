/*
 * Reads RSS or Atom feeds with the inherited scanner. parseItems registers feed element markers,
 * lets splitBlocks cut the feed into element blocks (the item block first, then the nested element
 * blocks), and walks those blocks in order. It collects title, link, description, date and,
 * optionally, an enclosure until enough are present to emit a FeedItem. Every call adds the
 * markers again to the inherited lists.
 */
package unnamed;

import java.util.ArrayList;

public final class RssParser extends HtmlResultScanner {
	/**
	 * Passed to FeedItem only for links that contain a marker word.
	 */
	private String mode = "a";
	
	public RssParser (String html, String mode) {
		super (html);
		this.mode = mode;
	};
	
	
	/**
	 * Parse an XML/rss page to extract the content's items.
	 * @param parseEnclosureMedia whether to expect an enclosure section in the items (podcast feeds typically provide an enclosure node in each item)
	 * @return the items found in the page
	 */
	public final ItemList parseItems (boolean parseEnclosureMedia) {
		
		this.addStartTag ("<item>");
		this.addStartTag ("<entry>");
		this.addStartTag ("<title");
		this.addStartTag ("<link>");
		this.addStartTag ("<link ");
		this.addStartTag ("<description>");
		this.addStartTag ("<itunes:summary>");
		this.addStartTag ("<itunes:duration>");

		if (parseEnclosureMedia) {
			this.addStartTag ("<enclosure");
		}
		this.addStartTag ("<pubDate>");
		this.addStartTag ("<dc:date>");
		this.addStartTag ("<updated>");
		
		// "/>" lets self-closing link and enclosure elements end at their own close.
		this.addEndTag("/>");
		this.addEndTag("</updated>");
		this.addEndTag("</dc:date>");
		this.addEndTag("</pubDate>");
		if (parseEnclosureMedia) {
			this.addEndTag("</enclosure>");
		}
		this.addEndTag("</itunes:duration>");
		this.addEndTag("</itunes:summary>");
		this.addEndTag("</description>");
		this.addEndTag("\" rel=\"self\"></link>");
		this.addEndTag("</link>");
		this.addEndTag("</title>");
		this.addEndTag("</entry>");
		this.addEndTag("</item>");
		
		// Blocks keep their tags, which the startsWith checks below rely on.
		stripComments = false;
		
		ArrayList htmlBlocks = splitBlocks ();
		
		ItemList itemList = new ItemList ();
		
		if (htmlBlocks.size()==0) {
			return itemList;
		}

		String link = "", title = "",  description = "", pubDate = "", enclosure = "";
		String parsedBlock = (String) htmlBlocks.get(0);
		int firstItem = 0;		
		boolean hasDescription = false, hasUpdated = false;
		
		boolean hasStarted = false;
		// Skips channel-level blocks (feed title, feed link) that come before the first item or
		// entry, which may be the first block.
		for (int i = 0; hasStarted==false && i<htmlBlocks.size (); i++) {
			parsedBlock = (String) htmlBlocks.get(i);
			if (parsedBlock.startsWith ("<item>") || parsedBlock.startsWith ("<entry>")) {
				hasStarted = true;
				firstItem = i;
			}
		}
		
		int i = firstItem;

		// Scans from the first item and stops at the first description or updated block, so at
		// most one flag is set. That flag decides whether a description or a date is required
		// before an item is emitted.
		for (int i2 = i; hasDescription==false && hasUpdated==false && i2 < htmlBlocks.size (); i2++) {
			parsedBlock = (String) htmlBlocks.get(i2);

			if (parsedBlock.startsWith ("<description>")) {
				hasDescription = true;
			}
			else if (parsedBlock.startsWith ("<updated>")) {
				hasUpdated = true;
			};
		};
		
		boolean parsing = false;
		for (int i2 = i; i2<htmlBlocks.size (); i2++) {
			parsedBlock = (String) htmlBlocks.get(i2);
			
			// The item or entry block comes before its nested element blocks, so the collected
			// fields are cleared at the start of each item.
			if (parsedBlock.startsWith ("<item>") || parsedBlock.startsWith ("<entry>")) {
				parsing = true;
				title = "";
				description = "";
				link = "";
				enclosure = "";
				pubDate = "";
			}
			else if (parsedBlock.startsWith ("<title")) {
				title = parsedBlock;
			}
			else if (parsedBlock.startsWith ("<description>")) {
				description = parsedBlock;
			}
			else if (parsedBlock.startsWith ("<itunes:summary>") && description.equals ("")) {
				description = parsedBlock;
			}
			else if (parsedBlock.startsWith ("<itunes:duration>") && description.equals ("")) {
				description = parsedBlock;
			}
			else if (parsedBlock.startsWith ("<link")) {
				// Atom-style links are rewritten into the "<link>URL" form: '<link rel="alternate"
				// href="u"/>' becomes "<link>u".
				String onlyLink = parsedBlock;
				onlyLink = onlyLink.replace ("<link href=\"", "<link>");
				onlyLink = onlyLink.replace ("\" rel=\"alternate\">", "");
				onlyLink = onlyLink.replace ("<link rel=\"alternate\" href=\"", "<link>");
				onlyLink = onlyLink.replace ("\"/>", "");
				link = onlyLink;
			}
			else if (parsedBlock.startsWith ("<pubDate>") || parsedBlock.startsWith ("<dc:date>") || parsedBlock.startsWith ("<updated>")) {
				pubDate = parsedBlock;
			}
			else if (parsedBlock.startsWith ("<enclosure")) {
				enclosure = parsedBlock;
			}
			
			// Create a new item to be added as soon as enough data has been parsed
			if ((link.indexOf (" ")==-1)) {
				if (parseEnclosureMedia) {
					// Title, enclosure and date are always required here, and the description only
					// when hasDescription is set. The link is not cleared, so later items keep it
					// until a new link block arrives.
					if (!title.equals ("") && !enclosure.equals ("") && (!description.equals ("") || !hasDescription) && !pubDate.equals (""))  {
						FeedItem newItem = new FeedItem (title, enclosure, description, pubDate, link, textCleaner);						
						itemList.add (newItem);
						title = ""; description = ""; pubDate = ""; enclosure = "";
					}
				}
				else {
					if (!title.equals ("") && !link.equals ("") && (!description.equals ("") || !hasDescription) && (!pubDate.equals ("") || !hasUpdated)) {
						if (containsMarker (link)) {
							FeedItem newItem = new FeedItem (title, description, pubDate, link, true, textCleaner, mode);
							itemList.add (newItem);
							title = ""; description = ""; pubDate = ""; link = "";
						}
						else {
							FeedItem newItem = new FeedItem (title, description, pubDate, link, textCleaner);
							itemList.add (newItem);
							title = ""; description = ""; pubDate = ""; link = "";
						};
					};
				}; // else: parse video feed, not podcast
			};
		};
		// parsing stays false only when no item or entry block was seen; in that case fewer than
		// three items are discarded.
		if (parsing==false && itemList.items.size ()<3) {
			itemList.items.clear ();
		};
		
		return itemList;
	};
}; // class
