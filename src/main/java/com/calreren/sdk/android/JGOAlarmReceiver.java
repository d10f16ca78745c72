/*
 * Broadcast receiver that, for any broadcast it gets, ignores the context and intent and calls
 * onAlarm on the SDK delegate's alarmScheduler.
 */
package com.calreren.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calreren.sdk.infra.SdkDelegateAccess;

public final class JGOAlarmReceiver extends BroadcastReceiver {

    public static final JGOAlarmReceiverCompanion Companion = new JGOAlarmReceiverCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        SdkDelegateAccess.getDelegate().alarmScheduler.onAlarm();
    }
}
