package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Accès au presse-papier.
 */
public final class ClipboardUtil {
  /**
   * Copie du texte dans le presse-papier.
   * @param text texte à copier
   */
  public static void copyToClipboard(final String text) {
    // A null text leaves the clipboard untouched; an empty string is still copied.
    if (null != text) {
      StringSelection stringSelection = new StringSelection(text);
      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      // A null owner means this class is not told when another application replaces the contents.
      clipboard.setContents(stringSelection, null);
    }
  }
  /**
   * Obtention du texte dans le presse-papier.
   * @return texte demandé
   */
  public static String getClipboardText() {
    // The empty string is returned when the clipboard holds no text or reading it fails.
    String str = "";
    Clipboard clipboard = 
        Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable clipData = clipboard.getContents(null);
    if ((null != clipData)
       && (clipData.isDataFlavorSupported(DataFlavor.stringFlavor))) {
      try {
        str = (String)clipData.getTransferData(DataFlavor.stringFlavor);
      } catch (UnsupportedFlavorException e) {
        // silencieux
      } catch (IOException e) {
        // silencieux
      }
    }
    // Never returns null on the paths shown, so callers can test with isEmpty.
    return str;
  }
}
