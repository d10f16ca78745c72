package com.calreren.sdk.network;

/**
 * Has no fields or methods; exposed only as EventSourceMonitor.Companion.
 */
public final class EventSourceMonitorCompanion {}
