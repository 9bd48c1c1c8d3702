/*
 * One-argument function "sinh" returning Math.sinh of its first operand; the second is ignored.
 */
package unnamed;

public final class HyperbolicSineFunction extends UnaryFunction {

	public HyperbolicSineFunction() {
		super("sinh", "Sinus hyperbolique");
	}

	@Override
	public final double apply(double arg, double unused) {
		return Math.sinh(arg);
	}
}
