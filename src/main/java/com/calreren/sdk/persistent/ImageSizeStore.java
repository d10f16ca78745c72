package com.calreren.sdk.persistent;

/**
 * The persistent store of known image sizes (infra.ImageSizeSettings is the one implementation;
 * box.ImageSizeCache keeps it under this type).
 */
public interface ImageSizeStore {
}
