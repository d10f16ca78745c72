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

    /** Companion.parse: the data URI in uri, or null when it is not one. */
    public static DataUri parseDataUri(String uri) {
        return Companion.parse(uri);
    }

    /** The decoded payload (data). */
    public byte[] getBytes() {
        return this.data;
    }

    /** The media type (mime); text/plain when the URI names none. */
    public String getMimeType() {
        return this.mime;
    }
}
