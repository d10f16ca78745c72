/*
 * Connects the SDK to Facebook login and link sharing on Android. One CallbackManager, created
 * with the extension, receives the activity results that the init block forwards from the activity
 * interactor. It passes them on to the login callback and to each share dialog's callback. The
 * connect action starts a login on the main executor, and the share action suspends until the
 * share dialog reports back.
 */
package com.calreren.sdk.integration.facebook

import android.net.Uri
import androidx.annotation.Keep
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType.FACEBOOK_CONNECT
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.AndroidExtensionContext
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOExtension
import com.calreren.sdk.ui.JGOShareData
import com.calreren.sdk.util.BitmapUtils
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

@Keep
class JGOAndroidFacebookExtension(
    private val context: AndroidExtensionContext
) : JGOExtension {
    /**
     * Login and sharing both use this manager. It only sees the results forwarded by the listener
     * added in init.
     */
    private val callbackManager = CallbackManager.Factory.create()

    init {
        // Login outcomes are only logged here, and nothing is returned to the caller of the
        // connect action.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    getLogger().d(TAG, "FB onCancel")
                }

                override fun onError(error: FacebookException) {
                    getLogger().d(TAG, "FB onError: ${error.message}")
                }

                override fun onSuccess(result: LoginResult) {
                    getLogger().d(
                        TAG, "FB onSuccess:"
                            + " declinedPermissions=${result.recentlyDeniedPermissions},"
                            + " grantedPermissions=${result.recentlyGrantedPermissions})"
                    )
                }
            }
        )
        // Without this forwarding, neither the login callback nor the share dialog callback would
        // be called after the Facebook activity returns.
        context.activityInteractor.activityResultListeners.add { requestCode, resultCode, data ->
            callbackManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    private fun getLogger(): AppLogger {
        return context.base.logger
    }

    internal suspend fun doShareFacebook(data: JGOShareData) {
        val body = if (data.description.isNullOrEmpty()) "" else data.description
        val url = Uri.parse(data.storeUrl)
        val content = ShareLinkContent.Builder()
            .setQuote(body)
            .setRef("ref")
            .setContentUrl(
                if (data.imageUrl.isNullOrEmpty()) {
                    url
                } else {
                    Uri.parse(data.imageUrl)
                }
            )
            .build()
        // With no current activity, the share returns at once without showing a dialog.
        val activity = context.activityInteractor.activity ?: return
        // The coroutine stays suspended until the continuation handed to ShareDialogCallback is
        // resumed.
        suspendCoroutine<Unit> { continuation ->
            ShareDialog(activity).apply {
                registerCallback(callbackManager, ShareDialogCallback(continuation))
            }.show(content)
        }
    }

    override fun getAction(params: ActionParams): Action? = when (params.actionType) {
        // Login is started on the main executor and asks for the public_profile, user_friends and
        // email read permissions.
        FACEBOOK_CONNECT -> ActionInvoker { withContext(it.executor.main()) {
            val activity = context.activityInteractor.activity ?: return@withContext
            LoginManager.getInstance()
                .logInWithReadPermissions(
                    activity,
                    listOf("public_profile", "user_friends", "email")
                )
        } }
        else -> null
    }

    override fun getShareAction(): (suspend (JGOShareData) -> Unit)? = this::doShareFacebook

    override fun onWebMessage(message: Map<String, Any?>) {
    }

    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    companion object {
        private val TAG = "JGOAndroidFacebookExtension"
    }
}
