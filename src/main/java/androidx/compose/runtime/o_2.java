package androidx.compose.runtime;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparators chosen by kind. Kind 26 orders script array items the way JavaScript's Array.sort()
 * does without a compare function: by their text. Kind 27 orders map entries by their values
 * (nulls first), as compareBy { it.value } does.
 */
public final class o_2 implements Comparator {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 26:
                return ComparisonsKt.compareValues(String.valueOf(a), String.valueOf(b));
            case 27:
                return ComparisonsKt.compareValues(
                        (Comparable) ((Map.Entry) a).getValue(), (Comparable) ((Map.Entry) b).getValue());
            default:
                throw new IllegalStateException("No comparator of kind " + this.kind);
        }
    }
}
