/*
 * FormFieldBox subclass that adds no members. Both constructors forward their parameters
 * unchanged.
 */
package com.calreren.sdk.box;

public final class EmptyBox8 extends FormFieldBox {
    protected EmptyBox8() {
        super(null);
    }

    public EmptyBox8(BoxParameters params) {
        super(params);
    }
}
