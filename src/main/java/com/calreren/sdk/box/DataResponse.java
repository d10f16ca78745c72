package com.calreren.sdk.box;

import java.util.Objects;

/** Navigation outcome of a data lookup: the data string found for the key (null when none). */
public final class DataResponse extends WebNavigation {
    public final String data;

    public DataResponse(String data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DataResponse && Objects.equals(data, ((DataResponse) o).data));
    }

    @Override
    public final int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "DataResponse(data=" + data + ")";
    }
}
