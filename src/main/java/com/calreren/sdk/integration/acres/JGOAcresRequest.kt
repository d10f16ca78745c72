package com.calreren.sdk.integration.acres

/** The magnetic card track a card-in reports. */
enum class JGOAcresCardTrack { ONE, TWO }

/** A request JGOAcresExtension sends to the Acres service, one at a time. */
sealed class JGOAcresRequest {
    /** Opens the session. */
    data object Connect : JGOAcresRequest()

    /** Reports card [cardId] read from [track]. */
    data class CardIn(val cardId: String, val track: JGOAcresCardTrack) : JGOAcresRequest()
}

/** The request ACRES_CONNECT sends. */
fun connectRequest(): JGOAcresRequest = JGOAcresRequest.Connect

/** The request ACRES_CARD_IN sends. */
fun cardInRequest(cardId: String, track: JGOAcresCardTrack): JGOAcresRequest = JGOAcresRequest.CardIn(cardId, track)
