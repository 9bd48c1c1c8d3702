/*
 * Fixed settings for one provider profile: a SourceRequest built from constant strings supplies
 * the feed values, then the constructor fills the page info fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * Profil C.
 */
public final class ThirdProfile extends PodcastProvider implements 
      Serializable {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Requête sur le site.
   */
  private SourceRequest settings = new SourceRequest("", "x9", null, 0,
      null,  new String[] { 
      "0x477597B591A8CA34567841A8C8E70C29406484A9CCE604220D6482A286FC1C"
          + "32446D88B9DBEE1EEC5F6087A8C8FC1F1C4D669AB885F9033D1E6A8794D9F"
          + "E0D3F487298AA94B9DC",
      "0xE72252210CA2C0FC1E264E6F96"
        } );
  /**
   * Constructeur par défaut. 
   */
  public ThirdProfile() {
    // Field initialisers run first, so settings already exists when its values are read.
    feed.values = settings.getValues();
    pageInfo.name = "0xF90E2040";
    pageInfo.value = "0x00406F84A187CA0E2E43EA80AECC";
    pageInfo.extra = "0x1B20426287";
  }
}
