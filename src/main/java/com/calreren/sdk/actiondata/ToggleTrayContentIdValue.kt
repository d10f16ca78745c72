/*
 * Returns a fixed content ID, possibly null, on every call.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.ContentId

class ToggleTrayContentIdValue(private val contentId: ContentId?) : () -> ContentId? {
    override fun invoke(): ContentId? = contentId
}
