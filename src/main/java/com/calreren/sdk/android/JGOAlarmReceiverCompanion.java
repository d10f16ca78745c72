/*
 * Empty class whose single instance is JGOAlarmReceiver's static Companion field.
 */
package com.calreren.sdk.android;

public final class JGOAlarmReceiverCompanion {}
