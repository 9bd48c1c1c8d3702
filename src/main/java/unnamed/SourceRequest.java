/*
 * Holds the pieces of a source request: a possibly encoded URL, a code, parameter strings, an
 * integer mode, a character encoding that defaults to "utf-8", and extra values. URL and values
 * may be in HexCodec's "0x" form and are decoded on read. getValues rewrites its list in place,
 * while getUrl leaves the field untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SourceRequest {
   private String url;
   public String code;
   public List params = new ArrayList();
   public int mode = 0;
   public String encoding = "utf-8";
   public List values = new ArrayList();
   private HexCodec codec = new HexCodec();

   public SourceRequest() {
   }

   public SourceRequest(String url, String code, String[] params, int mode) {
      this.url = url;
      this.code = code;
      if (params != null) {
         this.params.addAll(Arrays.asList(params));
      }

      this.mode = mode;
   }

   public SourceRequest(String url, String code, String[] params) {
      this.url = url;
      this.code = code;
      if (params != null) {
         this.params.addAll(Arrays.asList(params));
      }

      this.mode = 0;
   }

   /**
    * Unlike the other constructors, this one needs a non-null params array and takes encoding as
    * given, even null.
    */
   public SourceRequest(String url, String code, String[] params, int mode, String encoding) {
      this.url = url;
      this.code = code;
      this.params.addAll(Arrays.asList(params));
      this.mode = mode;
      this.encoding = encoding;
   }

   public SourceRequest(String url, String code, String[] params, int mode, String encoding, String... values) {
      this.url = url;
      this.code = code;
      if (params != null) {
         this.params.addAll(Arrays.asList(params));
      }

      this.mode = mode;
      if (encoding != null) {
         this.encoding = encoding;
      }

      this.values.addAll(Arrays.asList(values));
   }

   public final String getUrl() {
      // A missing URL reads as an empty string rather than null.
      return this.url != null ? this.codec.decodeOffset(this.url) : "";
   }

   public final void setUrl(String url) {
      this.url = url;
      // A lone "%1" parameter is dropped when the decoded URL has no "%1" to fill. For example,
      // params ["%1"] with the URL "/list" ends up empty.
      if (this.params.size() == 1 && ((String)this.params.get(0)).equals("%1") && this.getUrl().indexOf("%1") == -1) {
         this.params.clear();
      }

   }

   /**
    * A null array leaves the current parameters in place.
    */
   public final void setParams(String[] params) {
      if (params != null) {
         this.params.clear();
         this.params.addAll(Arrays.asList(params));
      }

   }

   public final List getValues() {
      for(int index = 0; index < this.values.size(); ++index) {
         this.values.set(index, this.codec.decodeOffset((String)this.values.get(index)));
      }

      return this.values;
   }

   public final void setValues(List values) {
      // Copies the given list, so later changes to the caller's list do not reach this request.
      this.values = new ArrayList(values);
   }

   public final void setEncoding(String encoding) {
      this.encoding = encoding;
   }
}
