/*
 * Android entry class for the beacons extension. It builds a BeaconsAdapter from the shared
 * context's lifecycle events, interaction state, logger and application context, and passes it
 * with context.base to JGOBeaconsExtension.
 */
package com.calreren.sdk.location.beacons;

import androidx.annotation.Keep;

import com.calreren.sdk.infra.AndroidExtensionContext;

@Keep
public final class JGOAndroidBeaconsExtension extends JGOBeaconsExtension {
  public JGOAndroidBeaconsExtension(AndroidExtensionContext context) {
    super(
        context.base,
        new BeaconsAdapter(
            context.base.lifecycleEvents,
            context.base.interactionState,
            context.appContext,
            context.base.logger));
  }
}
