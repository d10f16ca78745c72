/*
 * Function object that returns the fixed name handleOnErrorRespond() as a message.
 */
package com.calreren.sdk.network

internal object HandleOnErrorRespond : () -> String {
    override fun invoke(): String {
        return "handleOnErrorRespond()"
    }
}
