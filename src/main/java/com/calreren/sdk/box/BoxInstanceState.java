/*
 * Abstract serializable base for per-box instance state; the serializer is created lazily in
 * publication mode, and neither constructor stores anything.
 */
package com.calreren.sdk.box;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public abstract class BoxInstanceState {
    public static final JGOBoxInstanceState$Companion Companion = new JGOBoxInstanceState$Companion();
    public static final kotlin.Lazy serializerLazy = kotlin.a_2.b(LazyThreadSafetyMode.PUBLICATION, JGOBoxInstanceState$Companion$1.INSTANCE);

    public BoxInstanceState(int seen) {
    }

    public BoxInstanceState() {
    }
}
