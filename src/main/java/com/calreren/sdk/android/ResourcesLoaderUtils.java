/*
 * Groups platform resource-loading calls that need API 30. They create an empty ResourcesLoader,
 * read a ResourcesProvider from a resources table descriptor and make an anonymous memory file.
 */
package com.calreren.sdk.android;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class ResourcesLoaderUtils {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // The second argument is null, so no AssetsProvider backs the loaded table.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void placeholder() {
    }
}
