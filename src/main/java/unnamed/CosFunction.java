/*
 * Unary "cos" operator applying Math.cos, in radians, to the first argument.
 */
package unnamed;

public final class CosFunction extends UnaryFunction {
  public CosFunction() { super("cos", "Cosinus"); }
  
  @Override
  public final double apply(double arg1, double arg2) {
    return Math.cos(arg1);
  }
}
