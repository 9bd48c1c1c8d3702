/*
 * Unary "log" operator: arguments at or below zero raise ParseException with name and value;
 * otherwise natural Math.log.
 */
package unnamed;

public final class LogFunction extends UnaryFunction {
  public LogFunction() { super("log", "Logarithme N\u00e9p\u00e9rien"); }
  
  @Override
  public final double apply(double arg1, double arg2) throws ParseException {
    if (arg1 <= 0)
      throw new ParseException(getName(), arg1);
    return Math.log(arg1);
  }
}
