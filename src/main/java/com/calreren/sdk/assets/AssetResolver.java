package com.calreren.sdk.assets;

/**
 * Declares no methods; AssetUriResolver implements it as a marker.
 */
public interface AssetResolver {
}
