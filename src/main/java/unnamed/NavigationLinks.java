/*
 * Builds the HTML navigation links for the pages. Each link's query is formatted from five values
 * and encoded with a HexCodec. The back links read kindCode and kindLabel and look up titles and
 * descriptions in SourceEntry. previousPageLink and parentBackLink can strip a trailing 'd' from
 * kindLabel, so later calls see the shortened value.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Créé les liens de navigation dans le dalvevo
 */
public final class NavigationLinks implements Serializable {

  private static final long serialVersionUID = 1L;
  public String kindCode = "";
  public String kindLabel = "";
  public String kindNote = "";
  private HexCodec encoder = new HexCodec();
  private boolean encodeFlag = false;
  
  public String buildQuery(String kindCode, String kindLabel, String kindNote, String kindTitle, String pageNo) {
    // The five values map to s, p, nc, ns and np in that order. The whole query is then encoded
    // and sent as the single idl parameter.
    String url = MessageFormat.format("s={0}&p={1}&nc={2}&ns={3}&np={4}", new Object[] {kindCode, kindLabel, 
        kindNote, kindTitle, pageNo });
    String encoded = encoder.encodeOffset(url);
    if (false) {
      return "?" + url;
    }
    return "?idl=" + encoded;
  }

  public String buildLink(boolean entryMode, String kindCode, String kindLabel, String kindNote, String kindTitle, 
      String pageNo, String title) {
    String start = "<td>";
    String end = "</td>";
    // Entry mode gives a list item, otherwise a table cell. Both end with a newline.
    if (entryMode) {
      start = "<li>";
      end = "</li>";
    }
    return start + "<a href=\"/ilocalisateur/rest/html" +
        buildQuery(kindCode, kindLabel, kindNote, kindTitle, pageNo) + "\">" + title + "</a>" + end + "\n";
  }
  
  public String categoriesLink() {
    return buildLink(false, "", "", "", "", "", "Retour Catégories");
  }
  
  public String sectionBackLink(String source, String label) {
    String title = label;
    // An empty label is replaced by the title of the first SourceEntry that has an empty code and
    // a kind equal to kindCode. When none matches, 'source' is used.
    if (label.equals("")) {
      String kindTitle = "";
      for (SourceEntry site : SourceEntry.values()) {
    	  if (site.code.equals("")) {
    		  if (site.kind.equals(this.kindCode)) {
    			  kindTitle = site.title;
    			  break;
    		  }
    	  }
      }
      title = kindTitle;
      if (kindTitle.equals("")) {
        title = "source";
      }
    }
    return buildLink(false, source, "", this.kindCode, this.kindCode, "", "Retour " + title);
  }
  
  public String parentBackLink() {
    String label = decodeLabel(this.kindLabel);
    // The 'd' is dropped, kept in kindLabel and the lookup retried only when no description is
    // found and the label ends in 'd'. For example, 12d with no entry, but with an entry for 12,
    // leaves kindLabel as 12. Without a trailing 'd', the link is built even with an empty
    // description.
    if (label.equals("") && this.kindLabel.endsWith("d")) {
      this.kindLabel = this.kindLabel.substring(0, this.kindLabel.length() - 1);
      label = decodeLabel(this.kindLabel);
      if (label.equals("")) {
        return "";
      }
    }
    return buildLink(false, this.kindLabel, "", this.kindCode, this.kindCode, "", "Retour " + label);
  }
  
  public final String previousPageLink() {
    String title = "Retour page précédente";
    String link = "<td><a href=\"#null\" onclick=\"javascript:history.back();\">" + title + "</a></td>";
    // The trailing 'd' is removed before the lookup, whatever the full label's description. The
    // history.back link stays only when the stripped label has no description.
    if (this.kindLabel.endsWith("d")) {
      this.kindLabel = this.kindLabel.substring(0, this.kindLabel.length() - 1);
    }
    title = decodeLabel(this.kindLabel);
    if (!title.equals("")) {
      link = buildLink(false, this.kindLabel, "", this.kindCode, this.kindCode, "", "Retour " + title);
    }
    return wrapNav(wrapTable(link + sectionBackLink(this.kindCode, "") +
        categoriesLink()));
  }
  
  public final String buildEntry(String code, String label, String title) {
    // A label of 0x4d, ignoring case, gives the bare title with no link.
    if (label.equalsIgnoreCase("0x4d")) {
      return title;
    }
    return buildLink(true, code, label, this.kindCode, this.kindLabel, this.kindNote, title);
  }
  
  public static String wrapOrderedList(String title) {
    return MessageFormat.format("\n<ol>{0}\n</ol>\n", title);
  }

  public static String wrapTable(String pageText) {
    return MessageFormat.format("<table><tr>{0}</tr></table>\n", pageText);
  }
  
  public static String wrapHeading(String heading) {
    String html = heading;
    // An empty heading gives an empty string instead of an empty <h1>.
    if (heading.equals("")) {
      html = "";
    } else {
      html = MessageFormat.format("\n<h1>{0}</h1>\n", heading);
    }
    return html;
  }
  
  public static String wrapNav(String links) {
    return "<nav>" + links + "</nav>";
  }
  
  /**
   * Returns the description of the first entry with a non-empty code equal to code, or an empty
   * string.
   */
  private static String decodeLabel(String code) {
    String description = "";
    for (SourceEntry site : SourceEntry.values()) {
    	if (!site.code.equals("")) {
    		if (site.code.equals(code)) {
    			description = site.description;
    			break;
    		}
    	}
    }
    return description;
  }
}
