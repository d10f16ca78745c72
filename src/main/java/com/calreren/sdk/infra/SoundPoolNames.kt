package com.calreren.sdk.infra

/** Names callers give SoundPoolFactory. */
typealias AndroidSoundPool = SoundPoolFactory
typealias JGOAndroidSoundPoolFactory = SoundPoolFactory
