package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Expression composée d'une opération et de un ou deux arguments. 
 */
public final class BinaryExpression implements Expression {
  /**
   * Opération appliquée.
   */
  private MathOperator function;
  /**
   * Expressions unitaires qui constituent l'expression.
   */
  private List arguments = new ArrayList(2);
  /**
   * Constructeur à deux arguments.
   * @param functionParam opération binaire
   * @param arg1 l'un des arguments
   * @param arg2 l'autre argument
   */
  public BinaryExpression(final MathOperator functionParam, 
                          final Expression arg1, final Expression arg2) {
    // Two arguments: evaluate applies the operator to left then right.
    this.function = functionParam;
    arguments.add(arg1);
    arguments.add(arg2);
  }
  /**
   * Constructeur à un seul argument.
   * @param functionParam opération
   * @param arg1 l'argument
   */
  public BinaryExpression(final MathOperator functionParam, 
                          final Expression arg1) {
    // One argument: evaluate passes 0 as the second operand.
    this.function = functionParam;
    arguments.add(arg1);
  }
  /**
   * Evaluation de l'expression.
   * @return la valeur demandée
   * @throws ParseException en cas d'erreur de calcul
   */
  @Override
  public double evaluate() throws ParseException {
    double value = 0d;
    // Both operands are evaluated left before right, so errors on the left are raised first.
    if (arguments.size() == 2) {
      value = function.apply(((Expression) arguments.get(0)).
          evaluate(), ((Expression) arguments.get(1)).evaluate());
    } else {
      // Unary functions must ignore the second value of 0.
      value = function.apply(((Expression) arguments.get(0)).
          evaluate(), 0d);
    }
    return value;
  }
}
