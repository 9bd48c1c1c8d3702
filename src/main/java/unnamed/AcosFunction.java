/*
 * Unary "acos" operator: arguments outside [-1, 1] raise ParseException carrying the name and
 * value; otherwise Math.acos.
 */
package unnamed;

public final class AcosFunction extends UnaryFunction {
  public AcosFunction() { super("acos", "Arc cosinus"); }
  
  @Override
  public final double apply(double arg1, double arg2) throws ParseException {
    if (arg1 > 1 || arg1 < -1)
      throw new ParseException(getName(), arg1);
    return Math.acos(arg1);
  }
}
