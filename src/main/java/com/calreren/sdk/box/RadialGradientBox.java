package com.calreren.sdk.box;

import com.calreren.sdk.box.params.ClosestCornerSize;
import com.calreren.sdk.box.params.ClosestSideSize;
import com.calreren.sdk.box.params.FarthestCornerKeyword;
import com.calreren.sdk.box.params.FarthestSideKeyword;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.network.models.JGORadialGradientBoxModel;

/**
 * A radial gradient box (RADIAL_GRADIENT): the start colour at (startX, startY) fading to the end
 * colour at the radius. startX takes a number, a percentage or left/center/right, startY a number,
 * a percentage or top/middle/bottom (both centred by default); the radius takes a number, a
 * percentage or closest-side, closest-corner, farthest-side, farthest-corner (the default). The
 * spec must be a JGORadialGradientBoxModel.
 */
public final class RadialGradientBox extends GradientBox implements com.calreren.sdk.ui.SceneBoxHost {
    /** The radius keywords and percentages, each measured from the gradient's centre. */
    public static final SizeSpecFactory RADIUS_EXPRESSIONS = new RadiusExpressions();

    public final NodeAttribute startX;
    public final NodeAttribute startY;
    public final NodeAttribute radius;

    public RadialGradientBox(BoxParameters params) {
        super(params);
        JGORadialGradientBoxModel spec = (JGORadialGradientBoxModel) params.spec;
        this.startX = coil.a_2.w(this, valueOr(spec.gradientStartX, "center"), 0.0F,
                JGONodeAttributeKey.GRADIENTBOX_START_X, NumericTypes.finiteFloatType, BoxFactory.center);
        this.startY = coil.a_2.w(this, valueOr(spec.gradientStartY, "middle"), 0.0F,
                JGONodeAttributeKey.GRADIENTBOX_START_Y, NumericTypes.finiteFloatType, BoxParamsResolver.sizeSpecFactory);
        this.radius = coil.a_2.w(this, valueOr(spec.gradientRadius, "farthest-corner"), 0.0F,
                JGONodeAttributeKey.GRADIENTBOX_RADIUS, NumericTypes.uFloatType, RADIUS_EXPRESSIONS);
    }

    private static Object valueOr(app.serialization.ValueModel model, Object fallback) {
        return model != null && model.value != null ? model.value : fallback;
    }

    /** The radial gradient layer's view state (RadialGradientViewState) takes the radial gradient bindings. */
    @Override
    public void apply(com.calreren.sdk.ui.LifecycleListener view) {
        BoxViewBinder.bind(this, view);
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        switch (GradientAttrSwitchMap.$SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[attrKey.ordinal()]) {
            case 1:
                return this.startX;
            case 2:
                return this.startY;
            case 3:
                return this.radius;
            default:
                return super.findAttribute(attrKey);
        }
    }

    private static final class RadiusExpressions implements SizeSpecFactory {
        @Override
        public SizeSpec createSpec(Box box, ParamType type) {
            if (type == ClosestCornerSize.INSTANCE) {
                return BoxFactory.left;
            }
            if (type == ClosestSideSize.INSTANCE) {
                return BoxParamsResolver.sizeSpecResolver;
            }
            if (type == FarthestCornerKeyword.INSTANCE) {
                return RadialCornerRadius.INSTANCE;
            }
            if (type == FarthestSideKeyword.INSTANCE) {
                return RadialEdgeRadius.INSTANCE;
            }
            if (type instanceof PercentType) {
                return new PercentExpression2((PercentType) type);
            }
            return null;
        }
    }
}
