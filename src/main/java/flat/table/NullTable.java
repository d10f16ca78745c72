/*
 * Table subclass built through the non-1 constructor path, so it shares the lazily created lock.
 */
package flat.table;

public final class NullTable extends Table {

    public NullTable() {
        super(0);
    }
}
