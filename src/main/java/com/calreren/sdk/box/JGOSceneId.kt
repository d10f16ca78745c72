package com.calreren.sdk.box

/** The scene id under its Kotlin name (JGOSceneId.fromStringOrNull...). */
typealias JGOSceneId = SceneId
