/*
 * Builds the log line for starting Bluetooth from NFC tag data, reading the model only when invoke
 * runs.
 */
package com.calreren.sdk.integration.igt;

import kotlin.jvm.functions.Function0;

/** Log message of IGTConnectionController.startBluetooth with NFC tag data. */
final class IGTConnection$startBluetooth$2 implements Function0<String> {
    private final IGTNDEFModel model;

    IGTConnection$startBluetooth$2(IGTNDEFModel model) {
        this.model = model;
    }

    @Override
    public String invoke() {
        // The model's toString also lists the service id, so it appears twice.
        return "Starting Bluetooth on service id " + model.serviceId + " from NFC tag " + model;
    }
}
