/*
 * Describes a time picker dialog: title, initial time, input mode and configuration. showPicker
 * shows either the platform spinner TimePickerDialog or a Material time picker on the presenter's
 * activity. It passes the pending result to the set, cancel and dismiss listeners and suspends the
 * caller until that result is settled.
 */
package com.calreren.sdk.ui;

import android.app.TimePickerDialog;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.android.ui.CancelListener;
import com.calreren.sdk.android.ui.DismissListener;
import com.calreren.sdk.android.ui.TimeSetListener;
import com.calreren.sdk.util.TimeOfDay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Checks;

public final class TimePicker2 extends UiComponent {
    public final String title;
    public final TimeOfDay selectedDate;
    public final JGODatePickerMode inputMode;
    public final TimePickerConfiguration timePickerConfig;

    public TimePicker2(String title, TimeOfDay selectedDate, JGODatePickerMode inputMode, TimePickerConfiguration timePickerConfig) {
        // Only selectedDate is required; title, inputMode and timePickerConfig may be null.
        Checks.requireNonNullParam(selectedDate, "selectedDate");
        this.title = title;
        this.selectedDate = selectedDate;
        this.inputMode = inputMode;
        this.timePickerConfig = timePickerConfig;
    }

    @Override // com.calreren.sdk.ui.UiComponent
    public Object showPicker(CaptureTarget captureTarget, Continuation continuation) {
        // captureTarget must be a JGODialogRenderer, or the cast throws ClassCastException. Its
        // activity hosts either dialog.
        JGODialogRenderer presenter = (JGODialogRenderer) captureTarget;
        kotlinx.coroutines.k_2 pending = new kotlinx.coroutines.k_2(1, Checks.intercepted(continuation));
        pending.x();
        TimeOfDay selectedDate = this.selectedDate;
        JGODatePickerMode inputMode = this.inputMode;
        // Only SPINNER uses the platform dialog. TEXT, any other mode and a null mode all go to
        // the Material picker.
        if (inputMode == JGODatePickerMode.SPINNER) {
            TimePickerDialog dialog = new TimePickerDialog(presenter.activity, R.style.SpinnerDialogTheme,
                    new TimeSetListener(pending), selectedDate.hour, selectedDate.minute, false);
            // The cancel listener covers the spinner dialog being cancelled without a time being
            // set.
            dialog.setOnCancelListener(new CancelListener(presenter, pending, 1));
            dialog.show();
        } else {
            MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder().setTitleText(this.title);
            // 1 opens the keyboard entry, 0 the clock face
            int pickerInputMode = inputMode == JGODatePickerMode.TEXT ? 1 : 0;
            MaterialTimePicker picker = builder.setInputMode(pickerInputMode).setHour(selectedDate.hour)
                    .setMinute(selectedDate.minute).setTimeFormat(0).build();
            picker.addOnPositiveButtonClickListener(new androidx.appcompat.widget.c_2(4, pending, picker));
            picker.addOnDismissListener(new DismissListener(presenter, pending, 4));
            // showNow commits the picker fragment at once to the activity's support fragment
            // manager, without a tag.
            picker.showNow(presenter.activity.getSupportFragmentManager(), null);
        }
        Object result = pending.v();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public int hashCode() {
        String str = this.title;
        // A null title or null mode contributes 0, and the config contributes its minuteInterval
        // rather than its own hash. With a null title, date hash d, a null mode and interval 15,
        // the result is ((0*31 + d)*31 + 0)*31 + 15.
        return ((((((str == null ? 0 : str.hashCode()) * 31) + this.selectedDate.hashCode()) * 31) + (this.inputMode == null ? 0 : this.inputMode.hashCode())) * 31) + (this.timePickerConfig == null ? 0 : this.timePickerConfig.minuteInterval);
    }

    public String toString() {
        // The printed name is TimePicker, without the 2.
        return "TimePicker(title=" + ((Object) this.title) + ", selectedDate=" + this.selectedDate + ", inputMode=" + this.inputMode + ", timePickerConfig=" + this.timePickerConfig + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePicker2)) {
            return false;
        }
        TimePicker2 timePicker2 = (TimePicker2) obj;
        // inputMode compares by identity; the other fields compare through areEqual.
        return Checks.areEqual(this.title, timePicker2.title) && Checks.areEqual(this.selectedDate, timePicker2.selectedDate) && this.inputMode == timePicker2.inputMode && Checks.areEqual(this.timePickerConfig, timePicker2.timePickerConfig);
    }
}
