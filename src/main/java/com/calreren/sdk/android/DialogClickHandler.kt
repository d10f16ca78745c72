/*
 * Routes a dialog click by kind: 0 opens the system downloads screen from the given activity, and
 * any other value writes the clicked index into the given IntRef. A target that does not match its
 * kind makes the cast throw.
 */
package com.calreren.sdk.android

import android.content.DialogInterface
import android.content.Intent
import com.calreren.sdk.android.ui.JGOMainActivity
import kotlin.jvm.internal.Ref.IntRef

internal class DialogClickHandler(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        element: Int,
    ) {
        when (kind) {
            0 -> (target as JGOMainActivity).also { activity ->
                activity.startActivity(Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS))
            }
            else -> (target as IntRef).also { ref ->
                ref.element = element
            }
        }
    }
}
