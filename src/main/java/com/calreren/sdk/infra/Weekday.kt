/*
 * Weekday name options, where each jsonValue pairs with the fixed key "weekday".
 */
package com.calreren.sdk.infra

public enum class Weekday(override val jsonValue: String) : JsonComponent {
    LONG("long"),
    SHORT("short");

    override val jsonKey: String
        get() = "weekday"
}
