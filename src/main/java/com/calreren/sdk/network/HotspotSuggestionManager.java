/*
 * Connects hotspot suggestions to platform events by subscribing a listener to the event's
 * observers at construction. The manager itself keeps no state.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.android.HotspotSuggester;
import com.calreren.sdk.box.SceneGlobals;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.util.BitmapUtils;

import kotlinsupport.KotlinSupport;

public final class HotspotSuggestionManager {
    
    /**
     * platformEvent is not null-checked, but reading its observers throws NullPointerException when
     * it is null.
     */
    public HotspotSuggestionManager(SceneGlobals platformEvent, HotspotSuggester hotspotSuggester, AppLogger logger) {
        super();
        KotlinSupport.checkNotNullParameter(logger, "logger");
        // The listener holds the event, the suggester and the logger itself. Only logger is
        // null-checked before it is built.
        HotspotSuggestionListenerBlock listener = new HotspotSuggestionListenerBlock(platformEvent, hotspotSuggester, logger);
        BitmapUtils.subscribe(platformEvent.observers, listener);
    }

    /**
     * Accepts any object and does nothing with it, so no listener is subscribed.
     */
    public HotspotSuggestionManager(Object source) {
    }
}
