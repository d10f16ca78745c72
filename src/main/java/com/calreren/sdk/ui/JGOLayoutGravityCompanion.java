/*
 * Maps a position ParamType onto a JGOLayoutGravity: Top and Left give START, CenterPosition and
 * MiddleType give MIDDLE, Right and Bottom give END.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.params.BottomPosition;
import com.calreren.sdk.box.params.CenterPosition;
import com.calreren.sdk.box.params.LeftType;
import com.calreren.sdk.box.params.MiddleType;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.RightType;
import com.calreren.sdk.box.params.TopType;

import kotlin.jvm.internal.Intrinsics;

public final class JGOLayoutGravityCompanion {
    public static JGOLayoutGravity toLayoutGravity(ParamType param) {
        if (Intrinsics.areEqual(param, TopType.INSTANCE) || Intrinsics.areEqual(param, LeftType.INSTANCE)) {
            return JGOLayoutGravity.START;
        }
        if (Intrinsics.areEqual(param, CenterPosition.INSTANCE) || Intrinsics.areEqual(param, MiddleType.INSTANCE)) {
            return JGOLayoutGravity.MIDDLE;
        }
        if (Intrinsics.areEqual(param, RightType.INSTANCE) || Intrinsics.areEqual(param, BottomPosition.INSTANCE)) {
            return JGOLayoutGravity.END;
        }
        // Any other parameter, including null since areEqual tolerates null, falls back to START,
        // so the method never returns null.
        return JGOLayoutGravity.START;
    }
}
