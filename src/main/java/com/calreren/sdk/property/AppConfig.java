package com.calreren.sdk.property;

import java.util.List;

import kotlinsupport.Checks;

public final class AppConfig {
    public final JGOProperty initialProperty;
    public final boolean isSwitchable;
    public final List switchableProperties;
    /**
     * Debug mode of the settings: a switchable app (the Calreren player) always takes the property
     * named by the jp_site setting.
     */
    public final boolean debug;
    /** The app's own URI, scheme://, built from the initial property's scheme. */
    public final android.net.Uri uri;

    /**
     * The list reference is stored as passed; isSwitchable is set independently of whether that
     * list is empty.
     */
    public AppConfig(JGOProperty initialProperty, List switchableProperties, boolean isSwitchable) {
        Checks.checkNotNullParameter(initialProperty, "initialProperty");
        Checks.checkNotNullParameter(switchableProperties, "switchableProperties");
        this.initialProperty = initialProperty;
        this.switchableProperties = switchableProperties;
        this.isSwitchable = isSwitchable;
        this.debug = isSwitchable;
        this.uri = android.net.Uri.parse(initialProperty.getScheme() + "://");
    }

    /** The switchable properties (Kotlin callers: app.properties). */
    @SuppressWarnings("unchecked")
    public final List<JGOProperty> getProperties() {
        return (List<JGOProperty>) switchableProperties;
    }
}
