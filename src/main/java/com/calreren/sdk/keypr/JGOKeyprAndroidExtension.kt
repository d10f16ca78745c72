package com.calreren.sdk.keypr

import androidx.annotation.Keep
import com.calreren.sdk.infra.AndroidExtensionContext
import com.keypr.standin.KeyprException
import com.keypr.standin.KeyprManager

/**
 * The Keypr extension that JGOAndroidExtensions loads by name: JGOKeyprExtension's actions over
 * the Keypr mobile-key SDK (a stand-in, stubs/keypr). The SDK's failures reach the actions as
 * JGOKeyprError. The guest's email is the wi_email_username setting (blank when unset).
 */
@Keep
class JGOKeyprAndroidExtension(private val context: AndroidExtensionContext) : JGOKeyprExtension() {
    override val guestEmail: String get() = context.base.settings.wiEmail.orEmpty()

    override suspend fun unlock(keyprId: KeyprId) = keypr { KeyprManager.unlock(keyprId.value) }

    override suspend fun initKey(keyprId: KeyprId) = keypr { KeyprManager.initKey(keyprId.value) }

    override suspend fun checkIn(keyprId: KeyprId) = keypr { KeyprManager.checkIn(keyprId.value) }

    override suspend fun checkOut(keyprId: KeyprId) = keypr { KeyprManager.checkOut(keyprId.value) }

    override suspend fun emailFolio(keyprId: KeyprId, email: String) =
        keypr { KeyprManager.emailFolio(keyprId.value, email) }

    /** Runs a Keypr SDK call; its failure becomes a JGOKeyprError naming the SDK's code. */
    private inline fun <T> keypr(call: () -> T): T = try {
        call()
    } catch (e: KeyprException) {
        throw JGOKeyprError("${e.code}: ${e.message}", e)
    }
}
