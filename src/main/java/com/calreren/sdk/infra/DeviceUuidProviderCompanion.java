package com.calreren.sdk.infra;

/**
 * Has no members; it serves only as the type of DeviceUuidProvider.Companion.
 */
public final class DeviceUuidProviderCompanion {
}
