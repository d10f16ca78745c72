package com.calreren.sdk.network;

import com.calreren.sdk.android.HotspotSuggester;
import com.calreren.sdk.box.PlatformEvent;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.util.BitmapUtils;

import kotlinsupport.KotlinSupport;

public final class HotspotSuggestionManager {
    
    /**
     * platformEvent is not null-checked, but reading its bindings throws NullPointerException when
     * it is null.
     */
    public HotspotSuggestionManager(PlatformEvent platformEvent, HotspotSuggester hotspotSuggester, AppLogger logger) {
        super();
        KotlinSupport.checkNotNullParameter(logger, "logger");
        JGOHotspotSuggestionListener$1 listener = new JGOHotspotSuggestionListener$1(platformEvent, hotspotSuggester, logger);
        BitmapUtils.subscribe(platformEvent.bindings, listener);
    }

    /**
     * Ignores source, so no listener is subscribed.
     */
    public HotspotSuggestionManager(HotspotSuggestionSource source) {
    }
}
