/*
 * Time-zone name options, keyed as "timeZoneName" rather than "timeZone".
 */
package com.calreren.sdk.infra

public enum class TimeZone(override val jsonValue: String) : JsonComponent {
    LONG("long"),
    SHORT("short");

    override val jsonKey: String
        get() = "timeZoneName"
}
