/*
 * Backs ImageSizeStore with a persistent store named image_sizes. The store comes from the
 * MmkvStoreFactory at construction, with ImageSizeKeyLambda and ImageSizeFromString passed to
 * createStore.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.persistent.ImageSizeStore;

import checks.Checks;

public final class ImageSizeSettings implements ImageSizeStore {
    public final MmkvPersistentStore imageSizeDatabase;

    public ImageSizeSettings(MmkvStoreFactory databaseProvider) {
        Checks.checkParameter(databaseProvider, "databaseProvider");
        this.imageSizeDatabase = databaseProvider.createStore("image_sizes", ImageSizeKeyLambda.INSTANCE, ImageSizeFromString.INSTANCE);
    }
}
