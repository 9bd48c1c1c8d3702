/*
 * Standard normal density as the one-argument function "gauss". For example, gauss(0) ≈ 0.3989.
 */
package unnamed;

public final class GaussFunction extends UnaryFunction {

	public GaussFunction() {
		super("gauss", "Fonction de Gauss");
	}

	@Override
	public final double apply(double arg, double unused) {
		// Gauss(x) = 1/sqrt(2*PI) * exp(-1/2 x^2)
		return Math.exp(-0.5 * arg * arg) / Math.sqrt(Math.PI * 2);
	}
}
