package com.calreren.sdk.infra;

/**
 * Debug message of DeviceUuidProvider.generateUuid: the id it produced.
 */
public final class JGOUuid$generateUuid$1$1 implements kotlin.jvm.functions.Function0<String> {
    public final String uuid;

    public JGOUuid$generateUuid$1$1(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String invoke() {
        return "Generated device uuid: " + uuid;
    }
}
