/*
 * Wraps a fixed French message and a caller-supplied detail into a MessageException.
 */
package unnamed;

public final class UndefinedValueException extends MessageException {

	private static final long serialVersionUID = 1L;

	public UndefinedValueException(final String info) {
		super("Valeur à localiser non définie",info);
	}
}
