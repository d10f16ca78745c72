/*
 * Holds session state: the settings repository, the variable monitor, the variable store and two
 * observables, accounts and patrons. logout clears the stored session key and player ID, resets
 * server variables and nulls several location and account variables. It then applies a logout step
 * to every variable under the store's lock. Finally it notifies accounts subscribers.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.SettingsStore;
import com.calreren.sdk.util.Observable;

import java.util.Map;
import java.util.Set;

public final class SessionManager {
    public final SettingsStore persistent;
    public final JGOVariableMonitor monitor;
    public final VariableRepository fieldStore;
    public final Observable accountsMutable;
    public final Observable accounts;
    public final Observable patronsMutable;
    public final Observable patrons;

    /**
     * Each mutable/read-only pair shares one Observable instance, so a dispatch on accountsMutable
     * reaches everyone subscribed through accounts; the same holds for patrons.
     */
    public SessionManager(final JGOSettingsRepository persistent, final JGOVariableMonitor monitor, final VariableRepository fieldStore) {
        this.persistent = persistent;
        this.monitor = monitor;
        this.fieldStore = fieldStore;
        final Observable accountsObservable = new Observable();
        this.accountsMutable = accountsObservable;
        this.accounts = accountsObservable;
        final Observable patronsObservable = new Observable();
        this.patronsMutable = patronsObservable;
        this.patrons = patronsObservable;
    }

    public final void logout(final boolean clearCache) {
        // The cast cannot fail for objects built here, because the constructor only accepts a
        // JGOSettingsRepository.
        final JGOSettingsRepository settings = (JGOSettingsRepository) this.persistent;
        settings.setSessionKey(null);
        settings.setPlayerID(null);
        this.monitor.resetAllServerVariables(clearCache);
        final VariableRepository fieldStore = this.fieldStore;
        // Each named variable is nulled only when the store has it. clearCache is passed to every
        // setValue, to resetAllServerVariables and to the final per-variable step.
        final Variable accountNumber = fieldStore.findVariable("accountnumber");
        if (accountNumber != null) {
            accountNumber.setValue(null, clearCache, true);
        }
        final Variable patronId = fieldStore.findVariable("patronId");
        if (patronId != null) {
            patronId.setValue(null, clearCache, true);
        }
        final Variable property = fieldStore.findVariable("property");
        if (property != null) {
            property.setValue(null, clearCache, true);
        }
        final Variable inFences = fieldStore.findVariable("in_fences");
        if (inFences != null) {
            inFences.setValue(null, clearCache, true);
        }
        final Variable beaconRegions = fieldStore.findVariable("beacon_regions");
        if (beaconRegions != null) {
            beaconRegions.setValue(null, clearCache, true);
        }
        final Variable inBeacon = fieldStore.findVariable("in_beacon");
        if (inBeacon != null) {
            inBeacon.setValue(null, clearCache, true);
        }
        {
            final kotlin.jvm.functions.Function1 block = new JGOSession$logout$1(clearCache);
            final ReentrantLockWrapper lock = fieldStore.lock;
            // The lock is held for the whole pass over variableMap, and release sits in finally,
            // so the lock is freed even if the block throws.
            lock.acquire();
            try {
                for (final Map.Entry entry : (Set<Map.Entry>) fieldStore.variableMap.entrySet()) {
                    block.invoke((Variable) entry.getValue());
                }
            } finally {
                lock.release();
            }
        }
        // Subscribers hear about the logout only after all clearing is done. Only the accounts
        // observable is dispatched; patrons is not.
        this.accountsMutable.dispatch(kotlin.Unit.INSTANCE);
    }
}
