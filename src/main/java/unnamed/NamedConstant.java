/*
 * A ConstantValue paired with the literal that names it, kept in name.
 */
package unnamed;

public final class NamedConstant extends ConstantValue {
  public String name;

  public NamedConstant(String literal, double value) {
    super(value);
    this.name = literal;
  }
}
