package com.calreren.sdk.actiondata

import com.calreren.sdk.box.BoxParameters
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.infra.AppLifecycle
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.monitor.JGOVariableMonitor
import com.calreren.sdk.network.SceneDownloader
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.ui.JGOTray
import com.calreren.sdk.ui.tasks.launchInScope

// Names the actions call for message suppliers, params readers and members that exist under
// other names; each hands on to the one named in its body.

internal val abstractScanNullLog: () -> String = ScanReturnedNullMessage

internal fun abstractScanNextLog(action: ActionParams): () -> String = SubsequentActionMessage(action)

internal val adToggleTrayMissingTemplateLog: () -> String = MissingTemplateIdMessage

internal val adToggleTrayChangedLog: () -> String = TrayRootChangedMessage

internal val replaceRootSceneMismatchLog: () -> String = RootSceneChangedMessage

internal fun logoutTransitionLog(navParams: SceneData): () -> String = NavigatingMessage(navParams)

internal fun expandoBoxIdNotFoundMessage(): String = TargetBoxNullMessage()

internal fun playAudioMissingFileMessage(): String = MissingAudioFilenameMessage()

internal fun playAudioNotFoundMessage(fileName: String): String = SkippingPlaybackMessage(fileName)()

internal fun playVideoMissingUrlMessage(): String = MissingVideoParameterMessage()

internal fun selectImageErrorMessage(): String = ImageSelectionFailedMessage()

internal fun selectImageResultMessage(result: Any?): String = SelectedImageMessage(result.toString())()

// Tray parameters of toggle_tray (see the ToggleTray*Provider classes).
internal fun templateIdOf(params: ActionParams): SceneId? = ToggleTraySceneIdProvider(params)()

internal fun contentIdOf(params: ActionParams): ContentId? = ToggleTrayContentIdProvider(params)()

internal fun sizeOf(params: ActionParams): Float = ToggleTrayHeightProvider(params)()

internal fun edgeOf(params: ActionParams): JGOTray.Edge = ToggleTrayEdgeProvider(params)()

/** The root scene shown now, if any. */
internal val SceneRoot.scene: Scene2? get() = currentRootScene

/** The scene a box belongs to. */
internal val BoxParameters.definition: Scene2 get() = scene

internal val ActionContext.variableObserver: JGOVariableMonitor get() = variableMonitor

internal fun JGOVariableMonitor.stopAll() = stopAllServerVariables()

internal val SceneDownloader.assetCache get() = templates

/** Switches to [property] and loads the scene; false when the property is already active. */
internal suspend fun AppLifecycle.awaitSceneLoad(property: JGOProperty, sceneId: SceneId?, contentId: ContentId?): Boolean =
    changeProperty(property, sceneId, contentId)

internal fun AppLogger.logError(tag: String, throwable: Throwable?, message: () -> String) = error(tag, throwable, message)

internal val ActionContext.boxAnimator: com.calreren.sdk.box.BoxAnimator get() = animator

internal fun expandoLogMessage(box: com.calreren.sdk.box.Box): String = "Box is destroyed: $box"

/** Whether audio is on, as the video dialog is given it. */
internal fun com.calreren.sdk.box.AudioController.provider(): Boolean = isAudioEnabled()

/** Launches [action] in [scope] with no extra context, as the actions write it with named arguments. */
internal fun com.calreren.sdk.ui.tasks.TaskExecutor.launchInScope(
    scope: com.calreren.sdk.ui.tasks.Scope,
    action: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = launchInScope(scope, kotlin.coroutines.EmptyCoroutineContext, action)

/** Pushes the scene of [targetParams] on [sceneStack], as LogoutAction names the arguments. */
internal suspend fun dispatchWithContinuation(
    sceneStack: com.calreren.sdk.infra.SceneStack,
    targetParams: SceneData,
    context: ActionContext,
    destinationParams: com.calreren.sdk.box.Box?,
    causeType: JGOCauseType,
): Any? = sceneStack.push(targetParams, context, causeType, destinationParams, 0)

/**
 * What LogoutAction launches for its label: the label names a property code (as the scene name of
 * ReplaceRootSceneAction does), and the app changes to that property; an unknown code is logged.
 */
internal fun logoutSceneLabelAction(
    context: ActionContext,
    sceneLabel: String,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val property = context.propertyManager.getProperty(com.calreren.sdk.property.PropertyCode(sceneLabel))
    if (property == null) {
        context.logger.error("JGOADLogout", null, PropertyNotFoundMessage(JGOADReplaceRootScene(sceneLabel)))
    } else {
        context.networkStatus.awaitSceneLoad(property, null, null)
    }
}

/** Captures the view's image with [options] through the view state's suspend capture function. */
@Suppress("UNCHECKED_CAST")
internal suspend fun com.calreren.sdk.ui.compose.ImageCaptureViewState.captureImage(options: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
        (captureImage as Function2<Any?, Any?, Any?>).invoke(options, cont)
    }
