/*
 * Reads the tray content ID from attribute 3 each time it is invoked, without caching.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.network.asContentId

class ToggleTrayContentIdProvider(
    private val params: ActionParams,
) : () -> ContentId? {
    override fun invoke(): ContentId? {
        return params.attribute(3).asContentId()
    }
}
