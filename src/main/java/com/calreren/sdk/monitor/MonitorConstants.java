/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.monitor;

public final class MonitorConstants {
}
