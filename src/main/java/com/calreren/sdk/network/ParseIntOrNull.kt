package com.calreren.sdk.network

import com.calreren.sdk.actiondata.ValueResolver

/** The parameter's value as an Int, or null when it has none that parses (JGOAcuantExtension's name for asInt). */
fun parseIntOrNull(value: ValueResolver?): Int? = value.asInt()
