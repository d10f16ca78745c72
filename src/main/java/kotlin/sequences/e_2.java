package kotlin.sequences;

import java.util.Iterator;

/** The empty sequence (the stdlib's EmptySequence). */
public final class e_2 implements j_2 {

    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
