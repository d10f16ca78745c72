/*
 * Base for an Adobe Analytics extension whose subclass supplies a deferred adapter, built lazily
 * on first access.
 */
package com.calreren.sdk.integration.adobe

import com.calreren.sdk.report.JGOAnalyticsExtension
import kotlinx.coroutines.Deferred

abstract class JGOAdobeAnalyticsExtension : JGOAnalyticsExtension() {
    private val adapter: Deferred<JGOAdobeAnalyticsAdapter> by lazy { createAdapter() }

    protected abstract fun createAdapter(): Deferred<JGOAdobeAnalyticsAdapter>

    companion object
}
