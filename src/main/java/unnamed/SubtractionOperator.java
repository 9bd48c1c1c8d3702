/*
 * Binary "-" operator returning left minus right, e.g. 5 - 3 = 2, with low precedence.
 */
package unnamed;

public final class SubtractionOperator extends MathOperator {

	public SubtractionOperator() {
		super("-", "Soustraction");
	}

	@Override
	public final boolean isHighPrecedence() {
		return false;
	}

	@Override
	public final double apply(double left, double right) {
		return left - right;
	}
}
