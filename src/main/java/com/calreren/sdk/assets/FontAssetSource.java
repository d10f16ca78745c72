package com.calreren.sdk.assets;

/**
 * The image loader of the asset preloads (AndroidImageLoader): preload fetches an image into the
 * caches and returns its intrinsic size (com.calreren.sdk.box.ImageSize), or null when it failed.
 */
public interface FontAssetSource {
    Object preload(String path, boolean useCache, kotlin.coroutines.Continuation continuation);
}
