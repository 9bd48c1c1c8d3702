/*
 * Unary "exp" operator returning Math.exp of the first argument; the second is ignored.
 */
package unnamed;

public final class ExpFunction extends UnaryFunction {
  public ExpFunction() { super("exp", "Exponentielle"); }
  
  @Override
  public final double apply(double arg1, double arg2) {
    return Math.exp(arg1);
  }
}
