/*
 * Collects a URL, a file triple, a list name and page-navigation text, then renders them as
 * newline-separated lines tagged with "#". buildDisplayText emits only the URL, file and list
 * lines. build puts the URL line before the navigation text and the file and list lines after it.
 * Both record something in lastText.
 */
package unnamed;

public final class ResultBuilder extends UrlConstants {
   private String lastText;
   public String url;
   public boolean compact;
   public boolean hidden;
   private String file;
   private String text;
   public String listName;

   public ResultBuilder() {
      this.lastText = "";
      this.url = null;
      this.compact = false;
      this.hidden = false;
      this.file = null;
      this.text = "";
      this.listName = null;
   }

   public ResultBuilder(boolean compactFlag) {
      this.lastText = "";
      this.url = null;
      this.compact = false;
      this.hidden = false;
      this.file = null;
      this.text = "";
      this.listName = null;
      this.compact = true;
   }

   public final String buildDisplayText() {
      StringBuffer buffer = new StringBuffer();
      if (this.url != null) {
         buffer.append("#url|").append(this.url).append("\n");
      }

      if (this.file != null) {
         buffer.append("#f|").append(this.file).append("\n");
      }

      if (this.listName != null && !this.listName.equals("")) {
         buffer.append("#list ").append(this.listName).append("\n");
      }

      this.lastText = buffer.toString();
      return this.lastText;
   }

   /**
    * True only for a non-null, non-empty list name, the same test both builders apply before
    * writing the "#list" line.
    */
   public final boolean hasList() {
      return this.listName == null || this.listName.equals("") ? false : true;
   }

   /**
    * Rebuilds text from scratch on each call. For page 3 with only hasPrevious set, text becomes
    * "#pp| -p 2\n#np| -p 1\n\n" followed by the last-page hint. With neither flag set it is just
    * "\n".
    */
   public final void appendPageNav(boolean hasPrevious, boolean hasNext, int page) {
      String hint = "";
      this.text = "";
      if (hasPrevious) {
         this.text = String.valueOf(this.text) + "#pp| " + "-p " + String.valueOf(page - 1);
      }

      if (hasNext) {
         this.text = String.valueOf(this.text) + "\n" + "#np| " + "-p " + String.valueOf(page + 1);
         hint = "\nUtilisez Page Suivante et Page Pr\u00e9c\u00e9dente pour naviguer";
      }

      // On the last page the next link wraps around to page 1.
      if (hasPrevious && !hasNext) {
         this.text = String.valueOf(this.text) + "\n#np| -p 1";
         hint = "\nDerni\u00e8re page, utilisez Page Suivante et Page Pr\u00e9c\u00e9dente pour naviguer";
      }

      this.text = String.valueOf(this.text.trim()) + "\n" + hint;
   }

   public final void appendPageNavWithText(boolean hasPrevious, boolean hasNext, int page, String extra) {
      this.appendPageNav(hasPrevious, hasNext, page);
      this.text = String.valueOf(this.text.trim()) + "\n" + extra;
   }

   /**
    * Joins the three parts with "+", so "a", "b", "c" gives "a+b+c".
    */
   public final void setFile(String first, String second, String third) {
      this.file = String.valueOf(first) + "+" + second + "+" + third;
   }

   /**
    * lastText gets the navigation text alone, not the assembled output. The result is trimmed and
    * then ends in exactly one newline.
    */
   public final String build() {
      StringBuffer buffer = new StringBuffer(this.text);
      this.lastText = this.text;
      if (this.url != null) {
         // With a URL the buffer is restarted so that the URL line comes first.
         buffer = new StringBuffer();
         buffer.append("#url|").append(this.url).append("\n").append(this.text);
      }

      if (this.file != null) {
         buffer.append("\n#f|").append(this.file);
      }

      if (this.listName != null && !this.listName.equals("")) {
         buffer.append("\n#list ").append(this.listName);
      }

      return String.valueOf(buffer.toString().trim()) + "\n";
   }
}
