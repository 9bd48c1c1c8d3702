package unnamed;

public final class AddOperator extends MathOperator {
  static {
    // Builds one throwaway instance when the class is loaded.
    new AddOperator();
  }
  public AddOperator() { super("+", "Addition"); }
  
  @Override
  public final double apply(double arg1, double arg2) { return arg1 + arg2; }
  
  @Override
  public final boolean isHighPrecedence() { return false; }
}
