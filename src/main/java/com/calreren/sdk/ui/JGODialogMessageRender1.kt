/*
 * Ignores the incoming result and re-renders the message dialog by calling render with null.
 */
package com.calreren.sdk.ui

internal class JGODialogMessageRender1(
    private val owner: JGODialog.Message,
) : suspend (Any?) -> Any?
{
    override suspend fun invoke(result: Any?): Any?
    {
        return owner.render(null)
    }
}
