package com.calreren.sdk.infra;

import com.calreren.sdk.util.Observable;

/**
 * The events the SDK sends to the host app (JGOSDKEvent): JGOSDKDelegate.addObserver subscribes to
 * them; JGOSDKDelegate.getCalrerenData and actions such as PauseCalrerenAction send them.
 */
public final class SdkEvents {
    public final Observable events = new Observable();
}
