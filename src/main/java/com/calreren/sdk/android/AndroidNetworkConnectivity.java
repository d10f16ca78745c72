/*
 * Network observer for an application. The constructor registers a NetworkConnectivityReceiver for
 * connectivity-change broadcasts. getCarrierInfo returns a string read through
 * NetworkAddressUtil.getWifiMacAddress and cached under the object's lock. stateTracker and
 * carrierInfoLazy are assigned before registerReceiver hands this instance to the receiver.
 */
package com.calreren.sdk.android;

import android.app.Application;
import android.content.IntentFilter;

import com.calreren.sdk.network.NetworkInfo2;
import com.calreren.sdk.network.NetworkObserver;
import com.calreren.sdk.util.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AndroidNetworkConnectivity implements NetworkObserver {
    public static final NetworkAddressUtil Companion = new NetworkAddressUtil();
    public NetworkInfo2 listener;
    public String cachedCarrierInfo;
    public final Application application;
    public final Observable stateTracker;
    public final Lazy carrierInfoLazy;

    public AndroidNetworkConnectivity(Application appContext) {
        application = appContext;
        stateTracker = new Observable();
        // The loader runs on first access of the lazy value, not here.
        carrierInfoLazy = LazyKt.lazy(() -> CarrierInfoLoaderKt.getCarrierInfoLoader(this));
        appContext.registerReceiver(new NetworkConnectivityReceiver(this),
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public String getCarrierInfo() {
        String carrierInfo;
        // Holding the lock makes the check and refill of cachedCarrierInfo one step for concurrent
        // callers.
        synchronized (this) {
            // read again while nothing usable is cached
            String cached = this.cachedCarrierInfo;
            if (cached == null || kotlin.text.o_2.w2(cached)) {
                this.cachedCarrierInfo = NetworkAddressUtil.getWifiMacAddress(this.application);
            }
            carrierInfo = this.cachedCarrierInfo;
        }
        return carrierInfo;
    }
}
