package com.calreren.sdk.infra

/**
 * How a [LocaleFormat] writes a date for the locale, in the terms of Intl.DateTimeFormat: either
 * date and time styles ([Granularity], null leaves that part out) or a set of option components
 * (year, month, day...), which become an ICU skeleton.
 */
sealed interface LocaleStyle {
    data class Styles(val dateStyle: Granularity?, val timeStyle: Granularity?) : LocaleStyle

    data class Components(val components: List<JsonComponent>) : LocaleStyle {
        /** The ICU skeleton of the components, e.g. year, month short, day numeric give "yMMMd". */
        val icuSkeleton: String get() = components.joinToString("", transform = IcuSkeletonLambda)
    }
}

object LocaleStyles {
    /** Intl.DateTimeFormat's default without options: numeric year, month and day. */
    @JvmField
    val DEFAULT: LocaleStyle = LocaleStyle.Components(listOf(Year.NUMERIC, Month.NUMERIC, Day.NUMERIC))

    private val allComponents: List<JsonComponent> =
        Weekday.entries + Year.entries + Month.entries + Day.entries + Hour.entries + Minute.entries +
            Second.entries + TimeZone.entries

    /**
     * The style Intl.DateTimeFormat options name ({"dateStyle": "short"} or {"month": "long",
     * "day": "numeric"}); unknown keys and values are skipped, and no known option gives [DEFAULT].
     */
    fun fromOptions(options: Map<String, String>): LocaleStyle {
        val dateStyle = options["dateStyle"]?.let { v -> Granularity.entries.firstOrNull { it.jsonValue == v } }
        val timeStyle = options["timeStyle"]?.let { v -> Granularity.entries.firstOrNull { it.jsonValue == v } }
        if (dateStyle != null || timeStyle != null) return LocaleStyle.Styles(dateStyle, timeStyle)
        val components = allComponents.filter { options[it.jsonKey] == it.jsonValue }
        return if (components.isEmpty()) DEFAULT else LocaleStyle.Components(components)
    }
}
