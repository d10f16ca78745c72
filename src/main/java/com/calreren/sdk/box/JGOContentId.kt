package com.calreren.sdk.box

/** The content id under its Kotlin name (JGOContentId.fromStringOrNull...). */
typealias JGOContentId = ContentId
