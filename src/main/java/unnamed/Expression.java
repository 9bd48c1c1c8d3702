package unnamed;

/**
 * Expression à analyser.
 */
public interface Expression {
  /**
   * Evaluation de la valeur de l'expression.
   * @return valeur produite
   * @throws ParseException en cas d'erreur d'analyse
   */
  double evaluate() throws ParseException;
}
