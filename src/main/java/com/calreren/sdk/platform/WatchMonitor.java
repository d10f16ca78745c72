/*
 * Memberless interface that AndroidWatchMonitor implements; it declares no methods.
 */
package com.calreren.sdk.platform;

public interface WatchMonitor {
}
