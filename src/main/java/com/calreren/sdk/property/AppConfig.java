package com.calreren.sdk.property;

import java.util.List;

import kotlinsupport.Checks;

public final class AppConfig {
    public final JGOProperty initialProperty;
    public final boolean isSwitchable;
    public final List switchableProperties;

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
    }

    /** The switchable properties (Kotlin callers: app.properties). */
    @SuppressWarnings("unchecked")
    public final List<JGOProperty> getProperties() {
        return (List<JGOProperty>) switchableProperties;
    }
}
