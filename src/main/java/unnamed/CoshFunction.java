/*
 * Unary "cosh" operator returning Math.cosh of the first argument; the second is ignored.
 */
package unnamed;

public final class CoshFunction extends UnaryFunction {
  public CoshFunction() { super("cosh", "Cosinus hyperbolique"); }
  
  @Override
  public final double apply(double arg1, double arg2) {
    return Math.cosh(arg1);
  }
}
