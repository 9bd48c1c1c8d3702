/*
 * Unary "abs" operator returning Math.abs of the first argument; the second is ignored.
 */
package unnamed;

public final class AbsFunction extends UnaryFunction {
  public AbsFunction() { super("abs", "Valeur absolue"); }
  
  @Override
  public final double apply(double arg1, double arg2) {
    return Math.abs(arg1);
  }
}
