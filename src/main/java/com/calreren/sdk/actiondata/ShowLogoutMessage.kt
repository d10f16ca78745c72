/*
 * Shows the logout text as a primary-style toast and suspends until the dialogs' await returns.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.MessageStyle
import com.calreren.sdk.ui.ToastDialog

suspend fun showLogoutMessage(context: ActionContext, logoutMessage: String) {
    context.dialogs.await(ToastDialog(logoutMessage, MessageStyle.PRIMARY))
}
