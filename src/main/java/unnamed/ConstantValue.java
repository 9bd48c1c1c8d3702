/*
 * Expression leaf that always evaluates to the number fixed at construction.
 */
package unnamed;

public class ConstantValue implements Expression
{
    private double value;

    public ConstantValue(double value)
    {
        this.value = value;
    }

    @Override
    public final double evaluate()
    {
        return this.value;
    }

}
