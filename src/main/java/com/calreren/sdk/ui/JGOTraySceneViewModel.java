/*
 * Bundles what a tray needs to show a scene: the root UiNode, a width, an edge and a callback
 * object, with field-wise equality, hashing and a readable string. TrayController builds one each
 * time its root scene changes and publishes it through its viewModelFlow.
 */
package com.calreren.sdk.ui;

public final class JGOTraySceneViewModel
{
    public final UiNode rootBox;
    public final float width;
    public final JGOTray.Edge edge;
    public final kotlin.jvm.functions.Function0 onLayoutCreated;

    public JGOTraySceneViewModel(UiNode rootBox, float width, JGOTray.Edge edge, kotlin.jvm.functions.Function0 onLayoutCreated) {
        ua.l_2.M(edge, "edge");
        this.rootBox = rootBox;
        this.width = width;
        this.edge = edge;
        this.onLayoutCreated = onLayoutCreated;
    }

    @Override
    public final int hashCode() {
        int rootHash = rootBox.hashCode() * 31;
        int widthHash = android.support.v4.media.b_2.e(width, rootHash, 31);
        int edgeHash = (edge.hashCode() + widthHash) * 31;
        return onLayoutCreated.hashCode() + edgeHash;
    }

    /**
     * Width uses Float.compare, so two NaN widths are equal while 0.0 and -0.0 differ. The
     * callback is part of equality, so models holding different callback objects compare unequal
     * unless that callback type defines its own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JGOTraySceneViewModel)) {
            return false;
        }
        JGOTraySceneViewModel other = (JGOTraySceneViewModel) o;

        UiNode otherRoot = other.rootBox;

        if (!(ua.l_2.C(rootBox, otherRoot))) {
            return false;
        }
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        if (edge != other.edge) {
            return false;
        }
        if (!(ua.l_2.C(onLayoutCreated, other.onLayoutCreated))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "JGOTraySceneViewModel(rootBox=" + rootBox + ", width=" + width + ", edge=" + edge + ", onLayoutCreated=" + onLayoutCreated + ")";
    }
}
