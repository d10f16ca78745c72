/*
 * Declares an interface with no methods to implement.
 */
package com.calreren.sdk.monitor;

public interface MonitorEventSink {
}
