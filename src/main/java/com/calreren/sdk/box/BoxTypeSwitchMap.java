/*
 * Builds a table that maps each JGOBoxType constant's ordinal to a case number from 1 to 32. The
 * numbers follow the same order as the cases of the switch in BoxFactory.createBox. The table is
 * filled once in the static initializer and then published through its single public field, and
 * any constant not listed keeps the value 0. Each entry is set in its own try block, so a constant
 * that fails to resolve leaves only its own slot at 0 while the rest are still filled.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGOBoxType;

public abstract class BoxTypeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType;

    static {
        // The array is sized from values(), so every ordinal of the enum is a valid index, and
        // each slot not assigned below stays 0.
        int[] is = new int[JGOBoxType.values().length];
        // NoSuchFieldError is raised when the named constant does not exist in the JGOBoxType
        // loaded at run time. Catching it keeps the initialization of this class from failing.
        try {
            is[JGOBoxType.BOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.NON_SCROLLING_BOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.INCLUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.ANNULUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.GRADIENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.RADIAL_GRADIENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.HIDDENFIELD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.PULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.REPLICATOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.NON_SCROLLING_REPLICATOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SHAKE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.HW_BTN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SUBMITBUTTON.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SWIPE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.TEXT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.TEXTAREA.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.TEXTFIELD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.TIMER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.WEBVIEW.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.PDF.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.FLEX.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.NON_SCROLLING_FLEX.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.VIDEO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.PAGER.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.BARCODE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SLIDER.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SWITCH.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.LOADING.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.SIGNATURE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.LOTTIE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[JGOBoxType.EMBED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been set, so readers of the field never
        // see a partly filled table.
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType = is;
    }
}
