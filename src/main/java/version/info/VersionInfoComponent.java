/*
 * An InstanceFactory whose behavior depends on type. Type 0 treats target as a VersionExtractor:
 * it reads one value through the Android Context fetched from the container and returns it as a
 * LibraryVersion under this component's name. Any other type treats target as a
 * ComponentDefinition and runs its factory inside a Trace section named after this component.
 */
package version.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.u4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentDefinition;
import components.InstanceFactory;

public final class VersionInfoComponent implements InstanceFactory {
    public final int type;
    public final String name;
    public final Object target;

    public VersionInfoComponent(String name, int type, Object target) {
        super();
        this.type = type;
        this.name = name;
        this.target = target;
        return;
    }

    @Override
    public final Object create(u4_2 container) {
        switch (this.type) {
            case 0: {
                VersionExtractor extractor = (VersionExtractor) this.target;
                Context context = (Context) container.a(Context.class);
                String version;
                // The extractor's a field selects the value: 7 gives the target SDK, 8 the minimum
                // SDK, 9 the device type, and anything else the installer package.
                switch (((com.google.android.material.internal.f_2) extractor).a) {
                    case 7: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        // Each case falls back to an empty string rather than null, because
                        // LibraryVersion rejects a null version.
                        version = "";
                        break;
                    }
                    case 8: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // minSdkVersion is only read on API 24 and above, where ApplicationInfo
                        // exposes it; older devices get an empty string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    }
                    case 9: {
                        int sdk = Build.VERSION.SDK_INT;
                        // Checks run in order and the first match wins, so a device reporting both
                        // television and watch features yields "tv"; automotive is checked only
                        // from API 23 and embedded only from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        version = "";
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // safeValue replaces spaces and slashes so the installer name fits in
                            // one token.
                            version = LibraryVersion.safeValue(installerPackageName);
                            break;
                        }
                        version = "";
                        break;
                    }
                }
                return new LibraryVersion(this.name, version);
            }
            default: {
                ComponentDefinition component = (ComponentDefinition) this.target;
                try {
                    // endSection in the finally block runs even when the factory throws, keeping
                    // each beginSection paired with an end on this thread.
                    Trace.beginSection(this.name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
