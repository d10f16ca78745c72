/*
 * Gathers a box's four margin attributes. The constructor builds each one from the matching field
 * of the box model, and getAttribute then serves them by attribute key. The side-named fields
 * point at the same four objects. margins holds them in left, top, right, bottom order.
 */
package com.calreren.sdk.box.params;

import com.google.android.gms.wearable.internal.g_2;
import com.calreren.sdk.box.AttributeSource;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

import coil.a_2;

import kotlin.sequences.j_2;
import kotlin.sequences.n_2;

import ua.l_2;

public final class BoxMargins implements AttributeSource {
    public final NodeAttribute marginBottom;
    public final NodeAttribute marginLeft;
    public final NodeAttribute marginRight;
    public final NodeAttribute marginTop;
    public final j_2 margins;
    /** The four margins under the side names the layout code reads them by. */
    public final NodeAttribute left;
    public final NodeAttribute top;
    public final NodeAttribute right;
    public final NodeAttribute bottom;

    public BoxMargins(Box box, JGOAbstractBoxModel spec) {
        l_2.M(box, "box");
        l_2.M(spec, "spec");
        // All four margins share one resolver and one mode, so every side is resolved the same
        // way; changing either value here changes all four.
        ValueResolver.Companion.getClass();
        ValueResolver numericTypes = NumericTypes.finiteFloatType;
        g_2 mode = g_2.c;
        this.marginLeft = a_2.z(box, spec.marginLeft, JGONodeAttributeKey.BOX_MARGIN_LEFT, numericTypes, mode);
        this.marginTop = a_2.z(box, spec.marginTop, JGONodeAttributeKey.BOX_MARGIN_TOP, numericTypes, mode);
        this.marginRight = a_2.z(box, spec.marginRight, JGONodeAttributeKey.BOX_MARGIN_RIGHT, numericTypes, mode);
        this.marginBottom = a_2.z(box, spec.marginBottom, JGONodeAttributeKey.BOX_MARGIN_BOTTOM, numericTypes, mode);
        // These are set only after the margin fields are built, and they reuse the same four
        // objects rather than making new ones.
        this.left = this.marginLeft;
        this.top = this.marginTop;
        this.right = this.marginRight;
        this.bottom = this.marginBottom;
        // Index 0 is left and index 3 is bottom, which differs from the top-first order of the key
        // switch below.
        this.margins = n_2.p2(new NodeAttribute[]{this.marginLeft, this.marginTop, this.marginRight, this.marginBottom});
    }

    @Override
    public final NodeAttribute getAttribute(JGONodeAttributeKey attrKey) {
        l_2.M(attrKey, "attrKey");
        NodeAttribute nodeAttribute;
        // Any key other than the four margin keys yields null rather than an exception.
        switch (attrKey) {
            case BOX_MARGIN_TOP:
                nodeAttribute = this.marginTop;
                break;
            case BOX_MARGIN_LEFT:
                nodeAttribute = this.marginLeft;
                break;
            case BOX_MARGIN_RIGHT:
                nodeAttribute = this.marginRight;
                break;
            case BOX_MARGIN_BOTTOM:
                nodeAttribute = this.marginBottom;
                break;
            default:
                nodeAttribute = null;
                break;
        }
        return nodeAttribute;
    }
}
