/*
 * Lazily formats a log line giving a scene's validity, last fetch time and ttl before
 * re-downloading.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.JGOSceneTemplate
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.util.Timestamp

internal class FetchSceneValidityMessage(
    private val sceneId: SceneId,
    private val validity: JGOSceneTemplate.Validity?,
    private val template: SceneTemplate,
) : () -> String {
    /**
     * A null validity is printed as the literal "null" in the message.
     */
    override fun invoke(): String = "Scene $sceneId is $validity, " +
        "lastFetch=${Timestamp(template.fetchTime)}, " +
        "ttl=${cb.a_2.l(template.ttl)}, " +
        "re-downloading"
}
