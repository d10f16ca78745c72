/*
 * Builds an annulus layer node from a JGOAnnulusBoxModel spec and keeps its eight attributes as
 * fields. The constructor binds each spec value to an attribute key. Numeric values go through
 * Box.bindAttr with the static finite-double defaults, while the colour and the cap-rounding flags
 * go through createAttr. findAttribute maps those keys back to the fields, and DiameterResolver
 * reads radius and thickness from them. Changes to two keys are passed to the scene's animator and
 * all others go to Box; apply binds the node to an AnnulusBindScope view.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.network.models.JGOAnnulusBoxModel;
import com.calreren.sdk.ui.AnnulusLayerModel;
import com.calreren.sdk.ui.AnnulusBindScope;
import com.calreren.sdk.ui.LifecycleListener;
import runtime.ParameterChecks;
import app.serialization.ValueModel;

public final class AnnulusBox extends Box implements AnnulusLayerModel {
    public static final AnnulusBoxCompanion Companion = new AnnulusBoxCompanion();
    public static final ValueResolver defaultStartAngle;
    public static final ValueResolver defaultThickness;
    public static final ValueResolver defaultRadius;
    public static final ValueResolver defaultArc;
    public final NodeAttribute animateChanges;
    public final NodeAttribute arc;
    public final NodeAttribute color;
    public final NodeAttribute endCapRounding;
    public final NodeAttribute radius;
    public final NodeAttribute startAngle;
    public final NodeAttribute startCapRounding;
    public final NodeAttribute thickness;

    public AnnulusBox(BoxParameters params) {
        super(params);
        // params.spec must be a JGOAnnulusBoxModel; any other spec type makes the constructor
        // throw ClassCastException before any attribute exists.
        JGOAnnulusBoxModel model = (JGOAnnulusBoxModel)params.spec;
        ValueModel animateChangesModel = model.animateChanges;
        JGONodeAttributeKey key = JGONodeAttributeKey.ANNULUSBOX_ANIMATE_CHANGES;
        ValueResolver.Companion.getClass();
        this.animateChanges = Box.bindAttr(this, animateChangesModel, key, NumericTypes.uDoubleType);
        this.arc = Box.bindAttr(this, model.arc, JGONodeAttributeKey.ANNULUSBOX_ARC, AnnulusBox.defaultArc);
        // Colour uses the shared BOX_COLOR key, so findAttribute answers that key with this field
        // instead of deferring to Box.
        this.color = this.createAttr(model.color, JGONodeAttributeKey.BOX_COLOR, com.google.android.gms.wearable.internal.h0_2.c, "#000000");
        JGONodeAttributeKey endCapKey = JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING;
        // Start and end cap rounding share this one value type and the Boolean.FALSE argument, so
        // the two flags are built identically.
        com.bugsnag.android.j1_2 booleanType = com.bugsnag.android.j1_2.e;
        Boolean defaultRounding = Boolean.FALSE;
        this.endCapRounding = this.createAttr(model.endCapRounding, endCapKey, booleanType, defaultRounding);
        this.radius = Box.bindAttr(this, model.radius, JGONodeAttributeKey.ANNULUSBOX_RADIUS, AnnulusBox.defaultRadius);
        this.startAngle = Box.bindAttr(this, model.startAngle, JGONodeAttributeKey.ANNULUSBOX_START_ANGLE, AnnulusBox.defaultStartAngle);
        this.startCapRounding = this.createAttr(model.startCapRounding, JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING, booleanType, defaultRounding);
        this.thickness = Box.bindAttr(this, model.thickness, JGONodeAttributeKey.ANNULUSBOX_THICKNESS, AnnulusBox.defaultThickness);
    }

    static {
        ValueResolver.Companion.getClass();
        // Resolved once at class load from fixed doubles through finiteDoubleType: start angle 0,
        // thickness 5, radius 11 and arc 0.
        ValueResolver finiteDoubleType = NumericTypes.finiteDoubleType;
        Double zero = 0.0;
        defaultStartAngle = finiteDoubleType.resolveType(zero);
        defaultThickness = finiteDoubleType.resolveType(5.0);
        defaultRadius = finiteDoubleType.resolveType(11.0);
        defaultArc = finiteDoubleType.resolveType(zero);
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey attrKey, Object newValue) {
        ParameterChecks.checkNotNull(attrKey, "attrKey");
        // After dispose the change is dropped entirely, and even Box's handling is skipped.
        if (this.disposed) {
            return;
        } else {
            BoxParameters boxParams = this.params;
            // arc and start angle changes are handed to the animator
            switch (attrKey.ordinal()) {
                // These cases match raw ordinal values, so they depend on the declaration order of
                // JGONodeAttributeKey. Each case converts newValue through a static helper, using
                // the matching attribute's valueType and the state sink, then takes its double and
                // returns without calling super, so Box never sees these two keys.
                case 170:
                    double newArc = ((Number)com.ibm.icu.impl.w0_2.E(this.arc.valueType, newValue, this.getStateSink())).doubleValue();
                    boxParams.scene.context.animator.animateAnnulus(this, attrKey, newArc);
                    return;
                case 174:
                    double newAngle = ((Number)com.ibm.icu.impl.w0_2.E(this.startAngle.valueType, newValue, this.getStateSink())).doubleValue();
                    boxParams.scene.context.animator.animateAnnulus(this, attrKey, newAngle);
                    return;
                default:
                    super.onAttributeChanged(attrKey, newValue);
                    return;
            }
        }
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        ParameterChecks.checkNotNull(attrKey, "attrKey");
        // Keys not listed here fall through to Box's lookup.
        switch (attrKey) {
            case ANNULUSBOX_ARC:
                return this.arc;
            case ANNULUSBOX_START_ANGLE:
                return this.startAngle;
            case ANNULUSBOX_ANIMATE_CHANGES:
                return this.animateChanges;
            case BOX_COLOR:
                return this.color;
            case ANNULUSBOX_END_CAP_ROUNDING:
                return this.endCapRounding;
            case ANNULUSBOX_RADIUS:
                return this.radius;
            case ANNULUSBOX_START_CAP_ROUNDING:
                return this.startCapRounding;
            case ANNULUSBOX_THICKNESS:
                return this.thickness;
            default:
                return super.findAttribute(attrKey);
        }
    }

    @Override
    public final void apply(LifecycleListener view) {
        // The cast runs before the null check, so a view of another type fails with
        // ClassCastException, while a null view passes the cast and fails in checkNotNull.
        AnnulusBindScope annulusView = (AnnulusBindScope)view;
        ParameterChecks.checkNotNull(annulusView, "view");
        BoxViewBinder.bind(this, annulusView);
    }
}
