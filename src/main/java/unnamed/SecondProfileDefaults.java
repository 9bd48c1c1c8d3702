package unnamed;

import java.io.Serializable;

/**
 * Profil B.
 */
public final class SecondProfileDefaults extends Podcast implements 
    Serializable {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur par défaut. 
   */
  public SecondProfileDefaults() {
    // Sets only the name, which is the same as in SecondProfile.
    info.name = "0x1B20416780";
  }
}
