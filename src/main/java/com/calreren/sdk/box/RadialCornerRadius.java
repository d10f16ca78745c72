/*
 * Size spec for the farthest-corner keyword of a radial gradient. measure evaluates the gradient's
 * position and returns the largest distance from it to any point the corner provider yields.
 * createSpec answers only the all-type request, with the replicator Y expression, and getType
 * reports FarthestCornerKeyword.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.AllType;
import com.calreren.sdk.box.params.FarthestCornerKeyword;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.parsers.ParseStack;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class RadialCornerRadius implements SizeSpec, SizeSpecFactory {
    public static final RadialCornerRadius INSTANCE = new RadialCornerRadius();

    public static final RadialCornerRadius SECOND_INSTANCE = new RadialCornerRadius();

    // Largest distance from the gradient's position to any of its corners.
    @Override
    public Object measure(
        ObservableNode node,
        NodeAttribute attr,
        ParseStack parseStack
    ) {
        Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(attr, "attr");
        // The node must be a RadialGradientBox; any other Box fails this cast with
        // ClassCastException.
        RadialGradientBox gradientBox = (RadialGradientBox) box;
        Point position = PointUtils.positionOf(gradientBox, parseStack);
        Iterator it = JGORadialGradientBoxProvideCornersKt.provideCorners(gradientBox, parseStack).iterator();
        // An empty corner sequence has no maximum, so it throws NoSuchElementException instead of
        // returning 0.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Running maximum seeded with the first corner: distances 3, 5 and 4 leave 5, which is
            // returned boxed as a Float.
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
        // Any type other than AllType.INSTANCE yields null.
        return Intrinsics.areEqual(type, AllType.INSTANCE) ? ReplicatorYExpression.INSTANCE : null;
    }

    @Override
    public ParamType getType() {
        return FarthestCornerKeyword.INSTANCE;
    }
}
