package com.calreren.sdk.infra

/**
 * One Intl.DateTimeFormat option value (Day, Hour, Minute, Month, Second, TimeZone, Weekday,
 * Year): [jsonKey] is the option's name, [jsonValue] the value. Sealed, so IcuSkeletonLambda's
 * when covers every option type.
 */
sealed interface JsonComponent {
    val jsonKey: String
    val jsonValue: String
}
