/*
 * A slider form field that turns a JGOSliderBoxModel spec into nine node attributes: thumb radius,
 * track height, three colours, minimum and maximum value, steps and orientation. It answers
 * attribute lookups by key and sizes its content from the thumb. Thumb radius and track height
 * replace a missing or "auto" model with fixed defaults of 10 and 4 before binding. filterValue
 * combines an entered string with the cached minimum and maximum through helper calls and returns
 * a string.
 */
package com.calreren.sdk.box;

import com.google.android.gms.wearable.internal.f0_2;
import com.google.android.gms.wearable.internal.h0_2;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.network.models.JGOSliderBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.JGOSliderViewModel;
import com.calreren.sdk.ui.SliderBinding;
import java.util.Objects;
import app.serialization.ValueModel;

public final class SliderBox extends FormFieldBox2 implements JGOSliderViewModel {
    public final NodeAttribute thumbRadius;
    public final NodeAttribute trackHeight;
    public final NodeAttribute thumbColor;
    public final NodeAttribute minTrackColor;
    public final NodeAttribute maxTrackColor;
    public final NodeAttribute minValue;
    public final NodeAttribute maxValue;
    public final NodeAttribute steps;
    public final NodeAttribute orientation;

    public SliderBox(BoxParameters args) {
        super(args);
        // The spec must be a JGOSliderBoxModel; any other model type fails this cast.
        JGOSliderBoxModel spec = (JGOSliderBoxModel) args.spec;

        // A missing or "auto" value falls back to the default thumb radius
        ValueModel thumbRadiusModel = spec.thumbRadius;
        if (thumbRadiusModel != null && Objects.equals(thumbRadiusModel.value, "auto")) {
            thumbRadiusModel = null;
        }
        if (thumbRadiusModel == null) {
            thumbRadiusModel = new ValueModel(10.0F);
        }
        ValueResolver unclampedFloatType = NumericTypes.finiteFloatType;
        // Thumb radius goes through Box.bindAttr rather than createAttr, so unlike track height it
        // gets no explicit fallback value.
        thumbRadius = Box.bindAttr(this, thumbRadiusModel, JGONodeAttributeKey.SLIDERBOX_THUMB_RADIUS, unclampedFloatType);

        // A missing or "auto" value falls back to the default track height
        ValueModel trackHeightModel = spec.trackHeight;
        if (trackHeightModel != null && Objects.equals(trackHeightModel.value, "auto")) {
            trackHeightModel = null;
        }
        if (trackHeightModel == null) {
            trackHeightModel = new ValueModel(4.0F);
        }
        // createAttr takes the model, key, value type and a fallback value; here the fallback is
        // finiteFloatType's default.
        trackHeight = createAttr(trackHeightModel, JGONodeAttributeKey.SLIDERBOX_TRACK_HEIGHT, unclampedFloatType, unclampedFloatType.defaultValue());

        h0_2 colorType = h0_2.c;
        // The three colour attributes share the h0_2.c value type and pass null as their fallback.
        thumbColor = createAttr(spec.thumbColor, JGONodeAttributeKey.SLIDERBOX_THUMB_COLOR, colorType, null);
        minTrackColor = createAttr(spec.minimumTrackColor, JGONodeAttributeKey.SLIDERBOX_MIN_TRACK_COLOR, colorType, null);
        maxTrackColor = createAttr(spec.maximumTrackColor, JGONodeAttributeKey.SLIDERBOX_MAX_TRACK_COLOR, colorType, null);

        ValueResolver finiteFloatType = NumericTypes.finiteFloatType;
        // minValue, like thumb radius, is bound through Box.bindAttr without a fallback, while
        // maxValue falls back to the finite-float default.
        minValue = Box.bindAttr(this, spec.minimumValue, JGONodeAttributeKey.SLIDERBOX_MIN_VALUE, finiteFloatType);
        maxValue = createAttr(spec.maximumValue, JGONodeAttributeKey.SLIDERBOX_MAX_VALUE, finiteFloatType, finiteFloatType.defaultValue());

        f0_2 stepsType = f0_2.c;
        // Steps fall back to whatever stepsType.i() returns.
        steps = createAttr(spec.steps, JGONodeAttributeKey.SLIDERBOX_STEPS, stepsType, stepsType.i());
        orientation = createAttr(spec.orientation, JGONodeAttributeKey.BOX_ORIENTATION, colorType, null);
    }

    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener view) {
        // The view must be a SliderBinding, or the cast throws ClassCastException before any
        // binding happens.
        SliderBinding binding = (SliderBinding) view;
        BoxViewBinder.bind(this, binding);
    }

    @Override
    public final float getContentHeight(JGOContentSize size, ParseStack context) {
        // A radius of 10 gives a content height of 20, so the thumb's full diameter fits.
        return ((Number) thumbRadius.evaluate(context)).floatValue() * 2;
    }

    @Override
    public final float getContentWidth(JGOContentSize size, ParseStack context) {
        // Width matches height, so the content area is square: 20 by 20 for the default radius.
        return ((Number) thumbRadius.evaluate(context)).floatValue() * 2;
    }

    @Override
    public final String filterValue(String value) {
        // When the first helper returns null for the string, the cached minimum value is used in
        // its place.
        Float currentVal = coil.a_2.J(value);
        NodeAttribute minValue = this.minValue;
        // The chosen number, the minimum and the maximum, each read with cachedOrEval, go to a
        // three-argument helper, and that helper's result is converted back with toString.
        return coil.a_2.S(com.ibm.icu.impl.w0_2.G(currentVal != null ? currentVal.floatValue() : ((Number) minValue.cachedOrEval()).floatValue(),
                ((Number) minValue.cachedOrEval()).floatValue(), ((Number) maxValue.cachedOrEval()).floatValue())).toString();
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        NodeAttribute attribute;
        switch (attrKey) {
            case SLIDERBOX_THUMB_RADIUS:
                attribute = thumbRadius;
                break;
            case SLIDERBOX_THUMB_COLOR:
                attribute = thumbColor;
                break;
            case SLIDERBOX_TRACK_HEIGHT:
                attribute = trackHeight;
                break;
            case SLIDERBOX_MIN_TRACK_COLOR:
                attribute = minTrackColor;
                break;
            case SLIDERBOX_MAX_TRACK_COLOR:
                attribute = maxTrackColor;
                break;
            case SLIDERBOX_MIN_VALUE:
                attribute = minValue;
                break;
            case SLIDERBOX_MAX_VALUE:
                attribute = maxValue;
                break;
            case SLIDERBOX_STEPS:
                attribute = steps;
                break;
            case BOX_ORIENTATION:
                attribute = orientation;
                break;
            default:
                attribute = super.findAttribute(attrKey);
                break;
        }
        return attribute;
    }
}
