/*
 * Builds the text naming the file URI that could not be read.
 */
package com.calreren.sdk.integration.igt

internal class ReadErrorMessage(private val fileUri: String) : Function0<String> {
    override fun invoke(): String = "Error reading $fileUri"
}
