/*
 * Passes get and size to a reversed view of the given list, so index 0 reads the list's last
 * element; AbstractList rejects every write.
 */
package kotlin.collections;

import java.util.AbstractList;
import java.util.List;

/** A read-only reversed view of a list (asReversed). */
public final class b0_2 extends AbstractList {

    private final List reversed;

    public b0_2(List list) {
        this.reversed = CollectionsKt.asReversed(list);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
