package com.calreren.sdk.android

/** Supplies the display's scene pixel density. */
internal fun JGOAndroidDisplayViewport(display: AndroidDisplay): () -> Float = display::getScenePixelDensity
