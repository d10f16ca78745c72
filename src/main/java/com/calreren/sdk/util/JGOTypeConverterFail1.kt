/*
 * Builds the failure message only when invoked, such as "Could not convert '5' to Boolean".
 */
package com.calreren.sdk.util

class JGOTypeConverterFail1(
    private val value: Any?,
    private val target: String,
    ) : () -> String {
        override fun invoke(): String = "Could not convert '$value' to $target"
    }
