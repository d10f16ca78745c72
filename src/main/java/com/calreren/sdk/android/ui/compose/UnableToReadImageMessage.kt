/*
 * Builds the error text naming the source only when invoked.
 */
package com.calreren.sdk.android.ui.compose

internal class UnableToReadImageMessage(
  private val source: String,
) : () -> String {
  override fun invoke(): String = "Unable to read image from: $source"
}
