/*
 * Builds, once at class initialization, a table from each JGOActionType ordinal to a fixed case
 * number from 1 to 57, assigned in the order the constants are listed here. Code can then switch
 * on these stable numbers instead of raw ordinals. Every slot starts at 0, and 0 remains the value
 * for constants not listed. Each assignment sits in its own try block: a constant absent at run
 * time raises NoSuchFieldError, which is caught, leaving its slot at 0 while the other constants
 * keep their numbers.
 */
package com.calreren.sdk.actiondata;

public abstract class ActionTypeSwitchMap
{
    /**
     * Indexed by JGOActionType.ordinal(). It holds 1 to 57 for listed constants and 0 for any
     * other.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType;

    static
    {
        // Sized from values() at run time, so the table covers every constant present then,
        // including ones not listed below.
        int[] map = new int[JGOActionType.values().length];
        try
        {
            // Case numbers are fixed per constant, not counted. If HTTP were absent, EMAIL would
            // still get 2 and the number 1 would appear nowhere in the table.
            map[JGOActionType.HTTP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.EMAIL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.TEL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SMS.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.OPEN_APP.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.MAP.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SHARE.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.INIT_TRAY.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // Numbers follow this listing, not the enum's ordinals, so TOGGLE_TRAY maps to 9
            // wherever it sits in JGOActionType.
            map[JGOActionType.TOGGLE_TRAY.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CHANGE_TRAY.ordinal()] = 10;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CLOSE_TRAY.ordinal()] = 11;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.LOGOUT.ordinal()] = 12;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CARD_SCAN.ordinal()] = 13;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.QR_SCAN.ordinal()] = 14;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SHOW_SPINNER.ordinal()] = 15;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SUBMIT_FORM.ordinal()] = 16;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // SUBMIT_FORM and TRIGGER_SUBMIT get distinct numbers, 16 and 17, so a switch over
            // this table can still tell them apart.
            map[JGOActionType.TRIGGER_SUBMIT.ordinal()] = 17;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SHOW_ERROR_MESSAGE.ordinal()] = 18;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SHOW_MESSAGE.ordinal()] = 19;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.ANIMATE.ordinal()] = 20;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.EXPANDO.ordinal()] = 21;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.NAVIGATE_BACK.ordinal()] = 22;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REPLACE_ROOT_SCENE.ordinal()] = 23;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REPLACE_PARENT_SCENE.ordinal()] = 24;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REPLACE_INCLUDE.ordinal()] = 25;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REPLACE_REPLICATOR.ordinal()] = 26;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REFRESH_SCENE.ordinal()] = 27;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REFRESH_VARIABLE.ordinal()] = 28;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SET_VARIABLE.ordinal()] = 29;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SET_LAYER_PROPERTY.ordinal()] = 30;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.MARK_CONTENT_READ.ordinal()] = 31;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.PROMPT_FOR_SERVICES.ordinal()] = 32;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.INVOKE_HANDLER.ordinal()] = 33;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.INVOKE_ACTIONS.ordinal()] = 34;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SELECT_ITEM.ordinal()] = 35;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.PICK_DATE.ordinal()] = 36;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.ADD_TO_CALENDAR.ordinal()] = 37;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.MAXIMIZE_BRIGHTNESS.ordinal()] = 38;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.OPEN_SETTINGS.ordinal()] = 39;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.EXIT.ordinal()] = 40;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CHANGE_PROPERTY.ordinal()] = 41;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.COCOS2D.ordinal()] = 42;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.PAUSE_CALREREN.ordinal()] = 43;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.PLAY_VIDEO.ordinal()] = 44;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.PLAY_AUDIO.ordinal()] = 45;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.REQUEST_APP_REVIEW.ordinal()] = 46;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SSE.ordinal()] = 47;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.DOWNLOAD.ordinal()] = 48;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.TRACK_EVENT.ordinal()] = 49;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CRASH.ordinal()] = 50;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SELECT_IMAGE.ordinal()] = 51;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CAPTURE_PHOTO.ordinal()] = 52;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CAPTURE_SIGNATURE.ordinal()] = 53;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.CLEAR_SIGNATURE.ordinal()] = 54;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SELECT_DOCUMENT.ordinal()] = 55;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOActionType.SPAN_DOCUMENT_UPLOAD.ordinal()] = 56;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // A newly listed constant needs its own try block and a number not yet used. Reusing a
            // number would send two types to the same case.
            map[JGOActionType.SCAN_FOR_BEACON.ordinal()] = 57;
        }
        catch (NoSuchFieldError e)
        {
        }
        // The field is assigned only after every entry is written, so readers see the finished
        // table.
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = map;
    }
}
