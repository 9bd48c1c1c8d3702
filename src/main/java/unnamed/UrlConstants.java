package unnamed;

/**
 * Constantes liées aux URLs.
 */
public class UrlConstants {
  /**
   * URL de requête de détail YouTube, paramètre à compléter.
   */
  public final static String URL = 
      new StringBuilder("http://service.example/rest/html?s=").
          append(MediaSite.YOUTUBE_DETAIL.code).append("&p=").
          toString();     
}
