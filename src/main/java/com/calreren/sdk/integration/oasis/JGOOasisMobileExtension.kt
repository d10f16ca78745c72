package com.calreren.sdk.integration.oasis

import com.calreren.sdk.infra.ExtensionServices

/**
 * The Oasis extension JGOAndroidExtensions adds when the active property supports Oasis: the
 * connect, pair and disconnect actions of JGOOasisMobileExtensionBase, as they are.
 */
internal class JGOOasisMobileExtension(context: ExtensionServices) : JGOOasisMobileExtensionBase(context)
