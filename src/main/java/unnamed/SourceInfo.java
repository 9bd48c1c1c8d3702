/*
 * Describes one source by name, value, type, subtype and extra text. Each constructor first sets
 * defaults, where type and subtype hold the ordinal numbers of two DisplayMode constants as
 * strings, then overwrites them with the arguments given. Name, value and extra are stored exactly
 * as given and are decoded from HexCodec's "0x" offset form only when read through the getters.
 * The setters therefore accept either encoded or plain text.
 */
package unnamed;

public final class SourceInfo extends UrlConstants {
   public String name;
   public String value;
   public String type;
   public String subtype;
   public String extra;
   private HexCodec codec;

   public SourceInfo() {
      this.name = "";
      this.value = "";
      this.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
      this.subtype = String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal());
      this.extra = "";
      this.codec = new HexCodec();
   }

   public SourceInfo(String name, String value) {
      this.name = "";
      this.value = "";
      this.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
      this.subtype = String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal());
      this.extra = "";
      this.codec = new HexCodec();
      this.name = name;
      this.value = value;
   }

   public SourceInfo(String name, String value, String type) {
      this.name = "";
      this.value = "";
      this.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
      this.subtype = String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal());
      this.extra = "";
      this.codec = new HexCodec();
      this.name = name;
      this.value = value;
      // A null type keeps the default ordinal string; subtype follows the same rule below.
      if (type != null) {
         this.type = type;
      }

   }

   public SourceInfo(String name, String value, String type, String subtype) {
      this.name = "";
      this.value = "";
      this.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
      this.subtype = String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal());
      this.extra = "";
      this.codec = new HexCodec();
      this.name = name;
      this.value = value;
      if (type != null) {
         this.type = type;
      }

      if (subtype != null) {
         this.subtype = subtype;
      }

   }

   public SourceInfo(String name, String value, String type, String subtype, String extra) {
      this.name = "";
      this.value = "";
      this.type = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
      this.subtype = String.valueOf(DisplayMode.SUBTYPE_NONE.ordinal());
      this.extra = "";
      this.codec = new HexCodec();
      this.name = name;
      this.value = value;
      if (type != null) {
         this.type = type;
      }

      if (subtype != null) {
         this.subtype = subtype;
      }

      // Unlike type and subtype, extra is taken as given, even when null.
      this.extra = extra;
   }

   /**
    * Text without the "0x" prefix comes back unchanged, and the stored field is never modified by
    * reading.
    */
   public final String getValue() {
      return this.codec.decodeOffset(this.value);
   }

   public final String getName() {
      return this.codec.decodeOffset(this.name);
   }

   public final String getExtra() {
      return this.codec.decodeOffset(this.extra);
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   public final void setExtra(String extra) {
      this.extra = extra;
   }
}
