/*
 * Builds a client version string from the platform in the request headers, shaped as
 * "<deviceModel> (<osVersion>) <baseVersion>/<shortVersion>/<version>", with "Android " in front
 * when the target platform is ANDROID.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.AndroidPlatform
import com.calreren.sdk.platform.JGOTargetPlatform

internal class ClientVersionBlock(
    private val headers: RequestHeaders,
) : () -> String {
    override fun invoke(): String {
        return buildString {
            // Each step casts headers.platform to AndroidPlatform, so any other platform type
            // throws ClassCastException here.
            if ((headers.platform as AndroidPlatform).targetPlatform === JGOTargetPlatform.ANDROID) {
                append("Android ")
            }
            append((headers.platform as AndroidPlatform).deviceModel)
            append(" (")
            append((headers.platform as AndroidPlatform).osVersion)
            append(") ")
            append((headers.platform as AndroidPlatform).baseVersion)
            append('/')
            append((headers.platform as AndroidPlatform).shortVersion)
            append('/')
            append((headers.platform as AndroidPlatform).version)
        }
    }
}
