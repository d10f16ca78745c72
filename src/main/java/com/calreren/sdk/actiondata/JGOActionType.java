/*
 * Enumerates the action types as enum constants, from scene navigation and tray control to device
 * features and third-party integrations. ActionTypeParser, exposed as Companion, converts strings
 * to these constants. It does so by upper-casing the string and matching the constant name, so
 * each name here is also the text spelling accepted in any letter case. getEntries returns the
 * constants as a Kotlin EnumEntries list, built once from values().
 */
package com.calreren.sdk.actiondata;

public enum JGOActionType {
    /**
     * Constant names are the parse keys: renaming one changes which strings ActionTypeParser
     * accepts. For example, "replace_root_scene" resolves here only while this name is unchanged.
     */
    REPLACE_ROOT_SCENE,
    REPLACE_PARENT_SCENE,
    REPLACE_INCLUDE,
    REPLACE_REPLICATOR,
    NAVIGATE_BACK,
    REFRESH_SCENE,
    REFRESH_VARIABLE,
    SET_VARIABLE,
    SET_LAYER_PROPERTY,
    LOGOUT,
    MARK_CONTENT_READ,
    SUBMIT_FORM,
    TRIGGER_SUBMIT,
    SHOW_SPINNER,
    SHOW_ERROR_MESSAGE,
    SHOW_MESSAGE,
    HTTP,
    TEL,
    EMAIL,
    SMS,
    OPEN_APP,
    MAP,
    FACEBOOK_CONNECT,
    SHARE,
    INIT_TRAY,
    TOGGLE_TRAY,
    CLOSE_TRAY,
    CHANGE_TRAY,
    PROMPT_FOR_SERVICES,
    INVOKE_HANDLER,
    INVOKE_ACTIONS,
    EXPANDO,
    ANIMATE,
    QR_SCAN,
    CARD_SCAN,
    UNITY,
    COCOS2D,
    PAUSE_CALREREN,
    SELECT_ITEM,
    PICK_DATE,
    ADD_TO_CALENDAR,
    MAXIMIZE_BRIGHTNESS,
    OPEN_SETTINGS,
    EXIT,
    GT_CONNECT,
    GT_DISCONNECT,

    /* IGT */
    IGT_CONNECT,
    IGT_NFC_CONNECT,
    IGT_CONNECT_WITH_CALIBRATION,
    IGT_DISCONNECT,
    IGT_TRANSFER,
    IGT_CASH_OUT,
    IGT_POINTPLAY_ACTIVATE,
    IGT_XTRACREDIT_ACTIVATE,
    IGT_ACCOUNT_INQUIRY,
    IGT_CASH_OUT_INTERCEPT_MODE,
    IGT_SEND_PIN,
    IGT_DOC_UPLOAD,

    /* Keypr */
    KEYPR_INIT_KEY,
    KEYPR_UNLOCK,
    KEYPR_CHECKIN,
    KEYPR_CHECKOUT,
    KEYPR_EMAIL_FOLIO,

    /* Openkey */
    OPENKEY_UNLOCK,

    SG_CONNECT,
    SG_DISCONNECT,

    MTS_CONNECT,
    MTS_DISCONNECT,

    /* Biometric */
    BIOMETRIC_STORE_CREDENTIALS,
    BIOMETRIC_SUBMIT_CREDENTIALS,
    BIOMETRIC_RETRIEVE_CREDENTIALS,
    BIOMETRIC_DELETE_CREDENTIALS,

    CHANGE_PROPERTY,

    PLAY_VIDEO,
    PLAY_AUDIO,

    /* Medallia */
    MEDALLIA_SHOW_FORM,

    /* Zaplox */
    ZAPLOX_REFRESH_RESERVATIONS,
    ZAPLOX_FIND_RESERVATION,
    ZAPLOX_CHECKIN,
    ZAPLOX_CHECKOUT,
    ZAPLOX_REFRESH_RESERVATION,
    ZAPLOX_UNLOCK,
    ZAPLOX_UNLOCK_KEY,
    ZAPLOX_STOP_UNLOCK,
    ZAPLOX_FOLIO,

    /* Zendesk */
    ZENDESK_SHOW_CHAT,

    /* Meridian */
    MERIDIAN_SHOW_MAP,

    AXS_SHOW_TICKETS,

    /* Open Source Software Licenses */
    OSS_LICENSES,

    /* App review */
    REQUEST_APP_REVIEW,

    SSE,

    DOWNLOAD,
    TRACK_EVENT,

    SELECT_IMAGE,
    CAPTURE_PHOTO,
    SELECT_DOCUMENT,
    CAPTURE_SIGNATURE,
    CLEAR_SIGNATURE,
    ACUANT_CAPTURE_DOCUMENT,
    ACUANT_CAPTURE_SELFIE,
    IDCOMPLY_CAPTURE_DOCUMENT,
    IDCOMPLY_CAPTURE_SELFIE,
    SPAN_DOCUMENT_UPLOAD,

    /* Virdee Actions */
    VIRDEE_REFRESH_RESERVATIONS,
    VIRDEE_REFRESH_RESERVATION,
    VIRDEE_FIND_RESERVATION,
    VIRDEE_LAUNCH_CHECKIN,
    VIRDEE_LAUNCH_CHECKOUT,
    VIRDEE_LAUNCH_FOLIO,
    VIRDEE_LAUNCH_KEY,
    VIRDEE_LAUNCH_USER_INFORMATION,

    /* Acres Actions */
    ACRES_CARD_IN,
    ACRES_CONNECT,
    ACRES_DISCONNECT,
    ACRES_FUND,
    ACRES_CASH_OUT,
    ACRES_CANCEL_CASH_OUT,

    /* Oasis Actions */
    OASIS_CONNECT,
    OASIS_PAIR,
    OASIS_DISCONNECT,

    /* Auth0 Actions */
    AUTH0_LOGIN,

    /* Egiftify Actions */
    EGIFTIFY_LAUNCH_FLOW,

    /* Beacon */
    SCAN_FOR_BEACON,

    /**
     * Declaration order fixes ordinal() and the order of values() and getEntries, so inserting or
     * reordering constants shifts the ordinals of every later constant.
     */
    CRASH;

    /**
     * Built once at class initialization from values(), so the list follows declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Holds the parser instance, so string parsing is reachable through the enum type itself.
     */
    public static final ActionTypeParser Companion = new ActionTypeParser();

    JGOActionType() {}

    /**
     * Returns the same cached list on every call, whereas values() returns a new array copy each
     * time.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
