/*
 * Binary "*" operator returning left times right. It reports high precedence, like PowerOperator
 * and unlike SubtractionOperator.
 */
package unnamed;

public final class MultiplicationOperator extends MathOperator
{
    /**
     * <p>Create a new MultiplicationOperator object.
     */
    public MultiplicationOperator()
    {
        super("*", "Multiplication");
    }

    @Override
    public final boolean isHighPrecedence()
    {
        return true;
    }

	@Override
	public final double apply(double left, double right) {
		return left * right;
	}
}
