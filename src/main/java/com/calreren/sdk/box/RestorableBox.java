package com.calreren.sdk.box;

/**
 * Marks a box whose instance state (createInstanceState) is kept by its scene and handed back
 * (restoreInstanceState) when the box is built again, e.g. after a configuration change.
 */
public interface RestorableBox {
}
