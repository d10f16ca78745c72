/*
 * Builds a log line listing the spotted tag's technologies, comma-separated, computed only when
 * invoked.
 */
package com.calreren.sdk.android

import android.nfc.Tag
import kotlin.jvm.internal.Lambda

internal final class TagSpottedMessage(internal val tag: Tag) : Lambda<String>(0), () -> String {
    public override fun invoke(): String = "NFC tag spotted with tech: ${tag.techList.joinToString()}"

}
