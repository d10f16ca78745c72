/*
 * Builds and holds the layout attributes of one box from its model spec and answers lookups by
 * attribute key. The constructor first turns the spec's left, top, width and height into intrinsic
 * attributes. It then derives the bound attributes x, y, width and height from those through
 * growAttribute, and last creates six constraint attributes that take no input from the spec.
 * resolveAttribute turns a width or height value into an attribute built from an optional spec and
 * a fallback number, and defaultValue supplies that value when the model gives none. getAttribute
 * maps each key back to the field built for it.
 */
package com.calreren.sdk.box.params;

import app.serialization.ValueModel;
import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.DiameterResolver;
import com.calreren.sdk.box.FloatAttributeEvaluator;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

public final class BoxAttributeResolver implements AttributeSource {
    public final NodeAttribute height;
    public final NodeAttribute x;
    public final NodeAttribute y;
    public final NodeAttribute width;
    /**
     * The box every attribute here is created for; growAttribute reads its parent to choose the
     * spec of each bound attribute.
     */
    public final Box box;
    public final NodeAttribute extentX;
    public final NodeAttribute extentY;
    public final NodeAttribute innerHeight;
    public final NodeAttribute innerWidth;
    public final NodeAttribute intrinsicHeight;
    public final NodeAttribute intrinsicLeft;
    public final NodeAttribute intrinsicTop;
    public final NodeAttribute intrinsicWidth;
    public final NodeAttribute outerHeight;
    public final NodeAttribute outerWidth;
    /** x and y (left and top bounds), whose specs carry the horizontal and vertical alignment. */
    public final NodeAttribute horizontal;
    /**
     * Same object as y, just as horizontal is the same object as x.
     */
    public final NodeAttribute vertical;

    public BoxAttributeResolver(Box box, JGOAbstractBoxModel spec) {
        ua.l_2.M(box, "box");
        ua.l_2.M(spec, "spec");
        this.box = box;
        // Left and top come straight from spec.left and spec.top with the finite float type, while
        // width and height below go through resolveAttribute instead.
        JGONodeAttributeKey jgoNodeAttributeKey = JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT;
        ValueResolver.Companion.getClass();
        ValueResolver finiteFloatType = NumericTypes.finiteFloatType;
        this.intrinsicLeft = coil.a_2.z(box, spec.left, jgoNodeAttributeKey, finiteFloatType, com.bugsnag.android.j1_2.d);
        JGONodeAttributeKey jgoNodeAttributeKey2 = JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP;
        this.intrinsicTop = coil.a_2.z(box, spec.top, jgoNodeAttributeKey2, finiteFloatType, com.google.android.gms.wearable.internal.f_2.c);
        // A missing width model and a model with a null value both fall back to defaultValue, so a
        // text box gets "auto" and a plain box gets the integer 0.
        ValueModel widthModel = spec.width;
        Object value = widthModel == null ? null : widthModel.value;
        if (value == null) {
            value = defaultValue();
        }
        this.intrinsicWidth = resolveAttribute(box, value, JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH, com.google.android.gms.wearable.internal.h_2.d);
        ValueModel heightModel = spec.height;
        Object value2 = heightModel == null ? null : heightModel.value;
        if (value2 == null) {
            value2 = defaultValue();
        }
        this.intrinsicHeight = resolveAttribute(box, value2, JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT, coil.a_2.j);
        // The bound attributes must be built after the intrinsic ones, because growAttribute reads
        // the expression of the intrinsic attribute passed to it.
        this.x = growAttribute(JGONodeAttributeKey.BOX_BOUNDS_LEFT, this.intrinsicLeft);
        this.y = growAttribute(JGONodeAttributeKey.BOX_BOUNDS_TOP, this.intrinsicTop);
        // horizontal and vertical alias x and y, and getAttribute reaches them only through the
        // LEFT and TOP keys.
        this.horizontal = this.x;
        this.vertical = this.y;
        this.width = growAttribute(JGONodeAttributeKey.BOX_BOUNDS_WIDTH, this.intrinsicWidth);
        this.height = growAttribute(JGONodeAttributeKey.BOX_BOUNDS_HEIGHT, this.intrinsicHeight);
        // All six constraint attributes use the unsigned float type and take no value from the
        // spec.
        ValueResolver uFloatType = NumericTypes.uFloatType;
        this.innerWidth = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH, uFloatType, com.google.android.gms.wearable.internal.g0_2.b);
        this.innerHeight = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT, uFloatType, com.google.android.gms.wearable.internal.f0_2.b);
        this.outerWidth = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_WIDTH, uFloatType, com.google.android.gms.wearable.internal.i0_2.b);
        this.outerHeight = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_HEIGHT, uFloatType, com.google.android.gms.wearable.internal.h0_2.b);
        this.extentX = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X, uFloatType, com.google.android.gms.wearable.internal.g_2.b);
        this.extentY = coil.a_2.A(box, JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y, uFloatType, com.google.android.gms.wearable.internal.h_2.b);
    }

    /**
     * Each of the fourteen keys built in the constructor returns its own field; any other key
     * returns null, so callers must handle a missing attribute.
     */
    @Override // com.calreren.sdk.box.AttributeSource
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        switch (attrKey) {
            case BOX_BOUNDS_LEFT:
                return this.x;
            case BOX_BOUNDS_TOP:
                return this.y;
            case BOX_BOUNDS_WIDTH:
                return this.width;
            case BOX_BOUNDS_HEIGHT:
                return this.height;
            case BOX_BOUNDS_INTRINSIC_LEFT:
                return this.intrinsicLeft;
            case BOX_BOUNDS_INTRINSIC_TOP:
                return this.intrinsicTop;
            case BOX_BOUNDS_INTRINSIC_WIDTH:
                return this.intrinsicWidth;
            case BOX_BOUNDS_INTRINSIC_HEIGHT:
                return this.intrinsicHeight;
            case BOX_CONSTRAINTS_INNER_WIDTH:
                return this.innerWidth;
            case BOX_CONSTRAINTS_INNER_HEIGHT:
                return this.innerHeight;
            case BOX_CONSTRAINTS_OUTER_WIDTH:
                return this.outerWidth;
            case BOX_CONSTRAINTS_OUTER_HEIGHT:
                return this.outerHeight;
            case BOX_CONSTRAINTS_EXTENT_X:
                return this.extentX;
            case BOX_CONSTRAINTS_EXTENT_Y:
                return this.extentY;
            default:
                return null;
        }
    }

    /**
     * Makes the bound attribute for key from its intrinsic attribute. When the intrinsic
     * expression's type is GrowType.GROW, width and height become 100 percent specs and any other
     * key throws, so a grow left or top fails the constructor. Otherwise a box whose parent is a
     * FloatAttributeEvaluator gets a layout dimension attribute with a fixed spec, and any other
     * box gets a finite float attribute whose spec is an AttributeResolver built from the
     * intrinsic attribute.
     */
    public final NodeAttribute growAttribute(JGONodeAttributeKey key, NodeAttribute nodeAttribute) {
        SizeSpec expression = nodeAttribute.expression;
        // A null expression gives a null type here, which does not count as grow.
        boolean isGrow = ua.l_2.C(expression != null ? expression.getType() : null, GrowType.GROW);
        Box box = this.box;
        NodeAttribute result;
        if (isGrow) {
            switch (key) {
                case BOX_BOUNDS_WIDTH: {
                    ValueResolver.Companion.getClass();
                    ValueResolver valueType = NumericTypes.finiteFloatType;
                    PercentSizeSpec growSpec = new PercentSizeSpec(new PercentType(100.0F));
                    // The initial value is the value type's default, not anything read from the
                    // intrinsic attribute.
                    Object initial = valueType.defaultValue();
                    ua.l_2.M(box, "box");
                    ua.l_2.M(valueType, "valueType");
                    result = new NodeAttribute(box, key, valueType, growSpec, initial);
                    break;
                }
                case BOX_BOUNDS_HEIGHT: {
                    ValueResolver.Companion.getClass();
                    ValueResolver valueType = NumericTypes.finiteFloatType;
                    PercentExpression growSpec = new PercentExpression(new PercentType(100.0F));
                    Object initial = valueType.defaultValue();
                    ua.l_2.M(box, "box");
                    ua.l_2.M(valueType, "valueType");
                    result = new NodeAttribute(box, key, valueType, growSpec, initial);
                    break;
                }
                default:
                    throw new IllegalStateException("Grow is only supported in width/height");
            }
        } else if (box.parent instanceof FloatAttributeEvaluator) {
            ValueResolver.Companion.getClass();
            ValueResolver valueType = NumericTypes.layoutDimensionType;
            com.google.android.gms.wearable.internal.j0_2 spec = com.google.android.gms.wearable.internal.j0_2.b;
            Object initial = valueType.defaultValue();
            ua.l_2.M(key, "key");
            ua.l_2.M(valueType, "valueType");
            result = new NodeAttribute(box, key, valueType, spec, initial);
        } else {
            ValueResolver.Companion.getClass();
            ValueResolver valueType = NumericTypes.finiteFloatType;
            AttributeResolver spec = new AttributeResolver(nodeAttribute);
            Object initial = valueType.defaultValue();
            ua.l_2.M(key, "key");
            ua.l_2.M(valueType, "valueType");
            result = new NodeAttribute(box, key, valueType, spec, initial);
        }
        return result;
    }

    /**
     * Turns a raw width or height value into an attribute whose spec is a FallbackAttribute
     * holding an optional spec and a fallback number. Annulus boxes always get
     * DiameterResolver.INSTANCE, whatever the value. For other boxes only a String is parsed,
     * against the key and the box type; a number such as 120 skips parsing, leaves the spec null
     * and becomes the fallback number.
     */
    public static NodeAttribute resolveAttribute(Box box, Object obj, JGONodeAttributeKey jGONodeAttributeKey, SizeSpecFactory specFactory) {
        SizeSpec createSpec;
        if (box.getBoxType() == JGOBoxType.ANNULUS) {
            createSpec = DiameterResolver.INSTANCE;
        } else {
            ua.l_2.M(jGONodeAttributeKey, "observableKey");
            // A non-String value, including the integer 0 from defaultValue, skips parsing here.
            String str = obj instanceof String ? (String) obj : null;
            ParamType parseValue = str != null ? ParamType.Companion.parseValue(str, jGONodeAttributeKey, box.getBoxType()) : null;
            if (parseValue != null) {
                // The factory gets the first chance to build the spec; when it returns null, the
                // string is kept with its parsed type and the scene's expression parser in a
                // ParsedBoxAttribute.
                createSpec = specFactory.createSpec(box, parseValue);
                if (createSpec == null) {
                    createSpec = new ParsedBoxAttribute((String) obj, parseValue, box.params.scene.context.expressionParser);
                }
            } else {
                createSpec = null;
            }
        }
        ValueResolver.Companion.getClass();
        // With a spec present, the fallback is the unsigned float default and obj is not
        // converted. Without one, obj is converted using the unsigned float type and the box's
        // state sink, and the result must be a Number or the cast below fails.
        Object resolved = createSpec != null ? NumericTypes.uFloatType.defaultValue() : com.ibm.icu.impl.w0_2.E(NumericTypes.uFloatType, obj, box.getStateSink());
        float floatValue = ((Number) resolved).floatValue();
        ValueResolver.Companion.getClass();
        ValueResolver valueType = NumericTypes.layoutDimensionType;
        // The attribute's initial value is the same float as the fallback.
        FallbackAttribute fallback = new FallbackAttribute(createSpec, floatValue);
        Float boxedValue = floatValue;
        ua.l_2.M(jGONodeAttributeKey, "key");
        ua.l_2.M(valueType, "valueType");
        return new NodeAttribute(box, jGONodeAttributeKey, valueType, fallback, boxedValue);
    }

    /**
     * Value used when the model gives no width or height: the string "auto" for annulus, text,
     * text area, text field, switch, slider and loading boxes, and the integer 0 for every other
     * type. Annulus boxes never parse it, because resolveAttribute gives them
     * DiameterResolver.INSTANCE first.
     */
    public final Object defaultValue() {
        switch (this.box.getBoxType()) {
            case ANNULUS:
            case TEXT:
            case TEXTAREA:
            case TEXTFIELD:
            case SWITCH:
            case SLIDER:
            case LOADING:
                return "auto";
            default:
                return 0;
        }
    }
}
