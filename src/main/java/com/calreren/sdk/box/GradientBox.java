/*
 * Base for boxes drawn as a two-color gradient. The constructor reads the gradient model from the
 * box parameters and builds four attributes, start and end color and start and end opacity, each
 * tied to its own attribute key. findAttribute routes those four keys to these fields and hands
 * every other key to Box. getTheme evaluates both colors to choose black or white. Both opacity
 * attributes share one resolver bounded by 0.0 and 1.0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.network.models.JGOBaseGradientBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.NamedColors;

public abstract class GradientBox extends Box {
    public static final BoxNoop Companion = new BoxNoop();

    public static final ValueResolver DEFAULT_OPACITY_ATTR;

    public final NodeAttribute startColor;

    public final NodeAttribute startOpacity;

    public final NodeAttribute endColor;

    public final NodeAttribute endOpacity;

    public GradientBox(BoxParameters params) {
        super(params);
        // params.spec must be a JGOBaseGradientBoxModel, or this cast throws ClassCastException
        // before any attribute is built.
        JGOBaseGradientBoxModel spec = (JGOBaseGradientBoxModel) params.spec;
        com.google.android.gms.wearable.internal.h0_2 colorResolver = com.google.android.gms.wearable.internal.h0_2.c;
        // Both colors go through the same color resolver, with "#ffffff" as the start fallback and
        // "#000000" as the end fallback.
        this.startColor = createAttr(spec.gradientStartColor, JGONodeAttributeKey.GRADIENTBOX_START_COLOR, colorResolver, "#ffffff");
        ValueResolver opacityResolver = DEFAULT_OPACITY_ATTR;
        // Start opacity is bound through Box.bindAttr with no fallback argument, while end opacity
        // takes its fallback from the resolver's own defaultValue().
        this.startOpacity = Box.bindAttr(this, spec.gradientStartOpacity, JGONodeAttributeKey.GRADIENTBOX_START_OPACITY, opacityResolver);
        this.endColor = createAttr(spec.gradientEndColor, JGONodeAttributeKey.GRADIENTBOX_END_COLOR, colorResolver, "#000000");
        this.endOpacity = createAttr(spec.gradientEndOpacity, JGONodeAttributeKey.GRADIENTBOX_END_OPACITY, opacityResolver, opacityResolver.defaultValue());
    }

    @Override
    public final boolean isNotBlankLink() {
        return true;
    }

    // Picks black or white depending on the average lightness of the gradient's two colors.
    @Override
    public final HexColor getTheme(ParseStack parseStack) {
        HexColor start = ColorParser.parse((String) this.startColor.evaluate(parseStack));
        float startLightness = (start == null ? NamedColors.WHITE : start).lightness();
        HexColor end = ColorParser.parse((String) this.endColor.evaluate(parseStack));
        float endLightness = (end == null ? NamedColors.BLACK : end).lightness();
        // Example: lightness 0.9 and 0.3 average to 0.6, which is above 0.5, so the result is
        // BLACK. An average of exactly 0.5 is not greater and gives WHITE. An unparsable start
        // counts with WHITE's lightness and an unparsable end with BLACK's.
        return (startLightness + endLightness) / (float) 2 > 0.5F ? NamedColors.BLACK : NamedColors.WHITE;
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        NodeAttribute attribute;
        // Only the four gradient keys resolve to this class's fields; every other key falls
        // through to the superclass lookup.
        switch (attrKey) {
            case GRADIENTBOX_START_COLOR:
                attribute = this.startColor;
                break;
            case GRADIENTBOX_START_OPACITY:
                attribute = this.startOpacity;
                break;
            case GRADIENTBOX_END_COLOR:
                attribute = this.endColor;
                break;
            case GRADIENTBOX_END_OPACITY:
                attribute = this.endOpacity;
                break;
            default:
                attribute = super.findAttribute(attrKey);
                break;
        }

        return attribute;
    }

    static {
        // Opacity values are bounded by 0.0 and 1.0, and 1.0 is passed as the third argument.
        Double min = 0.0;
        Double max = 1.0;
        DEFAULT_OPACITY_ATTR = NumericTypes.doubleWithinRange(min, max, 1.0);
    }
}
