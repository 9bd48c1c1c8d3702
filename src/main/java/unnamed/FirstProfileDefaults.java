/*
 * Podcast whose only setting is the info name, the same string FirstProfile gives its page info
 * name.
 */
package unnamed;

import java.io.Serializable;

/**
 * Profil A.
 */
public final class FirstProfileDefaults extends Podcast implements 
      Serializable {
  /**
   * Serial ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Constructeur. 
   */
  public FirstProfileDefaults() {
    info.name = "0xF90E2E51";
  }
}
