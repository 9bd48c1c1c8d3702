/*
 * Builds a catalogue text from the SourceEntry enum instead of fetched content: filterText ignores
 * its argument and writes one line for each section whose kind is not "h", after a header line and
 * a line listing the local sections. The constructor sets the name "gui", feed mode 0, the
 * CUSTIMIZED display type and no start tags. convertInput replaces the input with a fixed string.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class GuiPage extends BasicPage implements Serializable {
  private static final long serialVersionUID = 1L;

  public GuiPage() {
    super();
    this.pageInfo.name = "gui";
    this.feed.mode = 0;
    this.pageInfo.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
    this.pageInfo.value = "";
    this.filters.startTags = null;
  }
  @Override
  public final void convertInput() {
    this.input = "Web Rest Service Autoit for gui";
  }
  @Override
  public final String filterText(String output) {
    StringBuffer locals = new StringBuffer();
    StringBuffer remotes = new StringBuffer();
    StringBuffer trees = new StringBuffer();
    // Counts sections with an empty code, hidden ones included, because the test runs before the
    // "h" check; each line starts with the count reached so far.
    int count = 0;
    for (SourceEntry section : SourceEntry.values()) {
      if (section.code.equals("")) count++;
      if (section.kind.equals("h")) continue;
      remotes.append(count).append("|")
             .append(section.title).append("|")
             .append(section.code);
      // Tree sections list their pages: pages alternates key and title, so [k1,t1,k2,t2] in a
      // podcast section gives "#2 émissions|t1|t2"; an empty list appends nothing, not even "#".
      if (section.iconUrl.equals("tree")) {
        // trees is reset only here, so a Media section that is not a tree appends whatever the
        // latest tree section left, or nothing.
        trees = new StringBuffer("#");
        TranslationJob job = null;
        try {
          job = new TranslationJob(new String[] {section.code});
        }
        catch (Exception oops) {
          oops.printStackTrace();
        }
        // Items come in pairs (key, title), so odd indexes hold titles and pages.size()/2 is the
        // page count. A tree source that cannot be built has no pages.
        List pages = job == null ? java.util.Collections.EMPTY_LIST : job.engine.getSource().getValues();
        for (int idx1 = 1; idx1 < pages.size(); idx1 = idx1 + 2) {
          if (idx1 == 1) {
            remotes.append("#").append(pages.size() / 2);
            boolean plural = true;
            if (section.pageUrl.equals("podcast"))
              remotes.append(" \u00e9mission");
            else if (! section.summary.equals("")) {
              remotes.append(" ").append(section.summary);
              // A summary ending in "x" counts as already plural and gets no "s".
              if (section.summary.endsWith("x"))
                plural = false;
            }
            else {
              remotes.append(" page");
            }
            if (pages.size() > 2) {
              if (plural) remotes.append("s");
              remotes.append("|");
            }
            else {
              remotes.append("|");
            }
          }
          else
            remotes.append("|");
          remotes.append((String)pages.get(idx1));
          if (section.pageUrl.equals("Media"))
            trees.append((String)pages.get(idx1 - 1)).append("|");
        }
      }
      else {
        remotes.append("#");
      }
      // Flattens the HTML list into "**"-separated text: "<p>a</p><ul><li>b</li></ul>" becomes
      // "**a**b", then "a**b" once the leading marker is cut.
      String text = section.htmlContent.replace("<li>", "**")
              .replace("<p>", "**")
              .replace("<br>", "**")
              .replace("</p>", "")
              .replace("</li>", "")
              .replace("<ul>", "")
              .replace("</ul>", "");
      if (text.startsWith("**")) text = text.substring(2);
      remotes.append("#").append(section.pageUrl)
             .append("|").append(section.queryUrl)
             .append("|").append(section.formUrl)
             .append("|").append(section.hint)
             .append("|").append(text)
             .append("|").append(section.iconUrl)
             .append("|").append(section.summary);
      if (section.subSources != null) {
        // The first entry ends with a comma and each later one with "|": {"a","b","c"} gives
        // "#a,b|c|".
        remotes.append("#").append(section.subSources[0]).append(",");
        for (int item = 1; item < section.subSources.length; item++) {
          remotes.append(section.subSources[item]).append("|");
        }
      }
      if (section.subTitles != null) {
        remotes.append("#").append(section.subTitles[0]).append(",");
        for (int idx = 1; idx < section.subTitles.length; idx++) {
          remotes.append(section.subTitles[idx]).append("|");
        }
      }
      if (section.pageUrl.equals("Media"))
        remotes.append(trees);
      remotes.append("\n");
      // Only visible sections with an empty code go into the locals line, as "|title".
      if (section.code.equals("")) {
        locals.append("|").append(section.title);
      }
    }
    DailySources meteo = DailySources.METEOFRANCE;
    Endpoint itinerary = Endpoint.GOOGLEMAP_ITINERAIRE;
    // insert mutates remotes, so header and remotes are the same buffer; the prepended block is a
    // fixed header line ending with the two labels, then "dummy" followed by the locals.
    StringBuffer header = remotes.insert(0,
        " Alex DURAND|7.4.2|" + meteo.label + "|" + itinerary.label
        + "\ndummy" + locals + "\n");
    String catalog = header.toString();

    return catalog;
  }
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
}
