/*
 * Decides, when the app returns, whether it stayed in the background longer than the configured
 * return timeout. resetIfTimedOut reads and clears the stored pause time. If the elapsed time
 * exceeds the timeout, it writes the RETURN_TIMEOUT_RESET_WEBVIEW_ID flag and sets the unused
 * flag. It then queues a HomeTimeoutAction on the ActionQueue and returns true.
 */
package com.calreren.sdk.infra;

import android.os.SystemClock;

import com.calreren.sdk.persistent.BooleanSetting;
import com.calreren.sdk.persistent.JGOSettingKey;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.SessionSettings;

import checks.Checks;

public final class ReturnTimeoutChecker {
    public static final ReturnTimeoutCheckerCompanion Companion;
    public final ActionQueue scheduler;
    public final SessionSettings settings;
    public final SceneStack sceneStack;
    public final TimeSource timeSource;

    static {
        Companion = new ReturnTimeoutCheckerCompanion();
    }

    public ReturnTimeoutChecker(SessionSettings settings, SceneStack sceneStack, ActionQueue actionQueue, TimeSource timeSource) {
        Checks.checkParameter(settings, "settings");
        Checks.checkParameter(sceneStack, "sceneStack");
        Checks.checkParameter(timeSource, "timeSource");
        this.settings = settings;
        this.sceneStack = sceneStack;
        this.scheduler = actionQueue;
        this.timeSource = timeSource;
    }

    public final boolean resetIfTimedOut() {
        // The cast means settings must be a JGOSettingsRepository.
        JGOSettingsRepository settingsRepository = (JGOSettingsRepository) this.settings;
        settingsRepository.touchSettings();
        long backgroundTime = settingsRepository.getWhenPaused();
        settingsRepository.touchSettings();
        int returnTimeout = settingsRepository.getReturnTimeoutId();
        // The pause time is cleared before the comparison, whether or not a timeout fires.
        settingsRepository.setWhenPaused(0L);
        // A pause time or timeout of zero or below skips the check and returns false.
        if (backgroundTime > 0L && returnTimeout > 0) {
            ((coil.a_2) this.timeSource).getClass();
            // Timeout is in seconds, the stored time in milliseconds
            if ((SystemClock.elapsedRealtime() - backgroundTime) / 1000.0 > returnTimeout) {
                // This point is reached, for example, when the pause was stored at 10000 ms and
                // the check runs at 75000 ms with a 60-second timeout: 65.0 > 60. The flag write
                // and setFlagUnused happen together under the repository's monitor.
                synchronized (settingsRepository) {
                    JGOSettingsRepository.writeSetting(settingsRepository.store(),
                            JGOSettingKey.RETURN_TIMEOUT_RESET_WEBVIEW_ID, new BooleanSetting(Boolean.TRUE));
                    settingsRepository.setFlagUnused(true);
                }
                // The action is queued only after both flags are written.
                this.scheduler.enqueueItem(new HomeTimeoutAction(this));
                return true;
            }
        }
        return false;
    }
}
