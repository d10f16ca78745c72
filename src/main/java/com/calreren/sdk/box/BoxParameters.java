/*
 * Bundles the inputs for building one box: its scene, its model spec, the measuring parent, and an
 * optional previous sibling and replicant spec. equals, hashCode and toString all run over the
 * five fields, so two bundles with equal parts compare equal and hash alike.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.network.models.JGOAbstractBoxModel;

public final class BoxParameters {

    public final Scene2 scene;

    public final JGOAbstractBoxModel spec;

    public final BoxMeasurer parent;

    public final Box prevSibling;

    public final ReplicantSpec replicantSpec;

    /**
     * scene, spec and parent go through checkNotNullParameter before any field is set. prevSibling
     * and replicantSpec are not checked, and equals and hashCode treat them as possibly null.
     */
    public BoxParameters(Box prevSibling, BoxMeasurer parent, ReplicantSpec replicantSpec, Scene2 scene, JGOAbstractBoxModel spec) {
        runtime.Intrinsics.checkNotNullParameter(scene, "scene");
        runtime.Intrinsics.checkNotNullParameter(spec, "spec");
        runtime.Intrinsics.checkNotNullParameter(parent, "parent");
        this.scene = scene;
        this.spec = spec;
        this.parent = parent;
        this.prevSibling = prevSibling;
        this.replicantSpec = replicantSpec;
    }

    /** The scene the box belongs to (scene). */
    public final Scene2 getContainingScene() {
        return this.scene;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoxParameters)) return false;
        BoxParameters boxParameters = (BoxParameters) o;
        if (!runtime.Intrinsics.areEqual(this.scene, boxParameters.scene)) return false;
        if (!runtime.Intrinsics.areEqual(this.spec, boxParameters.spec)) return false;
        if (!runtime.Intrinsics.areEqual(this.parent, boxParameters.parent)) return false;
        if (!runtime.Intrinsics.areEqual(this.prevSibling, boxParameters.prevSibling)) return false;
        if (!runtime.Intrinsics.areEqual(this.replicantSpec, boxParameters.replicantSpec)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and a null prevSibling or
        // replicantSpec contributes 0. This stays consistent with equals, which compares the same
        // five fields.
        return (((((((this.scene.hashCode() * 31)
                + this.spec.hashCode()) * 31)
                + this.parent.hashCode()) * 31)
                + (this.prevSibling == null ? 0 : this.prevSibling.hashCode())) * 31)
                + (this.replicantSpec == null ? 0 : this.replicantSpec.hashCode());
    }

    public final String toString() {
        return "Parameters(" + "scene=" + this.scene + ", spec=" + this.spec + ", parent=" + this.parent + ", prevSibling=" + this.prevSibling + ", replicantSpec=" + this.replicantSpec + ")";
    }
}
