package unnamed;

import java.util.List;

/**
 * Données nécessaires à l'utilisation d'une source particulière.
 */
public interface DataSource {
  /**
   * Obtention du titre associé à la source.
   * @return titre demandé
   */
  public abstract String getTitle();
  /**
   * Extraction des informations relatives aux items.
   * @return les items extraits
   */
  public abstract List getItems();
  /**
   * Description de la source.
   * @return bloc descriptif
   */
  public abstract String getDescription();
  /**
   * Motifs d'extraction des liens.
   * @return les motifs
   */
  public abstract List getLinkPatterns();
  /**
   * Eléments du corps à supprimer.
   * @return les éléments
   */
  public abstract List getTextRemovals();
  /**
   * Extraction des informations relatives à la liste de résultat.
   * @return les items extraits
   */
  public abstract List getListingItems();
  /**
   * Pied de page secondaire.
   * @return le texte demandé
   */
  public abstract String getFooter2();
  /**
   * Traitement d'une page.
   * @param input page d'origine
   * @return page traitée
   */
  public abstract String filterText(final String input);
  /**
   * Retourne la liste des libellés de menu.
   * @return la liste demandée
   */
  public abstract List getMenuLabels();
  /**
   * Retourne la liste des URL de menu.
   * @return la liste demandée
   */
  public abstract List getMenuUrls();
  /**
   * Retourne la liste des libellés de sous-menu.
   * @return la liste demandée
   */
  public abstract List getSubmenuLabels();
  /**
   * Retourne la liste des URL de sous-menu.
   * @return la liste demandée
   */
  public abstract List getSubmenuUrls();
  /**
   * Retourne les informations liées à la source.
   * @return les informations demandées
   */
  public abstract SourceInfo getPageInfo();
  /**
   * Retourne les informations liées au filtrage sur la source.
   * @return les informations demandées
   */
  public abstract SourceFilters getSections();
  /**
   * Retourne les informations liées aux tags.
   * @return les informations demandées
   */
  public abstract TagFilter getFilters();
  /**
   * Retourne les informations liées aux requêtes sur la source.
   * @return les informations demandées
   */
  public abstract SourceRequest getSource();
  /**
   * Les informations liées aux résultats.
   * @return les informations demandées
   */
  public abstract ResultList getPageTitle();
  /**
   * Les informations liées à la construction des items de liste.
   * @return les informations demandées
   */
  public abstract ResultBuilder getMediaOptions();
}
