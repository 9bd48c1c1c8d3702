/*
 * Base for operators and functions: apply computes from two arguments and may throw
 * ParseException; isHighPrecedence separates "+" (false) from "/" and the unary functions (true).
 */
package unnamed;

public abstract class MathOperator {

  String name;
  String description;

  public String getName() {
    return name;
  }
  public String getDescription() {
    return description;
  }

  public abstract double apply(double arg1, double arg2) throws ParseException;

  public abstract boolean isHighPrecedence();

  public MathOperator(String name, String description) {
    this.name = name;
    this.description = description;
  }
}
