/*
 * Size spec for the farthest-side keyword of a radial gradient. measure takes the gradient's
 * position and returns the greatest distance from it to any point the edge provider yields.
 * createSpec maps only the all-type request to the replicator X expression, and getType reports
 * FarthestSideKeyword.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.AllType;
import com.calreren.sdk.box.params.FarthestSideKeyword;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.parsers.ParseStack;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class RadialEdgeRadius implements SizeSpec, SizeSpecFactory {
    public static final RadialEdgeRadius INSTANCE = new RadialEdgeRadius();

    public static final RadialEdgeRadius SECOND_INSTANCE = new RadialEdgeRadius();

    // Largest distance from the gradient's position to any of its edges.
    @Override
    public Object measure(
        ObservableNode node,
        NodeAttribute attr,
        ParseStack parseStack
    ) {
        Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(attr, "attr");
        // A Box that is not a RadialGradientBox makes this cast throw ClassCastException.
        RadialGradientBox gradientBox = (RadialGradientBox) box;
        Point position = PointUtils.positionOf(gradientBox, parseStack);
        Iterator it = JGORadialGradientBoxProvideEdgesKt.provideEdges(gradientBox, parseStack).iterator();
        // With no edges there is nothing to compare, so NoSuchElementException is thrown rather
        // than a zero radius returned.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // The first edge seeds the maximum and each later edge can only raise it: distances 2,
            // 7 and 6 give 7, boxed as a Float.
            float maxDistance = PointUtils.distance(position, (Point) it.next());
            while (it.hasNext()) {
                maxDistance = Math.max(maxDistance, PointUtils.distance(position, (Point) it.next()));
            }
            return maxDistance;
        }
    }

    @Override
    public SizeSpec createSpec(
        Box node,
        ParamType type
    ) {
        Intrinsics.checkNotNullParameter(node, "node");
        // For every type except AllType.INSTANCE the result is null.
        return Intrinsics.areEqual(type, AllType.INSTANCE) ? ReplicatorXExpression.INSTANCE : null;
    }

    @Override
    public ParamType getType() {
        return FarthestSideKeyword.INSTANCE;
    }
}
