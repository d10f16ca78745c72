package androidx.core.view;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequences chosen by kind, each handed on to kotlin-stdlib: a primitive array's elements (2 byte,
 * 3 short, 4 int, 5 long, 6 float, 7 double, 8 boolean, 9 char), the items a sequence builder
 * block yields (13, built anew on each iteration), or, from the one-argument constructor, a
 * sequence's items with their indices (withIndex, as u_2).
 */
public final class h1_2 implements kotlin.sequences.j_2 {
    private static final int WITH_INDEX = 0;

    private final Object source;
    private final int kind;

    public h1_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public h1_2(Sequence source) {
        this(source, WITH_INDEX);
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case WITH_INDEX:
                return SequencesKt.map(SequencesKt.withIndex((Sequence) this.source),
                        (kotlin.jvm.functions.Function1<kotlin.collections.IndexedValue, kotlin.collections.u_2>) v -> new kotlin.collections.u_2(v.getIndex(), v.getValue())).iterator();
            case 2:
                return ArraysKt.asSequence((byte[]) this.source).iterator();
            case 3:
                return ArraysKt.asSequence((short[]) this.source).iterator();
            case 4:
                return ArraysKt.asSequence((int[]) this.source).iterator();
            case 5:
                return ArraysKt.asSequence((long[]) this.source).iterator();
            case 6:
                return ArraysKt.asSequence((float[]) this.source).iterator();
            case 7:
                return ArraysKt.asSequence((double[]) this.source).iterator();
            case 8:
                return ArraysKt.asSequence((boolean[]) this.source).iterator();
            case 9:
                return ArraysKt.asSequence((char[]) this.source).iterator();
            case 13:
                return SequencesKt.iterator((Function2) this.source);
            default:
                throw new IllegalStateException("No sequence of kind " + this.kind);
        }
    }
}
