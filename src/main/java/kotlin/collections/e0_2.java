package kotlin.collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.j_2;

/** Windows of size elements, each step elements after the last, the final one possibly shorter. */
public final class e0_2 implements j_2 {

    private final Sequence sequence;
    private final int size;
    private final int step;

    public e0_2(Sequence sequence, int size, int step) {
        this.sequence = sequence;
        this.size = size;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.windowed(sequence, size, step, true).iterator();
    }
}
