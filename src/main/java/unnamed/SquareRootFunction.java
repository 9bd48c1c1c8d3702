/*
 * One-argument function "sqrt". A negative operand raises ParseException with the name and value,
 * rather than giving NaN.
 */
package unnamed;

public final class SquareRootFunction extends UnaryFunction {

	public SquareRootFunction() {
		super("sqrt", "Racine carr\u00e9e");
	}

	@Override
	public final double apply(double argument, double unused) throws ParseException {
		if (argument < 0)
			throw new ParseException(getName(), argument);
		return Math.sqrt(argument);
	}
}
