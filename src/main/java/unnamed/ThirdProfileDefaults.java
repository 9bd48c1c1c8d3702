package unnamed;

import java.io.Serializable;

/**
 * Profil C.
 */
public final class ThirdProfileDefaults extends Podcast implements 
      Serializable {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur par défaut. 
   */
  public ThirdProfileDefaults() {
    // Sets only the name, which is the same as in ThirdProfile.
    info.name = "0xF90E2040";
  }
}
