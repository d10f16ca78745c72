/*
 * Ignores the incoming result and re-renders the toast dialog by calling render with null.
 */
package com.calreren.sdk.ui

internal class JGODialogToastRender1(
    private val owner: JGODialog.Toast,
) : suspend (Any?) -> Any?
{
    override suspend fun invoke(result: Any?): Any?
    {
        return owner.render(null)
    }
}
