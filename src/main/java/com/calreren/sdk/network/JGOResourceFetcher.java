/*
 * Serves an image to the Coil image loader from bytes already held in a DataUri, with no network
 * access.
 */
package com.calreren.sdk.network;

import android.content.Context;

import coil.decode.DataSource;
import coil.fetch.Fetcher;
import coil.fetch.SourceResult;

import com.calreren.sdk.util.DataUri;

import kotlin.coroutines.Continuation;

public final class JGOResourceFetcher implements Fetcher {
    public final Context context;
    public final DataUri source;

    public JGOResourceFetcher(
        Context context,
        DataUri source
    ) {
        this.context = context;
        this.source = source;
    }

    @Override
    public Object fetch(Continuation continuation) {
        okio.Buffer byteBuffer = new okio.Buffer();
        byteBuffer.write(this.source.data);
        DataSource dataSource = DataSource.MEMORY;
        return new SourceResult(coil.decode.ImageSources.create(byteBuffer, context), source.mime, dataSource);
    }
}
