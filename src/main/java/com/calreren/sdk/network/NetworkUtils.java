package com.calreren.sdk.network;

/**
 * Declares no members and carries no behavior.
 */
public final class NetworkUtils {
}
