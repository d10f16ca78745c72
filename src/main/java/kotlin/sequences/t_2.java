package kotlin.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The stdlib's TransformingSequence: the elements of a, each passed through b. Callers may read
 * both fields and apply b themselves.
 */
public final class t_2 implements j_2 {

    public final Sequence a;
    public final Function1 b;

    public t_2(Sequence sequence, Function1 transformer) {
        this.a = sequence;
        this.b = transformer;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(a, b).iterator();
    }
}
