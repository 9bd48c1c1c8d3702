/*
 * Fixed settings for one provider profile: a SourceRequest built from constant strings supplies
 * the feed values, then the constructor fills the page info fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * Profil A.
 */
public final class FirstProfile extends PodcastProvider implements 
      Serializable {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Requête sur le site.
   */
  private SourceRequest settings = new SourceRequest("", "x9", null, 0,
      null, new String[] { 
      "0xCFFD1F3D192042BCDEF0C92E517588B7C8ED042C0D6482A286E60C28445376"
        + "9885ED0A",
      "0x4295B940A91D2E436A826187DB003D4E7397A6CEEE1EED53EA80A4C0E0092"
        + "E46669665CCFDCB2F51768CB9DAA90F220F7184B8DAEA022252"
        } );
  /**
   * Constructeur. 
   */
  public FirstProfile() {
    // Field initialisers run first, so settings already exists when its values are read.
    feed.values = settings.getValues();
    pageInfo.name = "0xF90E2E51";
    pageInfo.value = "0xA8FB1FA60F5384A9C0E8CB";
    pageInfo.extra = "0x1B20407387";
  }
}
