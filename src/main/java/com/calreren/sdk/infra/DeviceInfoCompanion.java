/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.infra;

public final class DeviceInfoCompanion {
}
