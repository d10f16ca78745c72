package com.calreren.sdk.integration.xtremepush;

import androidx.annotation.Keep;

import com.calreren.sdk.infra.AndroidExtensionContext;
import com.xtremepush.standin.Xtremepush;

/**
 * The Xtremepush extension that JGOAndroidExtensions loads by name: sets the push SDK up for the
 * application when built (the SDK is a stand-in, stubs/xtremepush). It offers no actions, as
 * JGOXtremepushExtension decides.
 */
@Keep
public final class JGOAndroidXtremepushAdapter extends JGOXtremepushExtension {
    public JGOAndroidXtremepushAdapter(AndroidExtensionContext context) {
        Xtremepush.register(context.appContext);
    }
}
