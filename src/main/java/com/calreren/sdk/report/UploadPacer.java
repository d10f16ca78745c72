/*
 * Rate-limit state for JGOReportUploader: a lock plus the list of recent upload start times that
 * uploadIfAllowed trims and appends to while holding that lock.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;

import java.util.ArrayList;

public final class UploadPacer {
    public final ReentrantLockWrapper lock;
    public final ArrayList sentTimes;
    public final JGOReportUploader uploader;

    public UploadPacer(JGOReportUploader uploader) {
        this.uploader = uploader;
        ((ShutdownAwareThreads) uploader.threads).getClass();
        this.lock = new ReentrantLockWrapper();
        // Holds Long millisecond timestamps and starts empty, so the first 25 attempts always
        // pass.
        this.sentTimes = new ArrayList<>();
    }
}
