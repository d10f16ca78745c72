/*
 * Stateless resolver that acts as a size spec, a size-spec factory and an attribute factory at
 * once. The create methods hand back attributes that already exist on their argument. createSpec
 * turns a position type into a resolver for it. measure computes a radial gradient's radius as the
 * distance from its start point to the nearest edge. The three static instances are
 * interchangeable because the class holds no state.
 */
package com.calreren.sdk.box;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.calreren.sdk.box.params.BottomPosition;
import com.calreren.sdk.box.params.BoxAttributeResolver;
import com.calreren.sdk.box.params.BoxMargins;
import com.calreren.sdk.box.params.ClosestSideSize;
import com.calreren.sdk.box.params.MiddleType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.box.params.TopType;
import com.calreren.sdk.parsers.ParseStack;

public final class BoxParamsResolver implements SizeSpec, SizeSpecFactory, AttributeFactory {
    /**
     * Each role gets its own field, but all three are separate instances of this field-less class
     * and behave the same.
     */
    public static final BoxParamsResolver sizeSpecResolver = new BoxParamsResolver();
    public static final BoxParamsResolver sizeSpecFactory = new BoxParamsResolver();
    public static final BoxParamsResolver attributeFactory = new BoxParamsResolver();

    /**
     * No create method builds a new attribute: each returns one its argument already holds, and
     * the method name does not tell which one, for example createColorAttr yields marginLeft and
     * createIntAttr yields x.
     */
    @Override
    public NodeAttribute createAlignAttr(ReplicatorSpans replicatorSpans) {
        return replicatorSpans.rowSpan;
    }

    @Override
    public NodeAttribute createBoolAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.intrinsicHeight;
    }

    /**
     * The three replicator-box methods return the replicator's justifyItems, alignItems or rows.
     */
    @Override
    public NodeAttribute createBoundsAttr(JGOReplicatorBox jGOReplicatorBox) {
        util.KotlinHelpers.checkParamNotNull(jGOReplicatorBox, "<this>");
        return jGOReplicatorBox.justifyItems;
    }

    @Override
    public NodeAttribute createColorAttr(BoxMargins boxMargins) {
        // The four BoxMargins methods return marginLeft, marginTop, marginRight and marginBottom
        // for color, shape, string and text respectively.
        util.KotlinHelpers.checkParamNotNull(boxMargins, "<this>");
        return boxMargins.marginLeft;
    }

    @Override
    public NodeAttribute createDoubleAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.extentX;
    }

    @Override
    public NodeAttribute createFlagAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.intrinsicWidth;
    }

    @Override
    public NodeAttribute createIntAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.x;
    }

    @Override
    public NodeAttribute createListAttr(JGOReplicatorBox jGOReplicatorBox) {
        util.KotlinHelpers.checkParamNotNull(jGOReplicatorBox, "<this>");
        return jGOReplicatorBox.alignItems;
    }

    @Override
    public NodeAttribute createOffsetAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.innerHeight;
    }

    @Override
    public NodeAttribute createShapeAttr(BoxMargins boxMargins) {
        util.KotlinHelpers.checkParamNotNull(boxMargins, "<this>");
        return boxMargins.marginTop;
    }

    @Override
    public NodeAttribute createSizeAttr(JGOReplicatorBox jGOReplicatorBox) {
        util.KotlinHelpers.checkParamNotNull(jGOReplicatorBox, "<this>");
        return jGOReplicatorBox.rows;
    }

    @Override
    public NodeAttribute createFontAttr(BoxAttributeResolver boxAttributeResolver) {
        util.KotlinHelpers.checkParamNotNull(boxAttributeResolver, "<this>");
        return boxAttributeResolver.outerWidth;
    }

    @Override
    public NodeAttribute createStringAttr(BoxMargins boxMargins) {
        util.KotlinHelpers.checkParamNotNull(boxMargins, "<this>");
        return boxMargins.marginRight;
    }

    @Override
    public NodeAttribute createTextAttr(BoxMargins boxMargins) {
        util.KotlinHelpers.checkParamNotNull(boxMargins, "<this>");
        return boxMargins.marginBottom;
    }

    @Override
    public SizeSpec createSpec(Box node, ParamType type) {
        util.KotlinHelpers.checkParamNotNull(node, "node");
        if (util.KotlinHelpers.areEqual(type, TopType.INSTANCE)) {
            return ZeroFloatParam.INSTANCE;
        }
        if (util.KotlinHelpers.areEqual(type, MiddleType.MIDDLE)) {
            return HalfFloatResolver.INSTANCE;
        }
        if (util.KotlinHelpers.areEqual(type, BottomPosition.INSTANCE)) {
            return EndFloatResolver.INSTANCE;
        }
        if (type instanceof PercentType) {
            return new PercentExpression2((PercentType) type);
        }
        // Any other type produces null.
        return null;
    }

    @Override
    public ParamType getType() {
        // Identifies this resolver as the closest-side size spec.
        return ClosestSideSize.INSTANCE;
    }

    @Override
    public Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        Box box = (Box) node;
        util.KotlinHelpers.checkParamNotNull(box, "box");
        util.KotlinHelpers.checkParamNotNull(attr, "attr");
        // The node must be a RadialGradientBox; any other box type makes this cast throw
        // ClassCastException.
        RadialGradientBox radialGradientBox = (RadialGradientBox) box;
        Point positionOf = PointUtils.positionOf(radialGradientBox, context);
        // The radius is the distance from the centre to the closest edge.
        Iterator it2 = JGORadialGradientBoxProvideEdgesKt.provideEdges(radialGradientBox, context).iterator();
        if (!it2.hasNext()) {
            // A gradient with no edges has no radius, so this throws NoSuchElementException rather
            // than returning a value.
            throw new NoSuchElementException();
        }
        float distance = PointUtils.distance(positionOf, (Point) it2.next());
        while (it2.hasNext()) {
            Point edge = (Point) it2.next();
            // Example: a start point of (10,10) with edges at (0,10), (40,10), (10,0) and (10,25)
            // gives distances 10, 30, 10 and 15, so the result is 10.
            distance = Math.min(distance, PointUtils.distance(positionOf, edge));
        }
        return Float.valueOf(distance);
    }
}
