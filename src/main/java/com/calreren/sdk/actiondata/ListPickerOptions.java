/*
 * Holds option labels and values as two lists; ListPickerData fills them in step, so one index
 * names one option.
 */
package com.calreren.sdk.actiondata;

import java.util.ArrayList;
import java.util.List;

public final class ListPickerOptions {
    public final List labels;
    public final List values;

    public ListPickerOptions(ArrayList<Object> arrayList, ArrayList<Object> arrayList2) {
        this.labels = arrayList;
        this.values = arrayList2;
    }
}
