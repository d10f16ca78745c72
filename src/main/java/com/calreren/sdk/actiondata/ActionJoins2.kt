package com.calreren.sdk.actiondata

import com.calreren.sdk.box.AudioController
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxParameters
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.JGOContentSize
import com.calreren.sdk.box.JGOSceneAudioMonitor
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneAudioPlayer
import com.calreren.sdk.box.SceneContext
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.ScreenMetricsBox
import com.calreren.sdk.infra.SoundPlayer
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.persistent.SettingsMarkerB
import com.calreren.sdk.ui.MessageQueue
import com.calreren.sdk.ui.TimePickerConfiguration
import com.calreren.sdk.util.Cancellable
import com.calreren.sdk.util.TimeOfDay

// More names the actions call for members that exist under other names (see ActionCallNames.kt);
// each hands on to the one named in its body.

/* JGOADPlayAudio: one SceneAudioPlayer per scene (AudioPlayerCreator), keyed by the scene. */

/** The scene a box belongs to, as the audio players are keyed. */
internal val Box.page: Scene2 get() = params.scene

/** A scene's key in JGOSceneAudioMonitor.monitors: the scene itself. */
internal val Scene2.audiosKey: Scene2 get() = this

/** JGOSceneAudioMonitor.monitors typed (AudioPlayerCreator puts a SceneAudioPlayer under each scene). */
@Suppress("UNCHECKED_CAST")
internal val JGOSceneAudioMonitor.players: Map<Scene2, SceneAudioPlayer> get() = monitors as Map<Scene2, SceneAudioPlayer>

/** Set once the scene is destroyed (SceneAudioMonitorDetach releases the pool and sets playing). */
internal val SceneAudioPlayer.isReleased: Boolean get() = playing

/** The scene's sound player (SceneAudioPlayer.soundPool), created on the first play. */
internal var SceneAudioPlayer.player: SoundPlayer?
    get() = soundPool
    set(value) { soundPool = value }

/** Whether sound is on: the audio controller's "audioEnabled" variable. */
internal val SceneAudioPlayer.soundSettings: AudioController get() = audio

internal fun AudioController.isEnabled(): Boolean = isAudioEnabled()

/* ScanForBeaconAction: the report names the root scene of the box that ran the scan. */

/** The scene a box belongs to. */
internal val Box.scene: Scene2 get() = params.scene

/** The root scene of a scene (a top-level scene is its own root). */
internal val Scene2.app: Scene2 get() = rootScene ?: this

internal val Scene2.rootSceneId: SceneId get() = templateId

/** The scene id the beacon report sends. */
internal val SceneId.key: SceneId get() = this

/** The report's content id: a scene id alone names no content, so none is sent. */
internal val SceneId.boxRef: ContentId? get() = null

/** The loading overlay shown while the scan runs, with [message]; cancel hides it. */
internal fun MessageQueue.showLocationIndicator(message: String): Cancellable = enqueue(message)

/* JGOADDatePicker */

internal fun TimePickerConfiguration.roundTime(time: TimeOfDay): TimeOfDay = roundToInterval(time)

/* JGOADExpando: the size an OPEN animates to is the box's content size along the axis. */

internal class BoxAxisState(private val box: Box, private val vertical: Boolean) {
    /** Padding plus the visible children's extent (Box.getContentHeight/getContentWidth, FIT). */
    val intrinsicSize: Float
        get() = if (vertical) {
            box.getContentHeight(JGOContentSize.FIT, ParseStack.EMPTY)
        } else {
            box.getContentWidth(JGOContentSize.FIT, ParseStack.EMPTY)
        }
}

internal val Box.heightState: BoxAxisState get() = BoxAxisState(this, true)

internal val Box.widthState: BoxAxisState get() = BoxAxisState(this, false)

/* JGOADInvokeHandler and JGOADShare: a box's parameters reach its scene and the scene's services. */

/** The scene of the box these parameters belong to. */
internal val BoxParameters.box: Scene2 get() = scene

/** The scene instance (JGOADInvokeHandler.invokeKey tells boxes of different scene instances apart by it). */
internal val Scene2.visibleAttr: Int get() = instanceId

/** The scene's services. */
internal val Scene2.params: SceneContext get() = context

internal val SceneContext.urlHandler: SceneUrlHandler get() = SceneUrlHandler(this)

/** The URLs JGOADShare builds: external URLs made absolute under the site, and the app's own URI. */
internal class SceneUrlHandler(private val context: SceneContext) {
    /** [url] as an absolute, encoded URL (relative ones go under the site's base URL). */
    fun show(url: String): String = context.urlFactory.encodeUrl(url)

    /** The app's own URI, scheme:// (AppConfig.uri). */
    val baseUri: android.net.Uri get() = context.app.uri
}

/* ListPickerSelection */

/** The screen metrics of the box's scene (its root layout spec). */
internal val Box.screenSize: ScreenMetricsBox get() = params.scene.context.rootLayoutSpec

/* AddToCalendarAction */

/** The services of the box's scene, as the calendar action reads the app state. */
internal val BoxParameters.appState: SceneContext get() = scene.context

internal val SceneContext.settings: SettingsMarkerB get() = deviceSettings

/** The tree keeps no time-zone setting, so the device's zone stands in. */
internal val SettingsMarkerB.timeZone: kotlinx.datetime.TimeZone get() = kotlinx.datetime.TimeZone.currentSystemDefault()
