package com.calreren.sdk.util;

import java.util.Collection;

public final class DataUri {

    public static final DataUriParser Companion = new DataUriParser();
    /**
     * The only encoding name listed here is "base64".
     */
    public static final Collection encodings = (Collection)org.slf4j.helpers.c_2.Q("base64");

    public final String mime;

    public final String encoding;

    public final byte[] data;

    /**
     * All three fields are stored as given, with no checks and no copying of data.
     */
    public DataUri(final String mime, final String encoding, final byte[] data){
        this.mime = mime;
        this.encoding = encoding;
        this.data = data;
    }
}
