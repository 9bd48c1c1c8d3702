/*
 * Binary "+" operator summing both arguments, at low precedence, unlike "/" and the unary
 * functions.
 */
package unnamed;

public final class AddOperator extends MathOperator {
  public AddOperator() { super("+", "Addition"); }
  
  @Override
  public final double apply(double arg1, double arg2) { return arg1 + arg2; }
  
  @Override
  public final boolean isHighPrecedence() { return false; }
}
