/*
 * Base host that maps five Keypr action types to action objects, passing each one the params and
 * this extension. getAction returns null for any other type. The key, check-in, check-out and
 * folio operations are abstract, so the actions stay independent of how a subclass carries them
 * out. The share, web-message and embed hooks do nothing or return null.
 */
package com.calreren.sdk.keypr

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType as ActionType
import com.calreren.sdk.infra.ShareAction
import com.calreren.sdk.box.JGOEmbedBox.EmbedType
import com.calreren.sdk.infra.ActionHost

abstract class JGOKeyprExtension: ActionHost {

    companion object {}

    override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            ActionType.KEYPR_INIT_KEY -> InitKeyAction(params, this)
            ActionType.KEYPR_UNLOCK -> UnlockAction(params, this)
            ActionType.KEYPR_CHECKIN -> KeyprCheckInAction(params, this)
            ActionType.KEYPR_CHECKOUT -> KeyprCheckOutAction(params, this)
            ActionType.KEYPR_EMAIL_FOLIO -> EmailFolioAction(params, this)
            else -> null
        }
    }

    override fun getShareAction(): ShareAction? = null

    override fun onWebMessage(json: Map<String, Any?>) {}

    override suspend fun getEmbed(type: EmbedType): Any? = null

    // Email address used when the action does not supply one; may be blank.
    abstract val guestEmail: String

    abstract suspend fun unlock(keyprId: KeyprId)

    abstract suspend fun initKey(keyprId: KeyprId)

    abstract suspend fun checkIn(keyprId: KeyprId)

    abstract suspend fun checkOut(keyprId: KeyprId)

    abstract suspend fun emailFolio(keyprId: KeyprId, email: String)
}
