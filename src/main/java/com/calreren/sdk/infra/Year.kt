/*
 * Year options, where each entry's jsonValue pairs with the fixed key "year".
 */
package com.calreren.sdk.infra

public enum class Year(override val jsonValue: String) : JsonComponent {
    NUMERIC("numeric"),
    TWO_DIGIT("2-digit");

    override val jsonKey: String
        get() = "year"
}
