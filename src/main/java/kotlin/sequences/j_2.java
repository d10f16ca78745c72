package kotlin.sequences;

/**
 * kotlin.sequences.Sequence under its shrunk name. Being a Sequence, every value of this type
 * works with the stdlib's sequence functions, and a lambda or method reference returning an
 * Iterator makes one.
 */
public interface j_2<T> extends Sequence<T> {
}
