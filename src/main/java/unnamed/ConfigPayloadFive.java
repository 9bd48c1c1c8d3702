/*
 * Configures a feed page by copying the values and encoding of a fixed source request into the
 * inherited feed, then setting the page info name, extra and value strings.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigPayloadFive extends RssFeedPage implements Serializable {
  
  private static final long serialVersionUID = 1L;

    private SourceRequest source = new SourceRequest("", "x9", null, 0,
      null,
      new String[] { "0x033153715D6486F012340D6581A685EF1DEC517496", "0xCA0E3154" } );

  public ConfigPayloadFive() {
    super();
    // The source field is already set here, because field initializers run after super() and
    // before the constructor body.
    this.feed.values = this.source.getValues();
    this.feed.encoding = this.source.encoding;
    this.pageInfo.name = "0xB9DBFE12";
    this.pageInfo.extra = "0xDBFD103487";
    this.pageInfo.value = "0x4D88B887CD003F4D6A0BB7CCFCCB0B4E7699AAC3E500300F654A86C3FC0C2044";
  }

}
