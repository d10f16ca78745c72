/*
 * Adapts a Unit-taking callback into extension.disconnect(null), ignoring its argument.
 */
package com.calreren.sdk.integration.igt

internal class JGOIGTExtensionDisconnect(private val extension: JGOIGTExtension) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        extension.disconnect(null)
    }
}
