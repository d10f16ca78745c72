/*
 * A runtime exception wrapping a failure with a socket flag and an optional HTTP status. From
 * these it lazily works out a server-error flag and a user-facing explanation.
 */
package com.calreren.sdk.network

class JGONetworkError(
    e: Throwable,
    val isSocketError: Boolean,
    val statusCode: Int? = null,
) : RuntimeException(e) {
    /**
     * Any status from 400 to 599 counts, and a null status never does.
     */
    val isServerError by lazy {
        statusCode is Int && statusCode in 400..599
    }

    /**
     * The server-error check comes first, so a 503 with isSocketError set still gets the server
     * text.
     */
    val explanation by lazy {
        if (isServerError) {
            "Server error ($statusCode). Please try again later."
        } else if (this.isSocketError) {
            "Connection error. Check your internet connection and try again."
        } else if (statusCode == 200) {
            "Unexpected response from server. Please try again later."
        } else {
        "Unexpected error. Please try again later." }
    }

    override fun toString(): String {
        return "JGONetworkError{cause=" + this.cause + ", statusCode=" + this.statusCode + ", isNetworkError=" + this.isSocketError + '}'
    }
}
