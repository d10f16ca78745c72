package com.calreren.sdk.infra

import com.calreren.sdk.box.VariableRepository

/**
 * The unread counts a host app shows on its badges (JGOSDKDelegate.unreadMessageCount and
 * unreadOffersCount). The server keeps them in the env variables "unreadMessages" and
 * "unreadOffers", as it keeps the player in "patronId"; a count the server has not sent yet is 0.
 */
class BadgeCounts(private val variables: VariableRepository) {
    fun unreadMessages(): Int = count("unreadMessages")

    fun unreadOffers(): Int = count("unreadOffers")

    // A count set by content (SET_VARIABLE makes env variables as strings) reads as the number it holds.
    private fun count(name: String): Int = variables.findVariable(name)?.defaultValue?.toString()?.toDoubleOrNull()?.toInt() ?: 0
}
