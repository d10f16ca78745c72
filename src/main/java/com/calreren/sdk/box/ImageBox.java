/*
 * Image box that adds user-adjustable zoom and pan attributes on top of ImageBox2 and keeps them
 * in saved instance state. User gestures arrive through onPanZoom and restored state through
 * restoreInstanceState. Both go through applyViewState, which writes all three attributes and then
 * saves, so the saved state follows the latest pan and zoom. findAttribute exposes the three new
 * keys and defers every other key to the superclass.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.TraySceneBox;
import com.calreren.sdk.ui.UiHoverable;

public final class ImageBox extends ImageBox2 implements TraySceneBox, RestorableBox {
    /**
     * Set once a saved state has been restored; nothing in this class clears it.
     */
    public boolean zoomed;
    public final NodeAttribute zoom;
    public final NodeAttribute panX;
    public final NodeAttribute panY;

    public ImageBox(BoxParameters boxParameters) {
        super(boxParameters);
        JGONodeAttributeKey zoomKey = JGONodeAttributeKey.IMAGEBOX_ZOOM;
        ValueResolver.Companion.getClass();
        // Zoom starts at 1 under the unsigned float type. The pans start at 0 and use the finite
        // float type.
        this.zoom = coil.a_2.B(this, zoomKey, NumericTypes.uFloatType, Float.valueOf(1.0f));
        JGONodeAttributeKey panXKey = JGONodeAttributeKey.IMAGEBOX_PAN_X;
        ValueResolver finiteFloatType = NumericTypes.finiteFloatType;
        Float zero = Float.valueOf(0.0f);
        this.panX = coil.a_2.B(this, panXKey, finiteFloatType, zero);
        this.panY = coil.a_2.B(this, JGONodeAttributeKey.IMAGEBOX_PAN_Y, finiteFloatType, zero);
    }

    @Override
    public final BoxInstanceState createInstanceState() {
        // Saved in the order pan x, pan y, zoom, which restoreInstanceState reads back as x, y,
        // zoom.
        return new JGOZoomableImageBoxState(((Number) this.panX.getCachedOrEval()).floatValue(), ((Number) this.panY.getCachedOrEval()).floatValue(), ((Number) this.zoom.getCachedOrEval()).floatValue());
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        // The view must be a UiHoverable, or the cast throws.
        UiHoverable uiHoverable = (UiHoverable) lifecycleListener;
        ua.l_2.M(uiHoverable, "view");
        BoxViewBinder.bind(this, uiHoverable);
    }

    @Override
    public final void restoreInstanceState(BoxInstanceState boxInstanceState) {
        // Any other state type is ignored and leaves zoomed unchanged.
        if (boxInstanceState instanceof JGOZoomableImageBoxState) {
            JGOZoomableImageBoxState state = (JGOZoomableImageBoxState) boxInstanceState;
            applyViewState(state.x, state.y, state.zoom);
            this.zoomed = true;
        }
    }

    /** The zoomable image layer reports a pan or zoom by the user. */
    @Override
    public final void onPanZoom(float offsetX, float offsetY, float zoom) {
        applyViewState(offsetX, offsetY, zoom);
    }

    public final void applyViewState(float x, float y, float zoom) {
        NodeAttribute nodeAttribute = this.panX;
        Float viewState = Float.valueOf(x);
        // All three attributes are written with the same flags before saveInstanceState runs, so
        // the save sees the new pan and zoom together.
        NodeAttribute.setValueWithFlags$default(nodeAttribute, viewState, false, true, 2);
        NodeAttribute.setValueWithFlags$default(this.panY, Float.valueOf(y), false, true, 2);
        NodeAttribute.setValueWithFlags$default(this.zoom, Float.valueOf(zoom), false, true, 2);
        saveInstanceState();
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        switch (attrKey) {
            case IMAGEBOX_ZOOM:
                return this.zoom;
            case IMAGEBOX_PAN_X:
                return this.panX;
            case IMAGEBOX_PAN_Y:
                return this.panY;
            default:
                return super.findAttribute(attrKey);
        }
    }
}
