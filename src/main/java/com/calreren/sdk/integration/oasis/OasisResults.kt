package com.calreren.sdk.integration.oasis

/**
 * A paired Oasis session: the server's session id and the device data it sent back
 * (oasis_session_id and oasis_device_data).
 */
class PairingResult(
    @JvmField val sessionId: String,
    @JvmField val extraSubmitParams: Map<String, Any?>?,
) {
    override fun equals(other: Any?): Boolean =
        other is PairingResult && other.sessionId == sessionId && other.extraSubmitParams == extraSubmitParams

    override fun hashCode(): Int = sessionId.hashCode() * 31 + (extraSubmitParams?.hashCode() ?: 0)

    override fun toString(): String = "PairingResult(sessionId=$sessionId, extraSubmitParams=$extraSubmitParams)"
}

/** The answer to connect_getcurrentsessioninfo: whether the server has ended the session. */
data class SessionStatus(val ended: Boolean)
