package com.calreren.sdk.network

import android.content.Context
import com.appmattus.certificatetransparency.BasicAndroidCTLogger
import com.appmattus.certificatetransparency.CTInterceptorBuilder
import com.appmattus.certificatetransparency.cache.AndroidDiskCache
import com.appmattus.certificatetransparency.loglist.LogListDataSourceFactory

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
        // The application context keeps the long-lived cache from holding an Activity. The cache
        // goes to the log list source only: the builder refuses a disk cache beside its own source.
        val diskCache = AndroidDiskCache(context.applicationContext)

        builder.logListDataSource {
            // Lookups try memory, then disk when present, then the network source; the result is
            // parsed, and concurrent requests share one fetch (the library's chain; the network
            // source is this SDK's own log list, served as the zip the library reads).
            LogListDataSourceFactory.createDataSource(LogListZipService(LogListDataSource()), diskCache)
        }
    }
}
