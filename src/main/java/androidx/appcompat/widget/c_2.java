package androidx.appcompat.widget;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.calreren.sdk.util.TimeOfDay;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A picker button listener that resumes the caller waiting on the picker. Kind 4 (TimePicker2's
 * Material time picker, source = the picker): OK resumes with the picked hour and minute.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final CancellableContinuation continuation;
    public final Object source;

    public c_2(int kind, CancellableContinuation continuation, Object source) {
        this.kind = kind;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 4) {
            throw new IllegalStateException("Unknown picker listener kind " + this.kind);
        }
        MaterialTimePicker picker = (MaterialTimePicker) this.source;
        // Seconds and milliseconds are 0, as in TimeSetListener for the spinner dialog.
        this.continuation.resumeWith(new TimeOfDay(picker.getHour(), picker.getMinute(), 0, 0));
    }
}
