/*
 * Holds the settings for a date-picking prompt (a title, the preselected date, optional start and
 * end bounds and a picker mode) and hands them unchanged to the renderer's pickDate when
 * showPicker runs. It adds equality, hashing and a DatePicker(...) string over the same five
 * fields.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.android.ui.JGODialogRenderer;
import com.calreren.sdk.util.JGODate;

public final class DatePickerAction extends UiComponent {
    public final String title;
    public final JGODate selectedDate;
    public final JGODate start;
    public final JGODate end;
    public final JGODatePickerMode datePickerMode;

    public DatePickerAction(
        String title,
        JGODate selectedDate,
        JGODate start,
        JGODate end,
        JGODatePickerMode datePickerMode
    ) {
        // selectedDate and datePickerMode go through ua.l_2.M; title, start and end are not
        // checked, and hashCode treats them as possibly null.
        super();
        ua.l_2.M(selectedDate, "selectedDate");
        ua.l_2.M(datePickerMode, "datePickerMode");
        this.title = title;
        this.selectedDate = selectedDate;
        this.start = start;
        this.end = end;
        this.datePickerMode = datePickerMode;
    }

    /**
     * Returns pickDate's result as is, so the cast to JGODialogRenderer is the only work done
     * here; any other CaptureTarget throws ClassCastException.
     */
    @Override
    public final Object showPicker(CaptureTarget captureTarget, kotlin.coroutines.Continuation continuation) {
        String title = this.title;
        JGODate selectedDate = this.selectedDate;
        JGODate start = this.start;
        JGODate end = this.end;
        JGODatePickerMode datePickerMode = this.datePickerMode;
        return ((JGODialogRenderer) captureTarget).pickDate(title, selectedDate, start, end, datePickerMode, continuation);
    }

    /**
     * datePickerMode is compared by reference while the other four fields go through ua.l_2.C.
     */
    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatePickerAction)) {
            return false;
        }
        DatePickerAction other = (DatePickerAction) o;
        String title = other.title;
        if (!(ua.l_2.C(this.title, title))) {
            return false;
        }
        if (!(ua.l_2.C(selectedDate, other.selectedDate))) {
            return false;
        }
        if (!(ua.l_2.C(start, other.start))) {
            return false;
        }
        if (!(ua.l_2.C(end, other.end))) {
            return false;
        }
        if (datePickerMode != other.datePickerMode) {
            return false;
        }
        return true;
    }

    /**
     * A null title, start or end adds 0 to the hash.
     */
    @Override
    public final int hashCode() {
        String title = this.title;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        int selectedHash = (selectedDate.hashCode() + titleHash) * 31;
        int startHash = ((start == null ? 0 : start.hashCode()) + selectedHash) * 31;
        int endHash = ((end == null ? 0 : end.hashCode()) + startHash) * 31;
        // With null title, start and end, selectedDate hash S and mode hash M, the result is M +
        // 29791·S (S multiplied by 31 three times), wrapping on int overflow.
        return datePickerMode.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        return "DatePicker(title=" + title + ", selectedDate=" + selectedDate + ", start=" + start + ", end=" + end + ", datePickerMode=" + datePickerMode + ")";
    }
}
