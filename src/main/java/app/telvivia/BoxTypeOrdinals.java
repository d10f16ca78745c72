/*
 * Builds a table, once at class initialization, that maps each JGOBoxType constant's ordinal to a
 * fixed case number from 1 to 32, so a switch can branch on those numbers instead of on the enum
 * directly. Each entry is set in its own try block. A constant absent from the JGOBoxType loaded
 * at run time therefore leaves its slot at 0 rather than stopping initialization.
 */
package app.telvivia;

import com.calreren.sdk.box.params.JGOBoxType;

public abstract class BoxTypeOrdinals {
    /**
     * Indexed by ordinal(). It holds 0 for any constant not listed below, so such a constant
     * matches none of the cases 1 to 32.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType;

    static {
        // Sized from values(), so every ordinal of the loaded enum is a valid index, even for
        // constants not named here.
        int[] ordinals = new int[JGOBoxType.values().length];
        try {
            // e.g. if IMAGE had ordinal 4, slot 4 would hold 1 and a switch on the table would
            // take its case 1 branch; if the IMAGE field is missing, the catch leaves its slot at
            // 0.
            ordinals[JGOBoxType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.INCLUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.REPLICATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.NON_SCROLLING_REPLICATOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.GRADIENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.RADIAL_GRADIENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.ANNULUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.FLEX.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.NON_SCROLLING_FLEX.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.PAGER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.BARCODE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.WEBVIEW.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.PDF.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.TIMER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.HIDDENFIELD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.TEXTFIELD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.TEXTAREA.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SUBMITBUTTON.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.PULL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SHAKE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.HW_BTN.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SWIPE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.VIDEO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.BOX.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.NON_SCROLLING_BOX.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SLIDER.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SWITCH.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.LOADING.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.SIGNATURE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.LOTTIE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGOBoxType.EMBED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all slots are filled, as the last step of static initialization.
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType = ordinals;
    }
}
