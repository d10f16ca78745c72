/*
 * Turns a bundled asset name into a URI by finding an Android raw resource of that name in the
 * app's own package; scope is required but plays no part in the lookup.
 */
package com.calreren.sdk.assets;

import android.app.Application;
import android.content.Context;

import com.calreren.sdk.network.Scope;
import com.calreren.sdk.network.Resource;

public final class AssetUriResolver implements AssetResolver {

    public final Application application;

    public AssetUriResolver(Application application) {
        ua.l_2.M(application, "app");
        this.application = application;
    }

    // Looks up a raw resource by the name without its extension and returns its URI, or null if there is none.
    public final String resolveUri(String name, Scope scope) {
        Resource resource;
        ua.l_2.M(name, "name");
        ua.l_2.M(scope, "scope");
        // resource stays null, and null is returned, when w2 reports true for the name or no raw
        // resource matches.
        resource = null;
        Context context = application;
        ua.l_2.M(context, "context");
        if (!kotlin.text.o_2.w2(name)) {
            int dotIndex = kotlin.text.p_2.P2(name, ".", 0, 6);
            if (dotIndex != -1) {
                // Everything from the dot at dotIndex on is dropped, e.g. "intro.mp3" becomes
                // "intro".
                String substring = name.substring(0, dotIndex);
                ua.l_2.L(substring, "substring(...)");
                name = substring;
            }
            int identifier = context.getApplicationContext().getResources().getIdentifier(name, "raw", context.getPackageName());
            resource = identifier != 0 ? new Resource(identifier, name) : null;
        }
        if (resource != null) {
            // The URI holds the numeric id that getIdentifier returned (0 meant no match), not the
            // name.
            return "rawresource:///" + resource.resourceId;
        }
        return null;
    }
}
