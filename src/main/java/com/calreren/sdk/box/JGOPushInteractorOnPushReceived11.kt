/*
 * When invoked, builds a text reporting the push message's scene and content ids.
 */
package com.calreren.sdk.box

internal class JGOPushInteractorOnPushReceived11(private val pushMessage: PushMessage) : () -> String {

    override operator fun invoke(): String = ".......should nav here > ${pushMessage.sceneId},${pushMessage.contentId}"

}
