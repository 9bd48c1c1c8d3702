/*
 * Unary "atan" operator returning Math.atan of the first argument; the second is ignored.
 */
package unnamed;

public final class AtanFunction extends UnaryFunction {
  public AtanFunction() { super("atan", "Arc tangente"); }
  
  @Override
  public final double apply(double arg1, double arg2) {
    return Math.atan(arg1);
  }
}
