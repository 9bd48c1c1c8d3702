package unnamed;

/**
 * Information extraite d'un champ de formulaire.
 */
public final class FormField {
  /**
   * Nom du champ de formulaire.
   */
  public String name;
  /**
   * Valeur du champ.
   */
  public String value;
  /**
   * Label associé au champ.
   */
  public String label;
  /**
   * Titre associé au champ.
   */
  public String title;
  /**
   * Indique si le champ est sélectionné.
   */
  private boolean selected = false;
  /**
   * Constructeur d'un champ de formulaire.
   * @param nameParam nom du champ
   * @param valueParam valeur du champ
   * @param labelParam label associé au champ
   * @param titleParam titre associé au champ
   * @param selectedParam si le champ est sélectionné ou non
   */
  FormField(final String nameParam, final String valueParam,
            final String labelParam, final String titleParam, 
            final boolean selectedParam) {
    // Fields are copied as given; nulls are kept.
    this.name = nameParam;
    this.value = valueParam;
    this.label = labelParam;
    this.title = titleParam;
    this.selected = selectedParam;
  }
  /**
   * Obtention du marquage de sélection.
   * @return la marque demandée
   */
  public String getSelectionMark() {
    // Selected fields are marked "v", others get an empty string, never null.
    String mark = "";
    if (selected) {
      mark = "v";
    }
    return mark;
  }
}
