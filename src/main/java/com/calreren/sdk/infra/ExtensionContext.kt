package com.calreren.sdk.infra

/** The name extensions use for the context they are constructed with. */
typealias ExtensionContext = AndroidExtensionContext
