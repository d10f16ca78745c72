package com.calreren.sdk.ui;

/** MessageQueue's companion; it holds nothing. */
public final class MessageQueueCompanion {
}
