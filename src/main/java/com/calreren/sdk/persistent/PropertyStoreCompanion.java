/*
 * An empty final class, held as the static Companion field of PropertyStore.
 */
package com.calreren.sdk.persistent;

public final class PropertyStoreCompanion {
}
