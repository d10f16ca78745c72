package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.HexColor;

/**
 * A box's look: opacity (0 to 1, default 1), background and foreground colours (colour strings,
 * unset by default) and elevation (0 or more, default 0).
 */
public final class BackgroundAttributes implements AttributeSource {
    public final Box box;
    public final NodeAttribute opacity;
    public final NodeAttribute bgColor;
    public final NodeAttribute fgColor;
    public final NodeAttribute elevation;
    /**
     * The colour laid over the box while it is pressed (parsed by the pressable/scroll binding into
     * a HexColor). The box model carries no value for it, so it stays transparent until an action
     * sets it (SET_LAYER_PROPERTY).
     */
    public final NodeAttribute overlayColor;

    public BackgroundAttributes(Box box, JGOAbstractBoxModel spec) {
        ua.l_2.M(box, "box");
        ua.l_2.M(spec, "spec");
        this.box = box;
        this.opacity = coil.a_2.v(box, spec.opacity, JGONodeAttributeKey.BOX_OPACITY,
                NumericTypes.doubleWithinRange(0.0, 1.0, 1.0), 1.0);
        this.bgColor = coil.a_2.v(box, spec.bgColor, JGONodeAttributeKey.BOX_BG_COLOR,
                com.google.android.gms.wearable.internal.h0_2.c, null);
        this.fgColor = coil.a_2.v(box, spec.fgColor, JGONodeAttributeKey.BOX_FG_COLOR,
                com.google.android.gms.wearable.internal.h0_2.c, null);
        this.elevation = coil.a_2.v(box, spec.elevation, JGONodeAttributeKey.BOX_ELEVATION,
                NumericTypes.uFloatType, 0.0F);
        this.overlayColor = coil.a_2.v(box, null, JGONodeAttributeKey.BOX_OVERLAY_COLOR,
                com.google.android.gms.wearable.internal.h0_2.c, com.calreren.sdk.util.NamedColors.TRANSPARENT);
    }

    /** The background colour, or null when it is unset or not a colour. */
    public final HexColor resolveBgColor(ParseStack context) {
        return ColorParser.parse((String) this.bgColor.evaluate(context));
    }

    /** The foreground colour, or null when it is unset or not a colour. */
    public final HexColor resolveFgColor(ParseStack context) {
        return ColorParser.parse((String) this.fgColor.evaluate(context));
    }

    /** The background colour (operator form, e.g. attributes[context] in Kotlin). */
    public final HexColor get(ParseStack context) {
        return resolveBgColor(context);
    }

    /**
     * The colour of the box's content: its own foreground colour (or the first one set among its
     * children), else the colour that contrasts with its background.
     */
    public final HexColor resolveColor(ParseStack context) {
        HexColor color = ColorResolver.findColor(this.box, context);
        return color != null ? color : this.box.getTheme(context);
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        switch (attrKey) {
            case BOX_OPACITY:
                return this.opacity;
            case BOX_BG_COLOR:
                return this.bgColor;
            case BOX_FG_COLOR:
                return this.fgColor;
            case BOX_ELEVATION:
                return this.elevation;
            case BOX_OVERLAY_COLOR:
                return this.overlayColor;
            default:
                return null;
        }
    }
}
