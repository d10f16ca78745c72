package com.calreren.sdk.assets

/** The bundled-asset lookup under the name the video bindings use. */
typealias JGOAssetManager = AssetUriResolver
