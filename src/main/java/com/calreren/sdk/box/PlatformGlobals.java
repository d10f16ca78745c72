/*
 * Looks up scene global variables for one target platform, preferring a platform-specific variant
 * of each name. Observers follow changes through the globals' observerRef.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.platform.JGOTargetPlatform;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Cancellable;
import com.calreren.sdk.util.Observer;
import com.calreren.sdk.util.PropertyChanges;

import java.util.Locale;

public final class PlatformGlobals extends PropertyChanges {

    public final SceneGlobals globals;

    public final JGOTargetPlatform platform;

    public PlatformGlobals(SceneGlobals globals, JGOTargetPlatform platform) {
        runtime.Intrinsics.checkNotNullParameter(platform, "platform");
        this.globals = globals;
        this.platform = platform;
    }

    @Override
    public final Cancellable subscribe(Observer observer) {
        return BitmapUtils.observe(this.globals.observerRef, new JGOPlatformGlobalsSubscribe1(observer));
    }

    public final Object getPlatformValue(String variableName) {
        String platformName = this.platform.getValue();
        // Locale.ROOT keeps the suffix independent of the device locale. A platform value of "tv"
        // turns the variable "title" into "title_TV".
        String upperCase = platformName.toUpperCase(Locale.ROOT);
        runtime.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // a platform-specific variable takes precedence over the plain one
        String key = variableName + '_' + upperCase;
        ParseStack parseStack = ParseStack.EMPTY;
        Object obj = this.globals.resolveVariable(parseStack, key);
        // A null result for the suffixed key falls back to the plain name, whether the key is
        // unset or resolves to null. Both lookups use the empty parse stack.
        return obj == null ? this.globals.resolveVariable(parseStack, variableName) : obj;
    }
}
