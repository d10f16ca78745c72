package com.calreren.sdk.integration.igt;

import java.util.Objects;

/**
 * What an IGT reader's NFC tag tells: the reader's device id, the tag id and the BLE service id
 * to connect on. IGTConnectionController keys the connection by "deviceId-tagId" and starts
 * Bluetooth on serviceId.
 */
public final class IGTNDEFModel {
    public final String deviceId;
    public final String tagId;
    public final String serviceId;

    public IGTNDEFModel(String deviceId, String tagId, String serviceId) {
        this.deviceId = deviceId;
        this.tagId = tagId;
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IGTNDEFModel)) {
            return false;
        }
        IGTNDEFModel other = (IGTNDEFModel) o;
        return Objects.equals(deviceId, other.deviceId) && Objects.equals(tagId, other.tagId)
                && Objects.equals(serviceId, other.serviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, tagId, serviceId);
    }

    @Override
    public String toString() {
        return "IGTNDEFModel(deviceId=" + deviceId + ", tagId=" + tagId + ", serviceId=" + serviceId + ")";
    }
}
