/*
 * Pairs a Variable with a BoxVariableDiff of boxes waiting on it, which starts from an empty set,
 * and with a CompletableJob. getFirstPending works only for remote sources: it filters out
 * disposed boxes and stale ones, and passes the timestamps of the rest, as Durations, to
 * kotlin.collections.s_2.F1.
 */
package com.calreren.sdk.monitor;

import com.calreren.sdk.box.VariableBox2;

import db.BoxVariableDiff;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.CompletableJob;

public final class VariableHolder {
    public final Variable variable;
    public final BoxVariableDiff pending;
    public final CompletableJob scope;

    public VariableHolder(Variable variable) {
        this.variable = variable;
        EmptySet set = EmptySet.INSTANCE;
        pending = new BoxVariableDiff(set);
        scope = ua.l_2.c();
    }

    // Earliest timestamp among the unprocessed pending boxes; null for non-remote sources.
    public final kotlin.time.Duration getFirstPending() {
        if (!variable.source.isRemote()) {
            return null;
        }
        // The diff's value is treated as a Set of VariableBox2; any other element type fails the
        // cast in the loops below.
        Iterable holders = (Iterable) (Set) pending.value;
        ArrayList unprocessed = new ArrayList<>();
        for (Object holder : holders) {
            // A disposed box no longer waits for its variable.
            if (!((VariableBox2) holder).disposed) {
                unprocessed.add(holder);
            }
        }
        ArrayList penders = new ArrayList<>();
        for (VariableBox2 box : (ArrayList<VariableBox2>) unprocessed) {
            long timestamp = box.timestamp;
            kotlin.time.Duration duration = cb.a_2.box(timestamp);
            boolean keep = true;
            // Trace: a timestamp of 0 is always dropped, and a nonzero timestamp that compares
            // above 0 is always kept. Any other box is dropped once the variable has been updated
            // (lastUpdated > 0) with no update pending. It is kept while an update is pending or
            // while the variable has never been updated.
            if (timestamp != 0L) {
                if (cb.a_2.c(timestamp, 0L) <= 0) {
                    if (!variable.updatePending && variable.lastUpdated > 0L) {
                        keep = false;
                    }
                }
            } else {
                keep = false;
            }
            if (keep) {
                penders.add(duration);
            }
        }
        return (kotlin.time.Duration) kotlin.collections.s_2.F1(penders);
    }
}
