package unnamed;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

import dalvevo.Dalvevo;

/**
 * Authentification pour l'envoi de messagerie.
 */
public final class MailAuthenticator extends Authenticator {
  /**
   * Login de connexion.
   */
  private final String username;
  /**
   * Mot de passe.
   */
  private final String password;
  /**
   * Constructeur.
   * @param oDalvevo objet applicatif
   * @param usernameParam login de connexion
   * @param passwordParam mot de passe
   */
  public MailAuthenticator(final Dalvevo oDalvevo,
                           final String usernameParam, 
                           final String passwordParam) {
    // The application object is accepted but not stored or used.
    super();
    this.username = usernameParam;
    this.password = passwordParam;
  }
  /**
   * Renvoi de l'authentification.
   * @return authentification à opérer
   */
  protected PasswordAuthentication getPasswordAuthentication() {
    // A new authentication object is built on each call from the stored credentials.
    return new PasswordAuthentication(this.username, this.password);
  }
}
