package unnamed;

/**
 * Elément porteur d'une expression mathématique.
 */
public final class ExpressionHolder {
  /**
   * Expression portée.
   */
  Expression expression;
  /**
  * Constructeur élémentaire.
  * @param expressionParam expression à mémoriser
  */
  public ExpressionHolder(final Expression expressionParam) {
    // The expression is kept as given; null is not rejected.
    this.expression = expressionParam;
  }
}
