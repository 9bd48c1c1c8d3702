/*
 * Unary "log10" operator: arguments at or below zero raise ParseException with the name and value;
 * otherwise Math.log10.
 */
package unnamed;

public final class Log10Function extends UnaryFunction {
  public Log10Function() { super("log10", "Logarithme d\u00e9cimale"); }
  
  @Override
  public final double apply(double arg1, double arg2) throws ParseException {
    if (arg1 <= 0)
      throw new ParseException(getName(), arg1);
    return Math.log10(arg1);
  }
}
