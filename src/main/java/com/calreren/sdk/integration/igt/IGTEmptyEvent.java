/*
 * Event with no fields, shared through the single INSTANCE constant.
 */
package com.calreren.sdk.integration.igt;

public final class IGTEmptyEvent implements IGTEvent {
    public static final IGTEmptyEvent INSTANCE = new IGTEmptyEvent();
}
