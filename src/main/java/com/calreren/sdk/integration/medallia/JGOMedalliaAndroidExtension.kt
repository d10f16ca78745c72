package com.calreren.sdk.integration.medallia

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.medallia.standin.MedalliaForms

/**
 * The Medallia extension that JGOAndroidExtensions loads by name: shows the feedback form (the
 * Medallia SDK is a stand-in, stubs/medallia). JGOMedalliaExtension calls showForm on the main
 * dispatcher, one form at a time.
 */
@Keep
class JGOMedalliaAndroidExtension(context: AndroidExtensionContext) :
    JGOMedalliaExtension(context.base.logger, context.base.reportManager) {
    override suspend fun showForm() {
        MedalliaForms.showForm()
    }
}
