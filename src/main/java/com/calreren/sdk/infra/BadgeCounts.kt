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

    private fun count(name: String): Int = (variables.findVariable(name)?.defaultValue as? Number)?.toInt() ?: 0
}
