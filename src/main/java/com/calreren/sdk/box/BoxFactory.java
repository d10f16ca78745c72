/*
 * Builds concrete Box objects from a box model and also answers layout lookups for size specs and
 * node attributes. createBox turns a JGOAbstractBoxModel into a Box subclass chosen by the model's
 * type, initializes it, and for some kinds of box restores state saved in the root scene.
 * createSpec maps a position ParamType to a SizeSpec, and the AttributeFactory methods each return
 * one field of the object they are given. measure works with getType's ClosestCornerSize to give a
 * radial gradient's distance to its nearest corner. The class has no instance fields.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BoxAttributeResolver;
import com.calreren.sdk.box.params.BoxMargins;
import com.calreren.sdk.box.params.CenterPosition;
import com.calreren.sdk.box.params.ClosestCornerSize;
import com.calreren.sdk.box.params.LeftType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.PercentType;
import com.calreren.sdk.box.params.RightType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.SizeSpecFactory;
import com.calreren.sdk.infra.SceneStackKt;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOImageBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.TrayRenderable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class BoxFactory implements SizeSpec, SizeSpecFactory, AttributeFactory {
    /**
     * These are three separate objects, but the class holds no instance fields, so all three give
     * the same result from every method shown.
     */
    public static final BoxFactory left = new BoxFactory();
    public static final BoxFactory center = new BoxFactory();
    public static final BoxFactory right = new BoxFactory();

    /**
     * Bit 8 of i decides whether the given box is kept: any i with that bit set, such as 8, passes
     * null as original, while i = 0 passes box through. replicant is always null here, and the
     * arguments are reordered to match createBox's parameters.
     */
    public static Box createBox$default(Scene2 scene2, BoxMeasurer bindTarget, JGOAbstractBoxModel jGOAbstractBoxModel, Box box, int i) {
        if ((i & 8) != 0) {
            box = null;
        }
        return createBox(box, bindTarget, null, scene2, jGOAbstractBoxModel);
    }

    /**
     * Pairs with measure below, which returns the distance to the closest corner.
     */
    @Override // com.calreren.sdk.box.params.SizeSpec
    public final ParamType getType() {
        return ClosestCornerSize.INSTANCE;
    }

    /**
     * One BoxParameters is built from all five inputs and handed to whichever constructor is
     * chosen, so every kind of box starts from the same bundle. scene, parent and spec are passed
     * to ua.l_2.M first, while original and replicant are not.
     */
    public static Box createBox(Box original, BoxMeasurer parent, ReplicantSpec replicant, Scene2 scene, JGOAbstractBoxModel spec) {
        ua.l_2.M(scene, "scene");
        ua.l_2.M(parent, "parent");
        ua.l_2.M(spec, "spec");
        BoxParameters params = new BoxParameters(original, parent, replicant, scene, spec);
        BoxInstanceState state = null;
        Box box;
        // Some types share a class and differ only in the boolean they pass: BOX and
        // NON_SCROLLING_BOX both make a ScrollingBox, with true and false, and the REPLICATOR and
        // FLEX pairs work the same way. Any type without a case here throws
        // NoWhenBranchMatchedException, so each new JGOBoxType constant needs its own case.
        switch (spec.type) {
            case BOX:
                box = new ScrollingBox(params, true);
                break;
            case NON_SCROLLING_BOX:
                box = new ScrollingBox(params, false);
                break;
            case INCLUDE:
                box = new IncludeBox(params);
                break;
            case ANNULUS:
                box = new AnnulusBox(params);
                break;
            case GRADIENT:
                box = new JGOGradientBox(params);
                break;
            case RADIAL_GRADIENT:
                box = new RadialGradientBox(params);
                break;
            case HIDDENFIELD:
                box = new EmptyBox8(params);
                break;
            case IMAGE: {
                // The IMAGE type is taken to mean that spec is a JGOImageBoxModel; a spec of any
                // other class throws ClassCastException here.
                JGOImageBoxModel imageModel = (JGOImageBoxModel) spec;
                // A zoomable image (zoomable truthy by coil.a_2.E) is an ImageBox, with zoom and
                // pan; any other is a ViewBox.
                if (coil.a_2.E(imageModel.zoomable != null ? imageModel.zoomable.value : null)) {
                    box = new ImageBox(params);
                    break;
                }
                box = new ViewBox(params);
                break;
            }
            case PULL:
                box = new BoxElement(params);
                break;
            case REPLICATOR:
                box = new JGOReplicatorBox(params, true);
                break;
            case NON_SCROLLING_REPLICATOR:
                box = new JGOReplicatorBox(params, false);
                break;
            case SHAKE:
                box = new ShakeAction(params);
                break;
            case HW_BTN:
                box = new ButtonBox(params);
                break;
            case SUBMITBUTTON:
                box = new FormSubmitBox(params);
                break;
            case SWIPE:
                box = new SwipeBox(params);
                break;
            case TEXT:
                box = new TextBox(params);
                break;
            case TEXTAREA:
                box = new ReadOnlyFormTextBox(params);
                break;
            case TEXTFIELD:
                box = new SceneBoxElement(params);
                break;
            case TIMER:
                box = new TimerBox(params);
                break;
            case WEBVIEW:
                box = new WebviewBox(params);
                break;
            case PDF:
                box = new PdfBox(params);
                break;
            case FLEX:
                box = new JGOFlexBox(params, true);
                break;
            case NON_SCROLLING_FLEX:
                box = new JGOFlexBox(params, false);
                break;
            case VIDEO:
                box = new VideoBox(params);
                break;
            case PAGER:
                box = new PagerBox(params);
                break;
            case BARCODE:
                box = new BarcodeBox(params);
                break;
            case SLIDER:
                box = new SliderBox(params);
                break;
            case SWITCH:
                box = new SwitchBox(params);
                break;
            case LOADING:
                box = new ComposeBox(params);
                break;
            case SIGNATURE:
                box = new SignatureBox(params);
                break;
            case LOTTIE:
                box = new LottieBox(params);
                break;
            case EMBED:
                box = new EmbedBox(params);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // initialize runs on every box before any state is restored, so restoreInstanceState only
        // ever sees a box that has been initialized.
        box.initialize();
        // Only these kinds of box get their saved state back from the scene.
        if (box instanceof TrayRenderable || box instanceof RestorableBox || box instanceof ImageBox
                || box instanceof VideoBox || box instanceof LottieBox) {
            // The key is built from the scene and the box's node id. A null key skips the lookup,
            // and a key with no saved entry leaves state null, so nothing is restored. A stored
            // value that is not a BoxInstanceState makes the cast throw ClassCastException.
            String key = SceneStackKt.instanceStateKey(scene, box.getNodeId());
            if (key != null) {
                state = (BoxInstanceState) scene.rootScene.savedState.get(key);
            }
            if (state != null) {
                box.restoreInstanceState(state);
            }
        }
        return box;
    }

    /**
     * Checks LeftType.LEFT, CenterPosition and RightType through ua.l_2.C in that order, and each
     * gives back a shared instance. Any PercentType then gets a new PercentExpression on each
     * call. Every other type yields null, so callers must handle a missing spec.
     */
    @Override // com.calreren.sdk.box.params.SizeSpecFactory
    public final SizeSpec createSpec(Box box, ParamType type) {
        ua.l_2.M(box, "node");
        if (ua.l_2.C(type, LeftType.LEFT)) {
            return ZeroExpression.instance;
        }
        if (ua.l_2.C(type, CenterPosition.INSTANCE)) {
            return HalfSizeRule.instance;
        }
        if (ua.l_2.C(type, RightType.INSTANCE)) {
            return StartFloatResolver.INSTANCE;
        }
        if (type instanceof PercentType) {
            return new PercentExpression((PercentType) type);
        }
        return null;
    }

    /**
     * Returns the columnSpan field of the given spans. Unlike the other factory methods it does
     * not pass its argument to ua.l_2.M, so a null argument reaches the field access and throws
     * NullPointerException.
     */
    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createAlignAttr(ReplicatorSpans replicatorSpans) {
        return replicatorSpans.columnSpan;
    }

    /**
     * Each factory method from here on passes its argument to ua.l_2.M and returns one field of
     * it. From a BoxAttributeResolver that field is intrinsicWidth, intrinsicHeight, extentY,
     * outerHeight, y or innerWidth. From a JGOReplicatorBox it is alignItems, justifyItems or
     * columns, and from BoxMargins it is one of the four margins.
     */
    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createBoolAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.intrinsicWidth;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createBoundsAttr(JGOReplicatorBox j_goReplicatorBox) {
        ua.l_2.M(j_goReplicatorBox, "<this>");
        return j_goReplicatorBox.alignItems;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createFlagAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.intrinsicHeight;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createColorAttr(BoxMargins boxMargins) {
        ua.l_2.M(boxMargins, "<this>");
        return boxMargins.marginTop;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createDoubleAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.extentY;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createFontAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.outerHeight;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createIntAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.y;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createListAttr(JGOReplicatorBox j_goReplicatorBox) {
        ua.l_2.M(j_goReplicatorBox, "<this>");
        return j_goReplicatorBox.justifyItems;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createOffsetAttr(BoxAttributeResolver boxAttributeResolver) {
        ua.l_2.M(boxAttributeResolver, "<this>");
        return boxAttributeResolver.innerWidth;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createShapeAttr(BoxMargins boxMargins) {
        ua.l_2.M(boxMargins, "<this>");
        return boxMargins.marginLeft;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createSizeAttr(JGOReplicatorBox j_goReplicatorBox) {
        ua.l_2.M(j_goReplicatorBox, "<this>");
        return j_goReplicatorBox.columns;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createStringAttr(BoxMargins boxMargins) {
        ua.l_2.M(boxMargins, "<this>");
        return boxMargins.marginBottom;
    }

    @Override // com.calreren.sdk.box.AttributeFactory
    public final NodeAttribute createTextAttr(BoxMargins boxMargins) {
        ua.l_2.M(boxMargins, "<this>");
        return boxMargins.marginRight;
    }

    // Distance from the gradient's position to its closest corner.
    @Override // com.calreren.sdk.box.params.SizeSpec
    public final Object measure(ObservableNode observableNode, NodeAttribute nodeAttribute, ParseStack parseStack) {
        // The node is cast to Box and then to RadialGradientBox, so any other kind of box throws
        // ClassCastException. The distance from PointUtils.positionOf to the first corner seeds
        // the minimum, and each later corner can only lower it: for corners at distances 5, 3 and
        // 7 the result is 3.0f, returned boxed as a Float.
        Box box = (Box) observableNode;
        ua.l_2.M(box, "box");
        ua.l_2.M(nodeAttribute, "attr");
        RadialGradientBox radialGradientBox = (RadialGradientBox) box;
        Point positionOf = PointUtils.positionOf(radialGradientBox, parseStack);
        Iterator iterator = JGORadialGradientBoxProvideCornersKt.provideCorners(radialGradientBox, parseStack).iterator();
        // An empty list of corners throws NoSuchElementException instead of returning a distance,
        // because there is no first corner to seed the minimum.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float distance = PointUtils.distance(positionOf, (Point) iterator.next());
        while (iterator.hasNext()) {
            Point point = (Point) iterator.next();
            distance = Math.min(distance, PointUtils.distance(positionOf, point));
        }
        return Float.valueOf(distance);
    }
}
