/*
 * Treats a scene id as valid only when it is non-null and its value is not "-1".
 */
package com.calreren.sdk.box;

public final class ValueCheckKt {
    public static final boolean isValid(SceneId sceneId) {
        if (sceneId == null) {
            return false;
        }
        return !ua.l_2.C(sceneId.value, "-1");
    }
}
