package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** Log message of IGTConnectionController.trigger (the events' toString hides PINs). */
final class IGTConnection$trigger$1 implements Function0<String> {
    private final IGTEvent event;

    IGTConnection$trigger$1(IGTEvent event) {
        this.event = event;
    }

    @Override
    public String invoke() {
        return "Triggering " + event;
    }
}
