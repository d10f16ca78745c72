package com.calreren.sdk.ui.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

/**
 * Moves a ScrollState to offsets received from a flow. Each offset is an absolute target, not a
 * delta.
 */
public final class ScrollDeltaCollector implements FlowCollector {
    public final int mode;
    public final ScrollState scrollState;
    public final Density density;

    public ScrollDeltaCollector(ScrollState scrollState, Density density, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
        this.density = density;
    }

    // Scrolls by the distance between the requested dp offset and the current scroll position.
    public final Object scrollTo(float offset, Continuation continuation) {
        Object done = Unit.INSTANCE;
        int mode = this.mode;
        ScrollState scrollState = this.scrollState;
        Density density = this.density;
        float distance = offset * density.getDensity() - scrollState.getValue();
        // The echo of the user's own scroll (ScrollPositionCollector) is under a pixel: scrolling
        // by it would stop that scroll, so it is left.
        if (Math.round(distance) == 0) {
            return done;
        }
        switch (mode) {
            case 0:
                {
                    // The distance is target minus current. Example: if dpToPx(offset) is 300 and
                    // scrollState.getValue() is 120, it scrolls by 180. A smaller target gives a negative
                    // distance and scrolls back.
                    Object result = ScrollExtensionsKt.scrollBy(scrollState, distance, continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any
                    // other result means the scroll completed.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : done;
                }
            default:
                {
                    Object result = ScrollExtensionsKt.scrollBy(scrollState, distance, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : done;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return scrollTo(((Number) value).floatValue(), continuation);
            default:
                return scrollTo(((Number) value).floatValue(), continuation);
        }
    }
}
