package com.calreren.sdk.android;

/**
 * Empty; JGOFenceTransitionsBroadcastReceiver keeps one static instance of it as Companion.
 */
public final class JGOFenceTransitionsBroadcastReceiverCompanion {}
