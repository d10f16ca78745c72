/*
 * Hands a variables response to the queue's parser, whose decoded variables model may be null.
 */
package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOVariablesModel

internal class VariablesResponseParser(private val queue: JGONetworkQueue) : (String) -> JGOVariablesModel? {
    override fun invoke(response: String): JGOVariablesModel? = queue.parser.decodeVariables(response)
}
