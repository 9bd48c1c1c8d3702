/*
 * Binary "/" operator at high precedence; a zero divisor, and -0.0 too since it compares equal,
 * throws ParseException instead of giving Infinity or NaN.
 */
package unnamed;

public final class DivideOperator extends MathOperator {
  public DivideOperator() { super("/", "Division"); }
  
  @Override
  public final double apply(double arg1, double arg2) throws ParseException {
    if (arg2 == 0.0)
      throw new ParseException("Erreur : division par 0");
    return arg1 / arg2;
  }
  
  @Override
  public final boolean isHighPrecedence() {
    return true;
  }
}
