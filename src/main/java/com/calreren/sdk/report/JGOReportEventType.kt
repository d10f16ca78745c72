package com.calreren.sdk.report

/**
 * Event types of reports. A report carries the constant name as its "event" (toString), and
 * JGOSDKDelegate.logReport looks constants up by name with valueOf.
 */
enum class JGOReportEventType {
    ACUANT_SELFIE_CAPTURED,
    APP_CRASH,
    APP_START,
    APP_STOP,
    BEACON_ENTER,
    BEACON_EXIT,
    BEACON_TRIGGER,
    DEBUG_BEACON_INFO,
    DEBUG_FENCE_INFO,
    DEBUG_FORM,
    DEBUG_GENERIC_INFO,
    DEBUG_LOCAL_SCENE_CHANGE,
    DEBUG_LOCAL_SCENE_LOAD,
    DEBUG_LOCATION_INFO,
    DEBUG_STARTUP,
    DEEP_LINK,
    ERROR,
    FENCE_ENTER,
    FENCE_EXIT,
    FENCE_TRIGGER,
    GT_USB_CON,
    GT_USB_DIS,
    HTTP,
    IDCOMPLY_DOCUMENT_CAPTURED,
    IDCOMPLY_SELFIE_CAPTURED,
    IGT_BT_CON,
    IGT_BT_DIS,
    IGT_MULTIPLE_SLOTS_CONNECTED,
    IGT_TRANSFER,
    INFO,
    LIST_VIEW_TIME,
    LOCATION,
    LOGIN,
    LOGOUT,
    MAILTO,
    MAP,
    MEDALLIA_SHOW_FORM,
    PUSH,
    SCAN,
    SCENE_CHANGE,
    SCENE_LOAD_TIME,
    SCENE_VIEW_TIME,
    SHARE,
    SHARE_EMAIL,
    SHARE_FACEBOOK,
    SHARE_SMS,
    SHARE_TWITTER,
    SMS,
    TEL,
    TRACK_EVENT,
    WEBVIEW,
    ZAPLOX_CHECKIN,
    ZAPLOX_CHECKOUT;

    /** The DEBUG_ events; their reports are marked ",debug". */
    fun isDebugEvent(): Boolean = name.startsWith("DEBUG_")
}
