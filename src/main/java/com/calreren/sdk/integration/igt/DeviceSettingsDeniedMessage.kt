/*
 * Supplies the text for a denied device setting or permission request.
 */
package com.calreren.sdk.integration.igt

internal object DeviceSettingsDeniedMessage: Function0<String> {
    override fun invoke(): String = "Device settings or permission denied"
}
