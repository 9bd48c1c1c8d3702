/*
 * One-argument function "tanh" returning Math.tanh of its first operand; the second is ignored.
 */
package unnamed;

public final class HyperbolicTangentFunction extends UnaryFunction {

	public HyperbolicTangentFunction() {
		super("tanh", "Tangente hyperbolique");
	}

	@Override
	public final double apply(double arg, double unused) {
		return Math.tanh(arg);
	}
}
