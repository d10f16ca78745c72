package com.calreren.sdk.actiondata;

/**
 * Debug message of SseAction when the channel name is missing or blank.
 */
public final class JGOADSSE$perform$2 implements kotlin.jvm.functions.Function0<String> {
    public static final JGOADSSE$perform$2 INSTANCE = new JGOADSSE$perform$2();

    private JGOADSSE$perform$2() {
    }

    @Override
    public String invoke() {
        return "Missing SSE channel name";
    }
}
