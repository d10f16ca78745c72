package com.calreren.sdk.box

import com.calreren.sdk.infra.JGOLaunchUriHandler
import com.calreren.sdk.network.models.JGOSubmitModel

/**
 * What a successful login form does on the launch handler (JGOFormSubmitter): the session key and
 * the response variables are already stored by then (SubmitJoins), so a launch URI whose target
 * still waits in pendingParams is followed now. Nothing else in the tree reacts to a login, so
 * [model] and [isReInit] change nothing here. True when a scene was navigated to.
 */
internal fun JGOLaunchUriHandler.handleLogin(model: JGOSubmitModel, isReInit: Boolean): Boolean =
    handleUrlSchemeParams()
