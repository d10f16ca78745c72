package com.calreren.sdk.network;

/**
 * Has no members. OkHttpEventSourceFactory.Companion holds one shared instance.
 */
public final class OkHttpEventSourceFactoryCompanion {
}
