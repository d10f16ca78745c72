/*
 * Pairs an element with its position; equality, hashing and the text form each combine both
 * fields.
 */
package kotlin.collections;

/** IndexedValue: an element (b) with its index (a). */
public final class u_2 {

    public final int a;
    public final Object b;

    public u_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 that = (u_2) other;
        // Objects.equals lets null values match, so (3, null) equals (3, null).
        return a == that.a && java.util.Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        // Index 2 with a value hashing to 5 gives 2*31+5 = 67; a null value adds 0.
        return a * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ')';
    }
}
