/*
 * Creates a JGOResourceFetcher for a Uri whose string form DataUri.Companion can parse. For any
 * other Uri it returns null, which tells Coil that this factory does not handle it.
 */
package com.calreren.sdk.network;

import android.net.Uri;

import coil.ImageLoader;
import coil.fetch.Fetcher;
import coil.request.Options;

import com.calreren.sdk.util.DataUri;
import com.calreren.sdk.util.DataUriParser;

public final class JGOResourceFetcherFactory implements Fetcher.Factory<Uri> {
    @Override
    public final Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
        final Uri uri = data;
        DataUriParser parser = DataUri.Companion;
        DataUri dataUri = parser.parse(uri.toString());
        return dataUri != null ? new JGOResourceFetcher(options.getContext(), dataUri) : null;
    }
}
