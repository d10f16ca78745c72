package com.calreren.sdk.infra;

/**
 * Warning message of UploadStatusTracker.update when an upload reports an error.
 */
public final class JGOUploadStatusInteractor$setUploadStatus$2 implements kotlin.jvm.functions.Function0<String> {
    public final String error;

    public JGOUploadStatusInteractor$setUploadStatus$2(String error) {
        this.error = error;
    }

    @Override
    public String invoke() {
        return "Upload error: " + error;
    }
}
