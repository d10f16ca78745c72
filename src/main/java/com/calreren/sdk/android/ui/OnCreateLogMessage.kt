package com.calreren.sdk.android.ui

/** Produces the log, "onCreate()" */
internal object OnCreateLogMessage: () -> String {
    /**
     * Holds no state, so this object is reused and nothing is constructed per call.
     */
    override fun invoke(): String {
        return "onCreate()"
    }
}
