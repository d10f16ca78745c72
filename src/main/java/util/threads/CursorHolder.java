/*
 * Mutable holder for one Android Cursor, null until a caller assigns it.
 */
package util.threads;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }
}
