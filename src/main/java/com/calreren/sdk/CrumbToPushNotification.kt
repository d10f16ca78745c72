package com.calreren.sdk

/**
 * The host's hook for turning breadcrumbs into push notifications, taken by JGOApplication.init and
 * the JGOSDKDelegate constructors (their layerComposables parameter). No SDK code calls into it yet,
 * so it declares nothing.
 */
interface CrumbToPushNotification
