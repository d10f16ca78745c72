/*
 * Builds a message from the held startup response's success value, which is read each time the
 * message is invoked.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOStartupModel

internal class FetchStartupGotResponse(private val response: JGOStartupModel) : () -> String {
    override fun invoke(): String {
        return "Got startup response, success=${response.success}"
    }
}
