/*
 * Table subclass that, like NullTable, takes the non-1 constructor path and its shared lock.
 */
package flat.table;

public final class ZeroTable extends Table {

    public ZeroTable() {
        super(0);
    }
}
