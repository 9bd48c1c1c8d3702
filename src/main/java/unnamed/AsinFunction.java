/*
 * Unary "asin" operator: arguments outside [-1, 1] raise ParseException carrying the name and
 * value; otherwise Math.asin.
 */
package unnamed;

public final class AsinFunction extends UnaryFunction {
  public AsinFunction() { super("asin", "Arc sinus"); }
  
  @Override
  public final double apply(double arg1, double arg2) throws ParseException {
    if (arg1 > 1 || arg1 < -1)
      throw new ParseException(getName(), arg1);
    return Math.asin(arg1);
  }
}
