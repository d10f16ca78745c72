package kotlin.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The stdlib's FilteringSequence: the elements of a source sequence for which the predicate
 * returns sendWhen. Its iterator is f_2.
 */
public final class g_2 implements j_2 {

    final Sequence source;
    final boolean sendWhen;
    final Function1 predicate;

    public g_2(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new f_2(this);
    }
}
