/*
 * Collects navigation links in four parallel lists that the add methods keep the same length, so
 * index i across urls, titles, types and targets describes one link. Titles and URLs lose every
 * "<...>" span when added. render turns the list into plain text in mode "a", or into an HTML
 * ordered list through formatter and NavigationLinks otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LinkList {
  /**
   * Read as start/end pairs by applyPairs, so the list must have even length.
   */
  private List delimiters = Arrays.asList(new String[] {"<", ">"});
  
  private List titles = new ArrayList();
  private List urls = new ArrayList();
  private List types = new ArrayList();
  private List targets = new ArrayList();
  
  String header = "";
  String mode = "a";

  private HexCodec encoder = new HexCodec();
  private String applyPairs(String subject_content, List patterns) {
    if (patterns.size() == 0) return subject_content;
    StringBuffer result = new StringBuffer(subject_content);

    // i advances once in the body and once in the header, so each pass takes one pair.
    for(int i = 0; i < patterns.size(); i++) {
      String delimiter1 = (String)patterns.get(i++);
      String delimiter2 = (String)patterns.get(i);
      result = replaceDelimited(result,
                                new StringBuffer(delimiter1),
                                new StringBuffer(delimiter2));
    }
    return result.toString();
  }
  private static StringBuffer replaceDelimited(
      StringBuffer target,
      StringBuffer startTag,
      StringBuffer endTag
  ) {
    // Deletes each span from a start tag through the next end tag after it, resuming search at the
    // deletion point: "a<b>c<d>e" becomes "ace"; a start tag with no later end tag is kept.
    int startIndex = target.indexOf(new String(startTag));
    int endIndex = target.indexOf(
      new String(endTag),
      startIndex + startTag.length()
    );
    while (startIndex != -1 && endIndex != -1) {
      target = target.delete(startIndex, endIndex + endTag.length());
      startIndex = target.indexOf(new String(startTag), startIndex);
      endIndex = target.indexOf(
        new String(endTag),
        startIndex + startTag.length()
      );
    }
    return target;
  }
  public final void addItem(String title, String url) {
    this.urls.add(applyPairs(url, this.delimiters));
    this.titles.add(applyPairs(title, this.delimiters));
    this.types.add("");
    this.targets.add("");
  }
  public final void addTypedItem(String title, String url, String type) {
    this.urls.add(applyPairs(url, this.delimiters));
    this.titles.add(applyPairs(title, this.delimiters));
    this.types.add(type);
    this.targets.add("");
  }
  public final void addFullItem(String title, String url, String type,
                                String pageName) {
    this.urls.add(applyPairs(url, this.delimiters));
    this.titles.add(applyPairs(title, this.delimiters));
    this.types.add(type);
    this.targets.add(pageName);
  }

  /**
   * Not set in this class; it must be assigned before render runs in a mode other than "a", unless
   * every item is of type "v" and has no "!!".
   */
  NavigationLinks formatter;
  public final String render(SourceInfo info) {
    StringBuffer _buffer = new StringBuffer();
    String _start;
    if (mode.equals("a"))
      _start = "\n*\n" +this.header+ "\n*\n";
    else
      _start = NavigationLinks.wrapHeading(this.header);
    for (int i = 0; i < this.urls.size(); i++) {
      String code;
      String pagetitle;
      String _url;
      String type;
      // An item with no target takes its page code from info.getExtra().
      if (((String)this.targets.get(i)).equals("")) {
        code = info.getExtra();
      }
      else
        code = (String)this.targets.get(i);
      pagetitle = (String)this.titles.get(i);
      _url = (String)this.urls.get(i);
      type = (String)this.types.get(i);
      if (this.mode.equals("a")) {
        if (! _url.equals("*")) {
          // Each item gives a title line and a "code$$type$$url" line, e.g. "x$$$$u" for code "x",
          // empty type and URL "u"; a URL of "*" stays bare.
          _url = String.valueOf(code) +"$$"+ type +"$$"+ _url;
        }
        _buffer.append(pagetitle).append("\n").append(_url).append("\n");
      }
      else {
        if (_url.indexOf("!!") != -1) {
          // parts separated by !! become the parameters p2, p3, ...
          String[] _url_parts = _url.split("!!");
          String url = _url_parts[0];
          int j;
          for (j = 1; j < _url_parts.length - 1; j++) {
            url += "&p"+ (j+1) +"="+ _url_parts[j];
          }
          String clean_q;
          String query = _url_parts[_url_parts.length - 1];
          query = query.replace("\"","");
          clean_q = encoder.encodeOffset(query);
          url += "&p"+ _url_parts.length +"="+ clean_q;
          _buffer.append(formatter.buildEntry(code, url, pagetitle));
        }
        else if (type.equals("v"))
          // A quote in the URL is percent-encoded: an entity would be decoded again with the page.
          _buffer.append("<li><a href=\"").append(_url.replace("\"", "%22")
              +"\" target=_BLANK>").append(pagetitle +", Nouvelle fen\u00eatre")
              .append("</a></li>");
        else
          _buffer.append(formatter.buildEntry(
            code, encoder.encodeOffset(_url), pagetitle));
      }
    }
    String _end;
    if (this.mode.equals("a"))
      _end = _buffer.append("\n").toString();
    else
      _end = NavigationLinks.wrapOrderedList(_buffer.toString());
    return  _start + _end;
  }

}
