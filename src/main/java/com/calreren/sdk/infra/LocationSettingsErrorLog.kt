/*
 * Builds an error message from the status message of the API exception passed in.
 */
package com.calreren.sdk.infra

import com.google.android.gms.common.api.ApiException

internal class LocationSettingsErrorLog(private val exception: ApiException) :
    () -> String {
    override fun invoke(): String = "Error enabling high-accuracy location: ${exception.status.statusMessage}"
}
