/*
 * Implements one dialog click listener that resumes a waiting coroutine with a value read from
 * data, chosen by kind: 0 gives the ShareDialog action at the clicked index, 1 the EditText's
 * text, 2 the picker's selected date-time, and any other kind an IntRef's current element.
 */
package com.calreren.sdk.android

import android.content.DialogInterface
import android.widget.EditText
import com.calreren.sdk.android.ui.view.DateTimePickerView
import com.calreren.sdk.util.DateTimeValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class DialogClickResumer(
    private val continuation: Continuation<*>,
    private val data: Any,
    private val kind: Int
): DialogInterface.OnClickListener {
    /**
     * The caller must pair each kind with matching data and continuation types; which is read only
     * for kind 0.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> (continuation as Continuation<SocialShareAction?>)
                .resume((data as ShareDialog).shareActions[which])
            1 -> (continuation as CancellableContinuation<String?>)
                .resume((data as EditText).text.toString())
            2 -> (continuation as CancellableContinuation<DateTimeValue?>)
                .resume((data as DateTimePickerView).selectedDateTime)
            else -> (continuation as CancellableContinuation<Int?>)
                .resume((data as Ref.IntRef).element)
        }
    }
}
