package db;

import java.util.Set;

/**
 * The boxes waiting on a variable (VariableHolder.pending). The set is never changed in place: each
 * change stores a new set, so a reader always sees a whole one.
 */
public final class BoxVariableDiff {
    public volatile Set value;

    public BoxVariableDiff(Set value) {
        this.value = value;
    }
}
