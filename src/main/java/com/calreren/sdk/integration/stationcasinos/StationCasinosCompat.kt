package com.calreren.sdk.integration.stationcasinos

/** The value-type singletons as the SSO variables name them (StringValueType for StringValueType.INSTANCE). */
internal val StringValueType get() = com.calreren.sdk.monitor.StringValueType.INSTANCE
internal val BooleanValueType get() = com.calreren.sdk.monitor.BooleanValueType.INSTANCE
