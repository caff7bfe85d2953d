/*
 * Holds one double as an immutable value node that renders its text through NumberText and
 * compares by the double's bit pattern, so equals and hashCode agree with each other.
 */
package app.core;

public class DoubleValue extends ValueNode {
    public final double value;
    public DoubleValue (double value) {
        this.value = value;
    }

    public static DoubleValue of (double value) {
        return new DoubleValue(value);
    }

    @Override
    public String asText() {
        return NumberText.format(value);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (object == null)
            return false;
        if (object instanceof DoubleValue)
            return Double.compare(value, ((DoubleValue) object).value) == 0;
        return false;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);

        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves, so both halves
        // affect the hash.
        return (int) bits ^ (int) (bits >> 32);
    }
}
