/*
 * Decodes a list picker's eight positional parameters once, in the constructor, into final fields.
 * These are the option list, a picker box and type, a selected box and type, a fallback box, a
 * value key and an empty text. Options become two index-aligned lists of labels and values in
 * ListPickerOptions. Both type strings fall back to text, and the picker and selected boxes fall
 * back to the action's own box. The fallback box has no such default.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.NetworkUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ListPickerData {
    public final ListPickerAction action;
    public final ListPickerOptions options;
    public final Box pickerBox;
    public final String pickerType;
    public final Box selectedBox;
    public final String selectedType;
    public final Box fallbackBox;
    public final String valueKey;
    public final String emptyText;

    public ListPickerData(ListPickerAction action) {
        List options;
        String str;

        this.action = action;

        List optionData = (List) action.params.param(0).resolve(com.google.android.gms.wearable.internal.g0_2.c);
        // A missing option list is treated as empty, so the loop below adds nothing.
        if (optionData == null) {
            options = EmptyList.INSTANCE;
        } else {
            options = optionData;
        }

        ArrayList labels = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        Iterator cursor = options.iterator();
        while (cursor.hasNext()) {
            Object item = (Object) cursor.next();
            // Null items are skipped, so they add neither label nor value, and later options move
            // down one index.
            if (item == null) {
                continue;
            } else {
                Pair<String, String> local;
                // An option is either a single value or a [label, value] list
                List list2 = coil.a_2.L(item);
                if (list2 != null) {
                    int size = list2.size();
                    // By size: 0 gives an empty label and value, 1 uses its element for both, and
                    // 2 or more use the first two elements and ignore the rest; a null conversion
                    // becomes an empty string.
                    if (size != 0) {
                        if (size != 1) {
                            String str2 = coil.a_2.R(coil.a_2.q, list2.get(0));
                            if (str2 == null) {
                                str2 = "";
                            }
                            String str3 = coil.a_2.R(coil.a_2.q, list2.get(1));
                            local = new Pair<String, String>(str2, str3 == null ? "" : str3);
                        } else {
                            String str3 = coil.a_2.R(coil.a_2.q, list2.get(0));
                            local = new Pair<String, String>(str3 == null ? "" : str3, str3 == null ? "" : str3);
                        }
                    } else {
                        local = new Pair<String, String>("", "");
                    }
                } else {
                    String str2 = coil.a_2.R(coil.a_2.q, item);
                    local = new Pair<String, String>(str2 == null ? "" : str2, str2 == null ? "" : str2);
                }
                // Adding to both lists together keeps labels and values aligned by index.
                labels.add(local.getFirst());
                values.add(local.getSecond());
            }
        }
        this.options = new ListPickerOptions(labels, values);

        Box box = (Box) action.params.param(1).resolve(com.google.android.gms.wearable.internal.f_2.d);
        if (box == null) {
            box = action.params.box;
        }
        pickerBox = box;

        str = ActionParamValues.asString(action.params.param(2));
        // A null string, or one for which w2 holds, falls back to the text type.
        if (str == null || kotlin.text.o_2.w2(str)) {
            str = "text";
        }
        pickerType = str;

        box = (Box) action.params.param(3).resolve(com.google.android.gms.wearable.internal.f_2.d);
        if (box == null) {
            box = action.params.box;
        }
        selectedBox = box;

        String box2 = ActionParamValues.asString(action.params.param(4));
        if (box2 == null || kotlin.text.o_2.w2(box2)) {
            box2 = "text";
        }
        selectedType = box2;

        // Unlike slots 1 and 3, slot 5 has no fallback, so fallbackBox can be null.
        fallbackBox = (Box) action.params.param(5).resolve(com.google.android.gms.wearable.internal.f_2.d);

        valueKey = ActionParamValues.asString(action.params.param(6));
        emptyText = ActionParamValues.asString(action.params.param(7));
    }
}
