package com.calreren.sdk.infra;

/**
 * The status of one file upload as UploadStatusTracker publishes it; jsonValue is the text the
 * variable holds.
 */
public enum JGOUploadStatus {
    STARTED("started"),
    SUCCESS("success"),
    ERROR("error");

    private final String jsonValue;

    JGOUploadStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public final String getJsonValue() {
        return jsonValue;
    }
}
