/*
 * One-argument function "sin" returning Math.sin of its first operand, in radians.
 */
package unnamed;

public final class SineFunction extends UnaryFunction {

	public SineFunction() {
		super("sin", "Sinus");
	}

	@Override
	public final double apply(double arg, double unused) {
		return Math.sin(arg);
	}
}
