/*
 * Hands a submit response to the queue's parser, which decodes it into a submit model.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOSubmitModel

internal class SubmitResponseParser(private val queue: JGONetworkQueue) : (String) -> JGOSubmitModel {
    override fun invoke(response: String): JGOSubmitModel = queue.parser.decodeSubmit(response)
}
