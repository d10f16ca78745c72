package kotlin.sequences;

/** Sequence builders: sequenceOf and flatten. */
public final class n_2 {

    private n_2() {
    }

    /** sequenceOf(vararg elements). */
    public static j_2 p2(Object... elements) {
        Sequence sequence = SequencesKt.sequenceOf(elements);
        return sequence::iterator;
    }

    /** flatten: the elements of each inner sequence in turn. */
    public static j_2 n2(Sequence sequences) {
        Sequence flat = SequencesKt.flatten(sequences);
        return flat::iterator;
    }
}
