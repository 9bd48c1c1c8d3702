/*
 * Holds the include and exclude string lists that configure a source, plus a length limit and two
 * match flags. Entries may be in HexCodec's "0x" offset form. Each getter decodes its list in
 * place through the shared codec and returns the live list, not a copy. Later calls therefore see
 * already-decoded entries, which decodeOffset passes through unchanged unless they start with
 * "0x".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SourceFilters {
   public List includes = new ArrayList();
   public List urlIncludes = new ArrayList();
   public List urlExcludes = new ArrayList();
   public List mediaExcludes = new ArrayList();
   public List suffixExcludes = new ArrayList();
   public List textExcludes = new ArrayList();
   /**
    * Merged into suffixExcludes ahead of the caller's suffixes by the five- and four-array
    * constructors only. The other constructors leave suffixExcludes empty.
    */
   private String[] defaultSuffixes = new String[]{".pdf", ".ico", ".jpg", "timestamp", ".blogs.", ".blog"};
   public int maxLength = 500;
   public boolean ordered = false;
   public boolean partialMatch = false;
   public HexCodec codec = new HexCodec();

   public SourceFilters() {
   }

   /**
    * Both arrays must be non-null, since they go straight to Arrays.asList.
    */
   public SourceFilters(String[] includes, String[] urlIncludes) {
      this.includes.addAll(Arrays.asList(includes));
      this.urlIncludes.addAll(Arrays.asList(urlIncludes));
   }

   /**
    * Any of these arrays may be null and is then skipped, but the default suffixes are added
    * regardless.
    */
   public SourceFilters(String[] includes, String[] urlIncludes, String[] mediaExcludes, String[] suffixExcludes, String[] textExcludes) {
      if (includes != null) {
         this.includes.addAll(Arrays.asList(includes));
      }

      if (urlIncludes != null) {
         this.urlIncludes.addAll(Arrays.asList(urlIncludes));
      }

      if (mediaExcludes != null) {
         this.mediaExcludes.addAll(Arrays.asList(mediaExcludes));
      }

      this.suffixExcludes.addAll(Arrays.asList(this.defaultSuffixes));
      if (suffixExcludes != null) {
         this.suffixExcludes.addAll(Arrays.asList(suffixExcludes));
      }

      if (textExcludes != null) {
         this.textExcludes.addAll(Arrays.asList(textExcludes));
      }

   }

   public SourceFilters(String[] includes, String[] urlIncludes, String[] unused, String[] suffixExcludes) {
      this.includes.addAll(Arrays.asList(includes));
      this.urlIncludes.addAll(Arrays.asList(urlIncludes));
      this.suffixExcludes.addAll(Arrays.asList(this.defaultSuffixes));
      this.suffixExcludes.addAll(Arrays.asList(suffixExcludes));
   }

   /**
    * partial sets partialMatch; both arrays must be non-null.
    */
   public SourceFilters(String[] includes, String[] urlIncludes, boolean partial) {
      this.includes.addAll(Arrays.asList(includes));
      this.urlIncludes.addAll(Arrays.asList(urlIncludes));
      this.partialMatch = partial;
   }

   /**
    * Appends entries without decoding them; they are decoded on the next getSuffixExcludes call.
    */
   public final void addSuffixExcludes(List list) {
      this.suffixExcludes.addAll(list);
   }

   /**
    * The loop condition rechecks for a null list, so a list set to null from outside is returned
    * as null instead of failing. Each entry is overwritten with its decoded form.
    */
   public final List getIncludes() {
      for(int index = 0; this.includes != null && index < this.includes.size(); ++index) {
         this.includes.set(index, this.codec.decodeOffset((String)this.includes.get(index)));
      }

      return this.includes;
   }

   public final List getUrlIncludes() {
      for(int index = 0; this.urlIncludes != null && index < this.urlIncludes.size(); ++index) {
         this.urlIncludes.set(index, this.codec.decodeOffset((String)this.urlIncludes.get(index)));
      }

      return this.urlIncludes;
   }

   public final List getUrlExcludes() {
      for(int index = 0; this.urlExcludes != null && index < this.urlExcludes.size(); ++index) {
         this.urlExcludes.set(index, this.codec.decodeOffset((String)this.urlExcludes.get(index)));
      }

      return this.urlExcludes;
   }

   public final List getMediaExcludes() {
      for(int index = 0; this.mediaExcludes != null && index < this.mediaExcludes.size(); ++index) {
         this.mediaExcludes.set(index, this.codec.decodeOffset((String)this.mediaExcludes.get(index)));
      }

      return this.mediaExcludes;
   }

   public final List getSuffixExcludes() {
      for(int index = 0; this.suffixExcludes != null && index < this.suffixExcludes.size(); ++index) {
         this.suffixExcludes.set(index, this.codec.decodeOffset((String)this.suffixExcludes.get(index)));
      }

      return this.suffixExcludes;
   }

   public final List getTextExcludes() {
      for(int index = 0; this.textExcludes != null && index < this.textExcludes.size(); ++index) {
         this.textExcludes.set(index, this.codec.decodeOffset((String)this.textExcludes.get(index)));
      }

      return this.textExcludes;
   }
}
