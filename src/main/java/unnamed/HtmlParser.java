package unnamed;

import java.util.ArrayList;

/**
 * Outils de parsage de HTML.
 */
public final class HtmlParser {
  /**
   * Tag recherché.
   */
  private static String OPEN_TAG = "<td";
  /**
   * Tag recherché.
   */
  private static String CLOSE_TAG = "</td>";

  /**
   * Suppression de la partie de chaine de caractères comprise 
   * entre les deux chaines données.
   * @param sb buffer de travail
   * @param open ouverture
   * @param close fermeture
   * @return le buffer mis à jour
   */
  private static StringBuffer removeBetween(
      final StringBuffer sb, final String open, final String close) {
    // If open is absent, openStart is -1 and the close search starts at open.length()-1; the loop
    // still stops on the -1.
    int openStart = sb.indexOf(open);
    int closeEnd = sb.indexOf(close,
        openStart+open.length());
    StringBuffer valueToReturn = sb;
    while ((openStart != -1) && (closeEnd != -1)) {
      // Deletes open, close and everything between them in place; the caller's buffer is the one
      // modified.
      valueToReturn.delete(openStart, closeEnd+close.length());
      // Searching resumes at the deletion point, since the text after it has shifted left.
      openStart = valueToReturn.indexOf(open, openStart);
      closeEnd = valueToReturn.indexOf(close,
          openStart+open.length());
    }
    return valueToReturn;
  }
  /**
   * Suppression de toutes les parties de chaines de caractères comprises 
   * entre les paires de chaines données.
   * @param in chaine de caractères à traiter
   * @param removables paires de chaines matérialisant les parties à supprimer
   * @return la chaine mise à jour
   */
  public static String removeAll(final String in,
                                 final String[] removables) {
    StringBuffer sb = new StringBuffer(in);
    // The array is read in (open, close) pairs; an odd length throws
    // ArrayIndexOutOfBoundsException on the last open.
    for (int i = 0; i < removables.length; i += 2) {
      sb = removeBetween(sb, removables[i], removables[i+1]);
    }
    return sb.toString();
  }
  /**
   * Extraction d'un paramètre HTML.
   * @param expr chaine de travail
   * @param attr nom de l'attribut à extraire
   * @return valeur demandée
   */
  private static String extractAttribute(final String expr,
                                         final String attr) {
    String value = null;
    int valueStart = 0;
    int valueEnd = 0;
    // Matches the first occurrence of attr anywhere, including inside other words or values.
    int equal = expr.indexOf(attr);
    if (equal >= 0) {
      boolean bDQuote = true;
      // A double quote is preferred; a single quote is used only when no double quote follows
      // attr.
      valueStart = expr.indexOf("\"", equal);
      if (valueStart == -1) {
        bDQuote = false;
        valueStart = expr.indexOf("'", equal);
      }
      if (valueStart >= 0) {
        if (bDQuote) {
          valueEnd = expr.indexOf("\"", valueStart+1);
        } else {
          valueEnd = expr.indexOf("'", valueStart+1);
        }
        // A semicolon before the closing quote ends the value early, e.g. value="a;b" gives "a".
        int semicolon = expr.indexOf(";", valueStart+1);
        if ((semicolon >= 0) && (semicolon < valueEnd)) {
          valueEnd = semicolon;
        }
      }
    }
    // Null is returned when attr, an opening quote or a closing quote is missing, or the value
    // would be empty.
    if ((valueStart != -1) && (valueEnd !=-1)
       && (valueStart < valueEnd)) {
      value = expr.substring(valueStart+1, valueEnd);
    }
    return value;
  }
  /**
   * Extraction des informations de liste déroulante.
   * @param in le code HTML à analyser
   * @return les options trouvées
   */
  public static ArrayList parseOptions(final String in) {
    ArrayList list = new ArrayList();
    // Element 0 is the select name (may be null); then each option adds its text and its value
    // attribute, two entries each.
    list.add(extractAttribute(in, "name"));
    final String OPTION_OPENING = "<option";
    final String OPTION_CLOSING =  "/option>";
    int index = in.indexOf(OPTION_OPENING);
    int close = in.indexOf(OPTION_CLOSING, index);
    while ((index != -1) && (close != -1) && (index < close)) {
      int valueStart = index + OPTION_OPENING.length();
      // The substring keeps the "/" before "option>", so appending OPTION_CLOSING gives
      // "//option>", which the tag removal strips anyway.
      String optionContent = in.substring(valueStart, close+1);
      String optionCode = new StringBuilder(OPTION_OPENING).
          append(optionContent).append(OPTION_CLOSING).toString();
      StringBuffer sb = new StringBuffer(optionCode);
      // Removing every "<...>" pair leaves only the visible option text.
      String option = removeBetween(sb, "<", ">").toString();
      list.add(option);
      list.add(extractAttribute(optionCode, "value"));
      index = in.indexOf(OPTION_OPENING, valueStart);
      close = in.indexOf(OPTION_CLOSING, index+1);
    }
    return list;
  }
  /**
   * Extraction des informations relatives à une cellule.
   * @param in le code HTML à analyser
   * @return les cellules trouvées
   */
  public static ArrayList parseCells(final String in) {
    String openingTag = OPEN_TAG;
    String closingTag = CLOSE_TAG;
    int fromIndex = 1;
    String startTag = "";
    ArrayList list = new ArrayList();
    int index = in.indexOf(openingTag);
    int close = in.indexOf(closingTag, index);
    // Stops at the first option whose closing tag comes before its opening tag, or when either is
    // missing.
    while ((index != -1) && (close != -1) && (index < close)) {
      int valueStart = index + openingTag.length();
      String cellContent = in.substring(valueStart, close);
      String cell = new StringBuilder(openingTag).
          append(cellContent).append(closingTag).toString();
      list.add(cell);
      // startTag is always empty here, so only the first branch runs.
      if (startTag.equals("")) {
        index = in.indexOf(openingTag, valueStart);
        close = in.indexOf(closingTag, index+1);
      } else {
        index = in.indexOf(startTag, valueStart);
        if (index != -1) {
          index = in.indexOf(openingTag, index);
          close = in.indexOf(closingTag, index+1);
        }
      }
    }
    return list;
  }
}
