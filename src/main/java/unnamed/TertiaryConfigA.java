/*
 * Configures an RSS feed page. A SourceRequest, built from a flat array of sixteen strings,
 * supplies the inherited feed's values and encoding. Afterwards the name, extra and value fields
 * are set on the inherited page info. The feed fields are taken from feedSources only after
 * super() has run.
 */
package unnamed;

import java.io.Serializable;

public final class TertiaryConfigA extends RssFeedPage implements Serializable {
      
      private static final long serialVersionUID = 1L;
      /**
       * Only the string array and the arguments before it are given here. Whatever the
       * SourceRequest constructor stores in its encoding field is what feed.encoding receives.
       */
      private SourceRequest feedSources = new SourceRequest("","x9",null,0,null,new String[]{"0xCFFD1F3D523B4264DEF012EB4B6697AAC4F91EEB426942ABCCEE0F","0x4243A1C8A9102B44","0xE11F315F745D6486F012340D6D88B9CCE61B300D648B64DBEA132C4D6080BE86FD003F4C20577B86EF002243","0xE82C4D6588","0xE11F315F745D6486F012340D6D88B9CCE61B300D648B64DBEA132C4D6080BE86FD003F4C20577986EF002243","0x10546A96B8CC","0xCFFD1F3D523B4264DEF012EB4B6697AAC4F91EEB426942B9C8F10A2B4E6E9C64DBEE1D2A0E3842ABCCEE0F","0x4686A4C5E8082644","0xE11F315F745D6486F012340D6D88B9CCE61B300D648B64DBEA132C4D6080BE86FD003F4C20557E86EF002243","0x5486AECCE70E2252","0xCFFD1F3D523B4264DEF012EB4B6697AAC4F91EEB426942B9C8F10A2B4E6E9C64DBEE1D2A0E3542ABCCEE0F","0xFE3D4E7397","0xE11F315F745D6486F012340D6D88B9CCE61B300D648B64DBEA132C4D6080BE86FD003F4C20567586EF002243","0x22768FB9DCFB00","0xE11F315F745D6486F012340D6D88B9CCE61B300D648B64DBEA132C4D6080BE86FD003F4C20567686EF002243","0x326086AE40FD84"});
      public TertiaryConfigA() {
            super();
            // Both feed fields are assigned after super(). Any values RssFeedPage put there are
            // overwritten.
            this.feed.values = this.feedSources.getValues();
            this.feed.encoding = this.feedSources.encoding;
            this.pageInfo.name = "0xB9DCFD14";
            // Unlike the text news pages, this page also sets the extra field of the page info.
            this.pageInfo.extra = "0xDBFE1F3687";
            this.pageInfo.value = "0x4D8865BBEE083D522D4398DCE21E3044";
      }
      
}
