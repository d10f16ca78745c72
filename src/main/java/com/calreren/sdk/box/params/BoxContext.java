/*
 * Pairs a form-field box with the parse stack it is evaluated against, so a validator receives
 * both in one argument.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.FormFieldBox;
import com.calreren.sdk.parsers.ParseStack;

public final class BoxContext {
    public final FormFieldBox box;
    public final ParseStack context;

    public BoxContext(FormFieldBox box, ParseStack context) {
        this.box = box;
        this.context = context;
    }
}
