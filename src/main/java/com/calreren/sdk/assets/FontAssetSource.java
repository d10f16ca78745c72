package com.calreren.sdk.assets;

/**
 * Declares no methods, so it only marks implementing types.
 */
public interface FontAssetSource {
}
