/*
 * Supplies the fixed log text for an upload that was given no file URI.
 */
package com.calreren.sdk.span

internal object MissingFileUriMessage : () -> String
{
    override fun invoke(): String
    {
        return "File URI is required"
    }
}
