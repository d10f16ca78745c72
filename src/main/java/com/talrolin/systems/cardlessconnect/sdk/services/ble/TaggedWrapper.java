package com.talrolin.systems.cardlessconnect.sdk.services.ble;

import java.util.ArrayList;

/**
 * The list holder (kind 25) that BleConnection keeps and BleGattCallback collects a reader frame
 * in: app.wrap.TaggedWrapper's list form, whose file stays out of the build (see the README).
 */
final class TaggedWrapper {
    public final Object target;

    TaggedWrapper(int kind) {
        this.target = new ArrayList<Byte>(300);
    }
}
