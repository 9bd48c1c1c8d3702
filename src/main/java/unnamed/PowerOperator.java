/*
 * Binary "^" operator returning Math.pow(arg1, arg2), e.g. 2^3 = 8, flagged high precedence.
 */
package unnamed;

public final class PowerOperator extends MathOperator {

	public PowerOperator() {
		super("^", "Puissance");
	}

	@Override
	public final boolean isHighPrecedence() {
		return true;
	}

	@Override
	public final double apply(double arg1, double arg2) {
		return Math.pow(arg1, arg2);
	}
}
