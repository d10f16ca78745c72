package numbers;

/**
 * A boxed unsigned int (kotlin.UInt as Java sees it): value holds the bits, read as unsigned.
 */
public final class UnsignedValue {
    public final int value;

    public UnsignedValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedValue && ((UnsignedValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
