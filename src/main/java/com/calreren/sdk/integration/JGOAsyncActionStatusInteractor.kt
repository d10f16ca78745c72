/*
 * Holds an exception type whose message defaults to its error code.
 */
package com.calreren.sdk.integration

public class JGOAsyncActionStatusInteractor {

    public open class ActionException(public val errorCode: String, message: String = errorCode) : Exception(message)
}
