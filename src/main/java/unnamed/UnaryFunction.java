/*
 * Base for one-argument functions, all at high precedence; subclasses shown ignore apply's second
 * argument.
 */
package unnamed;

abstract class UnaryFunction extends MathOperator {
  @Override
  public final boolean isHighPrecedence() {
    return true;
  }
  
  public UnaryFunction(String name, String description) {
    super(name, description);
  }
}
