/*
 * Holds the settings for a combined date-and-time prompt and, in showPicker, renders them as a
 * DateTimePickerView inside a dialog built through androidx.appcompat.app.p_2 on the renderer's
 * activity. Only the selected date, the bounds and inputMode reach the view. title and
 * timePickerConfig take part in equality, hashing and toString, but showPicker does not read them.
 * The dismiss listener and the OK listener share one cont object whose v() result is returned to
 * the caller.
 */
package com.calreren.sdk.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.calreren.sdk.android.DialogButtonListener;
import com.calreren.sdk.android.DialogClickResumer;
import com.calreren.sdk.android.ui.DismissListener;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.view.DateTimePickerView;
import com.calreren.sdk.util.DateTimeValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DateTimePicker extends UiComponent
{
    public final String title;
    public final DateTimeValue selectedDate;
    public final DateTimeValue start;
    public final DateTimeValue end;
    public final JGODatePickerMode inputMode;
    public final TimePickerConfiguration timePickerConfig;

    public DateTimePicker(
        String title,
        DateTimeValue selectedDate,
        DateTimeValue start,
        DateTimeValue end,
        JGODatePickerMode inputMode,
        TimePickerConfiguration timePickerConfig
    ) {
        // selectedDate and inputMode pass through ua.l_2.M; the other four fields are stored
        // unchecked, and hashCode tolerates them being null.
        super();
        ua.l_2.M(selectedDate, "selectedDate");
        ua.l_2.M(inputMode, "inputMode");
        this.title = title;
        this.selectedDate = selectedDate;
        this.start = start;
        this.end = end;
        this.inputMode = inputMode;
        this.timePickerConfig = timePickerConfig;
    }

    @Override
    public final Object showPicker(CaptureTarget captureTarget, kotlin.coroutines.Continuation continuation) {
        DateTimeValue selectedDate = this.selectedDate;
        DateTimeValue start = this.start;
        DateTimeValue end = this.end;
        JGODatePickerMode inputMode = this.inputMode;
        JGODialogRenderer renderer = (JGODialogRenderer) captureTarget;
        renderer.getClass();
        kotlinx.coroutines.k_2 cont = new kotlinx.coroutines.k_2(1, ua.l_2.P0(continuation));
        cont.x();
        View view = new DateTimePickerView(renderer.activity, selectedDate, start, end, inputMode);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the picker spans the dialog
        // horizontally and takes only the height its content needs.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The OK listener receives the picker view and code 2 alongside cont. Cancel uses the
        // shared DialogButtonListener.DISMISS_BUTTON, and the dismiss listener is created with
        // code 3.
        Dialog dialog = new androidx.appcompat.app.p_2(renderer.activity)
            .setTitle(null)
            .setView(view)
            .setOnDismissListener(new DismissListener(renderer, cont, 3))
            .setPositiveButton("OK", new DialogClickResumer(cont, view, 2))
            .setNegativeButton("Cancel", DialogButtonListener.DISMISS_BUTTON)
            .create();
        ua.l_2.L(dialog, "create(...)");
        // Outside touches no longer close the dialog, while other dismissals still reach the
        // DismissListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Object result = cont.v();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * A null title, start, end or timePickerConfig adds 0.
     * Only minuteInterval from the config enters the hash, while equals compares the whole config.
     */
    @Override
    public final int hashCode()
    {
        String title = this.title;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        int selectedHash = ((selectedDate.hashCode() + titleHash) * 31);
        int startHash = (((start == null ? 0 : start.hashCode()) + selectedHash) * 31);
        int endHash = (((end == null ? 0 : end.hashCode()) + startHash) * 31);
        // inputMode gets one more ×31 before the config term. With only selectedDate (hash S) and
        // inputMode (hash M) set and no config, the result is 31·M + 923521·S.
        return (inputMode.hashCode() + endHash) * 31 + (timePickerConfig == null ? 0 : timePickerConfig.minuteInterval);
    }

    /**
     * inputMode is compared by reference and the other five fields through ua.l_2.C, returning
     * false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateTimePicker)) {
            return false;
        }
        DateTimePicker other = (DateTimePicker) o;

        String title = other.title;
        if (!(ua.l_2.C(this.title, title))) {
            return false;
        }
        if (!ua.l_2.C(selectedDate, other.selectedDate)) {
            return false;
        }
        if (!ua.l_2.C(start, other.start)) {
            return false;
        }
        if (!ua.l_2.C(end, other.end)) {
            return false;
        }
        if (inputMode != other.inputMode) {
            return false;
        }
        if (!ua.l_2.C(timePickerConfig, other.timePickerConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString()
    {
        return "DateTimePicker(title=" + title + ", selectedDate=" + selectedDate + ", start=" + start + ", end=" + end + ", inputMode=" + inputMode + ", timePickerConfig=" + timePickerConfig + ")";
    }
}
