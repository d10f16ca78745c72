package com.calreren.sdk.network

import com.calreren.sdk.infra.JGOSceneStackItem

/** The stack item's description in reports (the same text describe() gives). */
internal fun JGOSceneStackItem.stackItemDescription(): String? = NetworkUtils.describeScene(this)
