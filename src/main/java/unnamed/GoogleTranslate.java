/*
 * Sends text to the Google Translate web page and gathers the translation. checkArguments cleans
 * the third argument, or takes the clipboard text, into a '+'-joined query string. convertInput
 * then sends it in pieces of at most 1500 characters, running the inherited conversion once per
 * piece and appending each output to result. The getters hand the inherited formatter the fixed
 * URL template, the result_box filter and other configuration objects.
 */
package unnamed;

import java.util.List;

/**
 * Traduit un texte à l'aide du service Google Translate
 * 
 */
public final class GoogleTranslate extends AbstractTextFormatter implements DataSource {  

  private static final long serialVersionUID = 1L;
  /**
   * Holds the concatenated output of all pieces. getOutputText returns it.
   */
  private String result = "";
  /**
   * Upper bound on the characters sent per request. convertInput cuts longer text into pieces.
   */
  private int maxChunkLength = 1500;
  private SourceInfo info = new SourceInfo(TranslationService.GOOGLETRADUCTION.code, "");
  /**
   * The template has three placeholders, and the last one sits in the text query parameter.
   */
  private SourceRequest queryTemplate = new SourceRequest("http://translate.google.com/?sl=%1&tl=%2&js=n&prev=_t&hl=fr&ie=UTF-8&eotf=1&text=%3", "x4", new String[] {"%1", "%2", "%3"}, 3);
  private TagFilter resultFilter = new TagFilter(new String[] {"result_box"}, new String[] {"display:none"});
  private TagExcludeList itemFilter = new TagExcludeList();
  private SelectorList lineFilter = new SelectorList(new String[] {"<br>", "\n"});
  private ResultList pageTitle = new ResultList();
  private ResultBuilder mediaOptions = new ResultBuilder();
  private SourceFilters linkParser = new SourceFilters();
  
  @Override
  public final String getTitle() {
    return queryTemplate.getUrl();
  }

  @Override
  public final List getItems() {
    return queryTemplate.params;
  }
  
  @Override
  public final String getDescription() {
    return queryTemplate.code;
  }

  @Override
  public final List getLinkPatterns() {
    return itemFilter.getExcludes();
  }

  @Override
  public final List getTextRemovals() {
    return lineFilter.selectors;
  }

  @Override
  public final List getListingItems() {
    return pageTitle.items;
  }

  @Override
  public final String getFooter2() {
    return mediaOptions.buildDisplayText();
  }

  @Override
  public final String filterText(String inputText) {
    return inputText;
  }  

  @Override
  public final List getMenuLabels() {
    return linkParser.getIncludes();
  }

  @Override
  public final List getMenuUrls() {
    return linkParser.getUrlIncludes();
  }

  @Override
  public final List getSubmenuLabels() {
    return linkParser.getSuffixExcludes();
  }

  @Override
  public final List getSubmenuUrls() {
    return linkParser.getUrlExcludes();
  }

  @Override
  public final SourceInfo getPageInfo() {
    return info;
  }

  @Override
  public final TagFilter getFilters() {
    return resultFilter;
  }

  @Override
  public final SourceFilters getSections() {
    return linkParser;
  }

  @Override
  public final ResultList getPageTitle() {
    return pageTitle;
  }

  @Override
  public final SourceRequest getSource() {
    return queryTemplate;
  }

  @Override
  public final ResultBuilder getMediaOptions() {
    return mediaOptions;
  }
  
  @Override
  public final String getFooter() {
    return "";
  }

  @Override
  public final void checkArguments(String[] args) throws ArgumentCountException  {
    // The text in args[2] is rewritten only when there are at least three arguments. The
    // superclass check runs either way.
    if (args.length >= 3) {
      String text = args[2];
      // That exact marker asks for the clipboard text instead. A null clipboard gives an error
      // message as the text, and any exception keeps the marker itself.
      if (text.equals("localisateurgoogletranslate")) {
        try {
          text = ClipboardUtil.getClipboardText();
          if (text == null) {
            text = "Erreur, la traduction a échouée !";
          }
        } catch (Exception e) {
          text = args[2];
        }
      }
      String newText;
      try {
        // Spaces and line breaks become '+', runs of '+' are shortened, and characters such as #,
        // <, >, &, | and control characters are dropped. Because % first becomes %27 and %27 later
        // becomes an apostrophe, 50% ends up as 50'.
        newText = text.trim().replace(" ", "+").replace("%", "%27").replace("#", "").replace("<", "")
              .replace(">", "").replace("\"", "'").replace("•", "").replace("’", "").
              replace("\n", "+").replace("\r", "+").replace("+++","+").replace("++", "+")
              .replace("%27", "'").replace("\\", "/").replace("{", "").replace("}", "").
              replace("^", "").replace("&", "").replace("|","").replaceAll("\\p{Cntrl}","");
        newText = new String((" " + newText).replaceAll("^\\p{ASCII}", "").getBytes(),
            args[0].equalsIgnoreCase("fr") ? "iso-8859-1" : "utf-8");
      } catch (Exception e) {
        // If the clean-up or the re-decoding throws, the raw argument is kept.
        newText = args[2];
      }
      args[2] = newText;
    }
    super.checkArguments(args);
  }

  @Override
  public final void convertInput()  {
    recordHistory();
    // list is the same array as super.arguments, so writing list[2] changes the argument that the
    // inherited conversion reads.
    String[] list = super.arguments;
    String inputText = super.arguments[2];
    // Le texte est envoyé par morceaux, coupés si possible sur un '+'
    while (inputText.length() > 0) {
      String displayText;
      // Each piece is cut at its last '+'. Without one past its first character it is cut at 1500
      // characters. For example, 2000 characters with a '+' at 1200 gives pieces of 1200 and 800.
      if (inputText.length() > maxChunkLength) {
        String excerpt = inputText.substring(0, maxChunkLength);
        int pos = excerpt.lastIndexOf('+');
        if (pos <= 0) {
          pos = maxChunkLength;
        }
        displayText = excerpt.substring(0, pos);
        // The cut leaves the '+' at the head of the next piece.
        inputText = inputText.substring(pos);
      } else {
        displayText = inputText;
        inputText = "";
      }
      list[2] = displayText;
      try {
        // Re-checks the arguments with the piece in place. An ArgumentCountException here is
        // ignored, and the piece is still converted.
        super.checkArguments(list);
      } catch (ArgumentCountException e) {
      }
      super.convertInput();
      // Calls the inherited getOutputText, because this class's override returns the accumulated
      // result instead.
      result += super.getOutputText();
    }
  }

  @Override
  public final String getOutputText() {
    return result;
  }
  
}
