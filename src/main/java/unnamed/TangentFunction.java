/*
 * One-argument function "tan" returning Math.tan. Any ArithmeticException from that call is
 * rethrown as a ParseException naming the function.
 */
package unnamed;

public final class TangentFunction extends UnaryFunction {

	public TangentFunction() {
		super("tan", "Tangente");
	}

	@Override
	public final double apply(double arg, double unused) throws ParseException {
		try {
			return Math.tan(arg);
		} catch (ArithmeticException ae) {
			throw new ParseException(getName(), arg);
		}
	}
}
