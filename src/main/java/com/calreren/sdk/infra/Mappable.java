package com.calreren.sdk.infra;

public interface Mappable {
    /**
     * Returns a new container with transform applied to each value.
     */
    Mappable transform(final va.c_2 transform);
}
