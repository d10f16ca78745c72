/*
 * Prepares HTTP client settings at construction. It removes the files-directory volley folder,
 * sets up a disk cache under the cache directory, and builds a certificate transparency
 * interceptor configured by CertificateTransparencyConfigurer. createClient then builds an
 * OkHttpClient from these settings. It must run after the interceptor is assigned, since it reads
 * that field.
 */
package com.calreren.sdk.network;

import android.app.Application;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements NetworkCallback {
    public final Cache cache;
    public final Interceptor interceptor;

    public OkHttpClientFactory(Application appContext) {
        // Deletes the volley folder under the app files directory
        File cacheFolder = new File(appContext.getFilesDir().toString() + "/volley");
        ua.j_2.I2(cacheFolder);

        File okhttpCacheFolder = new File(appContext.getCacheDir().toString() + "/okhttp3");
        // 104,857,600 bytes is 100 MiB, the most this cache may hold on disk.
        cache = new Cache(okhttpCacheFolder, 104_857_600L);

        // certificateTransparencyInterceptor { } is Kotlin-only (synthetic): the same steps by hand.
        CTInterceptorBuilder ctBuilder = new CTInterceptorBuilder();
        new CertificateTransparencyConfigurer(appContext).invoke(ctBuilder);
        this.interceptor = ctBuilder.build();

        // The client built here is discarded, and createClient uses its argument rather than the
        // cache field.
        createClient(null);
    }

    public final OkHttpClient createClient(Cache cache) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        Dispatcher dispatcher = new Dispatcher();
        // At most 12 concurrent requests go to one host; further ones wait in the dispatcher's
        // queue.
        dispatcher.setMaxRequestsPerHost(12);
        builder.dispatcher(dispatcher);
        builder.followRedirects(true);
        // As a network interceptor, it runs on each request actually sent over a connection,
        // including each redirect hop.
        builder.addNetworkInterceptor(this.interceptor);
        return builder.build();
    }
}
