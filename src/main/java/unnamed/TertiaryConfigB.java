/*
 * Configures an RSS feed page like TertiaryConfigA, but from a fourteen-string source array. It
 * sets its own page name, extra and value. feedSources is initialised before the constructor body
 * reads its values and encoding.
 */
package unnamed;

import java.io.Serializable;

public final class TertiaryConfigB extends RssFeedPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      /**
       * Same constructor shape as TertiaryConfigA: an empty string, "x9", null, 0, null, then the
       * string array.
       */
      private SourceRequest feedSources = new SourceRequest("","x9",null,0,null, new String[]{ "0xE11F315F3B4264D9FC1EEB4B6A85AAD9EA1F264E6F41ABD9A81D3052208FA6DBEE1E310E","0x4243A1C8A9102B44","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF00E","0x4686A4C5E8082644","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFD0E","0xE82C4D6588","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFE0E","0x73A4C3E21F26507688","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCFF0E","0x326086AE40FD84","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF10E","0xFE3D4E7397","0x6997B9D7B3CAEC51749663C3E20D22516297AEC6E7C923512095B8DAA8DCF60E","0xF12643EA82" });
      
      public TertiaryConfigB() {
            super();
            // The feed takes whatever getValues returns together with the request's encoding
            // field. Both are assigned after super(), replacing any earlier feed settings.
            this.feed.values = this.feedSources.getValues();
            this.feed.encoding = this.feedSources.encoding;
            this.pageInfo.name = "0xB9DBFF13";
            this.pageInfo.extra = "0xDBFD113587";
            this.pageInfo.value = "0x81C0EB843F40758CA4C5";
      }
      
}
