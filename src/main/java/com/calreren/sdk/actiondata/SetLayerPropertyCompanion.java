/*
 * Declares an empty final class; SetLayerPropertyAction holds one instance as Companion.
 */
package com.calreren.sdk.actiondata;

public final class SetLayerPropertyCompanion
{
}
