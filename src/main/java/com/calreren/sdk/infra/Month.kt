/*
 * Month options in numeric or text forms, where each jsonValue pairs with the key "month".
 */
package com.calreren.sdk.infra

public enum class Month(override val jsonValue: String) : JsonComponent {
    NUMERIC("numeric"),
    TWO_DIGIT("2-digit"),
    LONG("long"),
    SHORT("short");

    override val jsonKey: String
        get() = "month"
}
