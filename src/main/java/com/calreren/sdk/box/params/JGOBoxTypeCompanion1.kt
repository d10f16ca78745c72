/*
 * A no-argument function object that returns BoxTypeSerializer.INSTANCE as a KSerializer on each
 * call.
 */
package com.calreren.sdk.box.params

import kotlinx.serialization.KSerializer
import app.serialization.BoxTypeSerializer

object JGOBoxTypeCompanion1 : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = BoxTypeSerializer.INSTANCE
}
