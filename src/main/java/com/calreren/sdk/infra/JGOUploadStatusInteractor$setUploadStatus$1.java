/*
 * Holds a status and a file URI and turns them into text when invoked. The status prints by its
 * constant name, not its jsonValue: SUCCESS for "a.jpg" gives "Upload status of a.jpg: SUCCESS".
 */
package com.calreren.sdk.infra;

/**
 * Debug message of UploadStatusTracker.update: the new status of a file.
 */
public final class JGOUploadStatusInteractor$setUploadStatus$1 implements kotlin.jvm.functions.Function0<String> {
    public final JGOUploadStatus status;
    public final String fileUri;

    public JGOUploadStatusInteractor$setUploadStatus$1(JGOUploadStatus status, String fileUri) {
        this.status = status;
        this.fileUri = fileUri;
    }

    @Override
    public String invoke() {
        return "Upload status of " + fileUri + ": " + status;
    }
}
