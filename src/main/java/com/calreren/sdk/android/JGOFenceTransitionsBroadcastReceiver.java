/*
 * Broadcast receiver that passes each intent it gets, unchanged, to
 * JGOFenceTransitionsJobIntentService through JobIntentService.enqueueWork, so the work runs in
 * that service.
 */
package com.calreren.sdk.android;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.calreren.sdk.location.fences.JGOFenceTransitionsJobIntentService;

public final class JGOFenceTransitionsBroadcastReceiver extends BroadcastReceiver
{
    public static final JGOFenceTransitionsBroadcastReceiverCompanion Companion =
            new JGOFenceTransitionsBroadcastReceiverCompanion();

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // hands the fence transition intent to the job service under job id 24
        ComponentName name = new ComponentName(context, JGOFenceTransitionsJobIntentService.class);
        // JobIntentService requires one job id per service class, so other enqueueWork calls for
        // this service must also use 24.
        JobIntentService.enqueueWork(context, name, 24, intent);
    }
}
