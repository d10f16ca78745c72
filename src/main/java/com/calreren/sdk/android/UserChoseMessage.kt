/*
 * Builds a log message naming the share choice through its string form.
 */
package com.calreren.sdk.android

internal class UserChoseMessage(
    private val type: JGOSocialShareChoice
) : Function0<String> {
    override fun invoke(): String {
        return "User chose $type"
    }
}
