package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.ui.JGODatePickerMode;
import com.calreren.sdk.util.DateTimeValue;

import kotlin.coroutines.Continuation;

/**
 * The picker step DatePickerAction runs on the main dispatcher (the block of withContext, called
 * with the scope and the coroutine): JGOADDatePicker.runPicker shows the dialog, writes the chosen
 * value to the target box and returns it (null when dismissed). The action's box is the one that
 * ran it.
 */
public final class JGOADDatePicker$perform$4 implements kotlin.jvm.functions.Function2<Object, Continuation, Object> {
    public final JGOADDatePicker.DatePickerType type;
    public final ActionContext context;
    public final String label;
    public final DateTimeValue initialDateTime;
    public final DateTimeValue minDate;
    public final DateTimeValue maxDate;
    public final JGODatePickerMode mode;
    public final Integer minuteIncrement;
    public final String timeZoneId;
    public final Box targetNode;
    public final String targetFormat;
    public final DatePickerAction action;
    public final String targetAttribute;

    /** completion is the decompiled suspend lambda's own continuation slot; it is not used. */
    public JGOADDatePicker$perform$4(JGOADDatePicker.DatePickerType type, ActionContext context, String label,
            DateTimeValue initialDateTime, DateTimeValue minDate, DateTimeValue maxDate, JGODatePickerMode mode,
            Integer minuteIncrement, String timeZoneId, Box targetNode, String targetFormat, DatePickerAction action,
            String targetAttribute, Continuation completion) {
        this.type = type;
        this.context = context;
        this.label = label;
        this.initialDateTime = initialDateTime;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.mode = mode;
        this.minuteIncrement = minuteIncrement;
        this.timeZoneId = timeZoneId;
        this.targetNode = targetNode;
        this.targetFormat = targetFormat;
        this.action = action;
        this.targetAttribute = targetAttribute;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return new JGOADDatePicker().runPicker(this.type, this.context, this.label, this.initialDateTime, this.minDate,
                this.maxDate, this.mode, this.minuteIncrement, this.timeZoneId, this.targetNode, this.targetFormat,
                this.targetAttribute, new JGOADDatePicker.Params(this.action.params.box), continuation);
    }
}
