package com.calreren.app

import com.calreren.sdk.android.JGOApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push-message service: hands Firebase's token, messages and deleted-message notices to
 * the SDK (JGOSDKDelegate.on*Firebase), which turns them into PushMessages or posted notifications.
 */
class CalrerenMessagingService : FirebaseMessagingService() {
    private val sdk get() = (application as JGOApplication).getJgoSDKDelegate()

    override fun onNewToken(token: String) {
        sdk.onNewTokenFirebase(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        sdk.onMessageReceivedFirebase(message)
    }

    override fun onDeletedMessages() {
        sdk.onDeletedMessagesFirebase()
    }
}
