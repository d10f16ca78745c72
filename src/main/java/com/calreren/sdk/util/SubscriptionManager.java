/*
 * Collects Cancellable handles from subscriptions so they can all be cancelled together.
 */
package com.calreren.sdk.util;

import kotlin.jvm.functions.Function1;
import com.calreren.sdk.android.LifecycleCallbacks;

import java.util.ArrayList;

public class SubscriptionManager {
    public final ArrayList<Cancellable> subscriptions = new ArrayList<>();

    public void subscribe(PropertyChanges propertyChanges, LifecycleCallbacks lifecycleCallbacks) {
        add(BitmapUtils.subscribe(propertyChanges, lifecycleCallbacks));
    }

    public void subscribeFlow(Observable observable, Function1 consumer2) {
        add(BitmapUtils.subscribeFlow(observable, consumer2));
    }

    public final void add(Cancellable cancellable) {
        this.subscriptions.add(cancellable);
    }

    /**
     * Removes each handle before cancelling it, oldest first, and rechecks the size every pass, so
     * handles added during a cancel are also cancelled; if a cancel throws, the later handles stay
     * in the list.
     */
    public void cancelAll() {
        while (true) {
            ArrayList<Cancellable> arrayList = this.subscriptions;
            if (!(arrayList.size() > 0)) {
                return;
            }
            arrayList.remove(0).cancel();
        }
    }
}
