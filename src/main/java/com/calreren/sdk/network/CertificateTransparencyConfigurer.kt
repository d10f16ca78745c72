package com.calreren.sdk.network

import android.content.Context
import com.babylon.certificatetransparency.BasicAndroidCTLogger
import com.babylon.certificatetransparency.CTInterceptorBuilder
import com.babylon.certificatetransparency.cache.AndroidDiskCache
import com.babylon.certificatetransparency.datasource.DataSource
import com.babylon.certificatetransparency.internal.loglist.LogListDataSourceFactory
import com.babylon.certificatetransparency.internal.loglist.parser.RawLogListToLogListResultTransformer
import com.babylon.certificatetransparency.loglist.RawLogListResult

class CertificateTransparencyConfigurer(
    private val context: Context
) : (CTInterceptorBuilder) -> Unit {

    override fun invoke(builder: CTInterceptorBuilder) {
        // Only hosts matching these patterns get certificate transparency checks.
        with(builder) {
            +"sdkvendor.example"
            +"*.sdkvendor.example"
            +"*.amazonaws.com"
        }

        builder.logger = BasicAndroidCTLogger(false)
        // The application context keeps the long-lived cache from holding an Activity.
        builder.diskCache = AndroidDiskCache(context.applicationContext)

        builder.logListDataSource {
            val transformer = RawLogListToLogListResultTransformer()
            val cache = LogListDataSourceFactory.InMemoryCache()

            // Put the disk cache behind the in-memory cache when one is configured
            val rawSource: DataSource<RawLogListResult> =
                builder.diskCache?.let { diskCache ->
                    cache.compose(diskCache)
                } ?: cache

            // Lookups try memory, then disk when present, then the network source; the result is
            // parsed, and concurrent requests share one fetch.
            rawSource
                .compose(JGOCertificateTransparency.JGOLogListDataSource())
                .oneWayTransform(transformer::transform)
                .reuseInflight()
        }
    }
}
