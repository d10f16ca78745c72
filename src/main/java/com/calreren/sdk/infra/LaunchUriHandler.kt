package com.calreren.sdk.infra

/** The name Kotlin callers use for [JGOLaunchUriHandler]. */
typealias LaunchUriHandler = JGOLaunchUriHandler
