package com.calreren.sdk.assets;

/**
 * Declares no methods; AssetUriResolver implements it as a marker.
 */
public interface AssetResolver {
    /** The URI of the bundled asset for name in scope, or null when the app bundles none. */
    String resolveUri(String name, com.calreren.sdk.network.Scope scope);
}
