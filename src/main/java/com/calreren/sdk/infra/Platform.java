package com.calreren.sdk.infra;

import java.util.Collections;
import java.util.Map;

/**
 * The device platform the SDK runs on (AndroidPlatform); callers that need its values cast to
 * AndroidPlatform.
 */
public interface Platform {
    /** Extra HTTP headers sent with every request; the Android platform adds none. */
    default Map<String, String> getExtraHeaders() {
        return Collections.emptyMap();
    }
}
