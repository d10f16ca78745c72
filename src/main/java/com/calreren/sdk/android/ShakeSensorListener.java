/*
 * Turns accelerometer readings into shake reactions. Each reading updates the owner's magnitudes
 * and filtered change; when the change is large enough and 2 seconds have passed since the last
 * shake, the current root scene is searched for a visible SHAKE box. If the app is started, that
 * box's shake action is queued, or a shake event is posted when no such box exists.
 */
package com.calreren.sdk.android;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.core.view.h1_2;

import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ShakeAction;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.ShakeMonitor;

import kotlin.Unit;

import java.util.Iterator;

public final class ShakeSensorListener implements SensorEventListener {
    public final ShakeDetector owner;

    public ShakeSensorListener(ShakeDetector shakeDetector) {
        this.owner = shakeDetector;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            Sensor sensor = event.sensor;
            // Only accelerometer readings, sensor type 1, are used; events without a sensor return
            // at once.
            if (sensor == null || sensor.getType() != 1) {
                return;
            }
            float[] fArr = event.values;
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            ShakeDetector shakeDetector = this.owner;
            shakeDetector.previousAcceleration = shakeDetector.currentAcceleration;
            // The magnitude is sqrt(x² + y² + z²); at rest it sits near gravity, about 9.8 m/s².
            shakeDetector.currentAcceleration = (float) Math.sqrt(f3 * f3 + (f2 * f2 + f * f));
            // Low-pass filtered change of the acceleration magnitude; a large value counts as a shake
            ShakeDetector shakeDetector2 = this.owner;
            // Example: with filteredDelta 0 and the magnitude jumping from 9.8 to 25, the result
            // is 15.2, which passes the 12 threshold; a next steady reading of 25 gives 13.68,
            // still above 12 but stopped by the 2000 ms gap.
            shakeDetector2.filteredDelta = (shakeDetector2.filteredDelta * 0.9f) + (shakeDetector2.currentAcceleration - shakeDetector2.previousAcceleration);
            // abs() lets a sharp drop count as well as a rise.
            if (Math.abs(this.owner.filteredDelta) >= 12.0f && System.currentTimeMillis() - this.owner.lastShakeTime >= 2000) {
                // The timestamp is updated even when the app is not started, so the 2 second gap
                // applies either way.
                this.owner.lastShakeTime = System.currentTimeMillis();
                ShakeMonitor shakeMonitor = this.owner.shakeMonitor;
                Scene2 value = shakeMonitor.uiState.getCurrentRootScene();
                Box rootBox;
                h1_2 treeSequence;
                Box shakeBox = null;
                // A null scene, root box or tree sequence leaves shakeBox null, which leads to
                // posting a plain shake event.
                if (value != null && (rootBox = value.rootBox) != null && (treeSequence = rootBox.treeSequence) != null) {
                    Iterator it = treeSequence.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Box box = (Box) it.next();
                        // The first visible SHAKE box in tree order wins; later ones are ignored.
                        if (((box.getBoxType() == JGOBoxType.SHAKE && box.isVisible()) ? 1 : 0) != 0) {
                            shakeBox = box;
                            break;
                        }
                    }
                }
                // A SHAKE box that is not a ShakeAction is treated the same as no box.
                ShakeAction shakeAction = shakeBox instanceof ShakeAction ? (ShakeAction) shakeBox : null;
                // When the app is not started nothing is queued or posted.
                if (shakeMonitor.appState.isStarted()) {
                    if (shakeAction != null) {
                        ActionQueue actionQueue = shakeAction.params.scene.context.actionQueue;
                        ActionParams actionParams = shakeAction.shakeCause;
                        // A ShakeAction without a shakeCause queues nothing, and the return below
                        // still stops the plain event from being posted.
                        if (actionParams != null) {
                            actionQueue.enqueue(actionParams);
                        }
                        return;
                    }
                    // Only reached when no visible ShakeAction was found.
                    shakeMonitor.shakeEvents.post(Unit.INSTANCE);
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; only readings matter.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
