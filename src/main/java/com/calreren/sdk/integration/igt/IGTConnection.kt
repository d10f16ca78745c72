package com.calreren.sdk.integration.igt

/** The Kotlin files' name for IGTConnectionController (one controller per slot connection). */
typealias IGTConnection = IGTConnectionController
