/*
 * Receives scroll positions in pixels from a flow and turns each into a dp offset on the box
 * behind the view state. emit converts the value to an int and passes it on. collectPosition
 * divides by the screen density and writes the result to scrollY for mode 0 or scrollX otherwise.
 * It then mirrors the offset into the view state and notifies the box.
 */
package com.calreren.sdk.ui.compose;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.ui.SceneMarker;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

public final class ScrollPositionCollector implements FlowCollector {
    public final int mode;
    public final AbstractPositionViewState viewState;
    public final Density density;

    public ScrollPositionCollector(AbstractPositionViewState viewState, Density density, int mode) {
        this.mode = mode;
        this.viewState = viewState;
        this.density = density;
    }

    // Writes the scrolled position (converted to dp) into the box's scroll attribute selected by mode.
    public final Object collectPosition(int position, Continuation continuation) {
        Unit done = Unit.INSTANCE;
        int mode = this.mode;
        Density density = this.density;
        ComposeViewState state = viewState;
        switch (mode) {
            case 0:
                {
                    // The view model must be both a SceneMarker and a Box, or a ClassCastException
                    // is thrown at one of the two casts.
                    SceneMarker marker = (SceneMarker) state.viewModel;
                    // For example, position 300 with density 2.0 gives 150.0 dp. The int is
                    // widened, so the division is done in float.
                    float offset = position / density.getDensity();
                    Box box = (Box) marker;
                    NodeAttribute.set(box.scrollY, offset, false, true, 2);
                    // The view state takes the position too (the bind does not run for this
                    // write), so a later action that sets the box's earlier offset still scrolls.
                    viewState.getScrollOffsetY().setValue(offset);
                    // This runs after both writes, so the attribute and the view state already
                    // hold the new offset when it does.
                    box.notifyChanged();
                    return done;
                }
            // Any mode other than 0, not just 1, selects the horizontal axis.
            default:
                {
                    SceneMarker marker = (SceneMarker) state.viewModel;
                    float offset = position / density.getDensity();
                    Box box = (Box) marker;
                    NodeAttribute.set(box.scrollX, offset, false, true, 2);
                    viewState.getScrollOffsetX().setValue(offset);
                    box.notifyChanged();
                    return done;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit done = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    // intValue truncates, so 299.7 becomes 299. collectPosition never suspends, so
                    // its result is dropped and Unit is returned.
                    collectPosition(((Number) value).intValue(), continuation);
                    return done;
                }
            default:
                {
                    collectPosition(((Number) value).intValue(), continuation);
                    return done;
                }
        }
    }
}
