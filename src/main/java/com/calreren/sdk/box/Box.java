/*
 * Box is the abstract base node of a layout tree that is built from a box spec model. Its
 * constructor turns each spec value into a NodeAttribute owned by the box. It also creates one
 * child box per nested spec through BoxFactory and records the first swipe and pull children.
 * Attribute lookups try the attribute providers first, then the box's own fields, then computed
 * fallbacks from getOrCreateAttribute. Incoming changes arrive through the two onAttributeChanged
 * overloads, which update attributes or queue them for the bound view. Pressing, scroll-state
 * saving and restoring, measuring, theming and the attach, detach and dispose lifecycle all work
 * through the box's fields and recurse into its children.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.ActionFactory;
import com.calreren.sdk.actiondata.ActionInvoker;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.box.params.BorderAttributes;
import com.calreren.sdk.box.params.BoxAttributeResolver;
import com.calreren.sdk.box.params.BoxMargins;
import com.calreren.sdk.box.params.ComposedValueType;
import com.calreren.sdk.box.params.ConstantValue;
import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.Evaluable;
import com.calreren.sdk.box.params.CoercedValueType;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.PaddingParams;
import com.calreren.sdk.box.params.RoundedCornerAttributes;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.JGOAppSceneStack;
import com.calreren.sdk.infra.SceneStack;
import com.calreren.sdk.infra.SceneStackKt;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.ConfirmDialog;
import com.calreren.sdk.ui.JGOAccessibilityTraits$Role;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.UiNode;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.HexColor;
import com.calreren.sdk.util.NamedColors;
import app.serialization.ActionModel;
import app.serialization.ValueModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Concrete box types extend this class and change its behavior through the empty or trivial hooks:
 * onLayoutReady, adjustWidth, adjustHeight, createChildState, isScrollContainer, getAllChildren
 * and findAttribute.
 */
public abstract class Box extends ObservableNode implements BoxMeasurer {
    public static final BoxCompanion Companion = new BoxCompanion();
    public static final ComposedValueType defaultConfirmMessage;
    public static final ComposedValueType defaultNoLabel;
    public static final ComposedValueType defaultYesLabel;
    /**
     * Shared by every box; its next() value gives the numeric suffix of the generated "BOX" names
     * of boxes whose spec gives no usable name.
     */
    public static final db.IdGenerator idGenerator;
    /**
     * Filled in the static initializer; getAccessibilityRole reports LINK when either press
     * action's type is in this set.
     */
    public static final Set linkActionTypes;
    /**
     * Non-null only while a view is bound; onAttributeChanged(key, flag) queues an attribute for
     * the view only when this is set, and clear and dispose reset it to null.
     */
    public LifecycleListener lifecycleListener;
    public final BoxParameters params;
    /**
     * May be a measurer that is not a Box, for a root box; every upward walk in this class (theme,
     * replicant root, scroll checks, index) treats such a parent as having no parent.
     */
    public final BoxMeasurer parent;
    /**
     * The parent when it is a PagerBox, otherwise null.
     */
    public final PagerBox typedParent;
    /**
     * Never null or empty: the constructor falls back to a generated name.
     */
    public final String name;
    public NodeAttribute visibleAttr;
    public final BackgroundAttributes attributes;
    public final NodeAttribute pressConfirmation;
    public final NodeAttribute pressConfirmationMessage;
    public final NodeAttribute pressConfirmationNoLabel;
    public final NodeAttribute pressConfirmationYesLabel;
    public final NodeAttribute accessibilityLabel;
    public final BoxAttributeResolver boundsAttrs;
    public final PaddingParams paddingAttrs;
    public final BoxMargins childrenAttrs;
    /**
     * Produced by the parent's createChildState while this box is still being constructed; null
     * for a root box and for parents that keep the base hook.
     */
    public final ChildState childStateSpec;
    public final NodeAttribute maxChildExtentXAttr;
    public final NodeAttribute maxChildExtentYAttr;
    public final BorderAttributes edgeAttrs;
    public final RoundedCornerAttributes cornerAttrs;
    public final NodeAttribute scrollXAttr;
    public final NodeAttribute scrollYAttr;
    public final NodeAttribute pressableAttr;
    public final NodeAttribute scrollableAttr;
    public final NodeAttribute scrollDirectionAttr;
    /**
     * Either handler may be null; onPress checks pressHandler and queues altPressHandler only when
     * it is present.
     */
    public final ActionParams pressHandler;
    public final ActionParams altPressHandler;
    /**
     * Holds a sequence of child boxes; getChildren and getChildrenSequence read it, and most
     * recursive walks use it rather than childBoxes.
     */
    public final NodeAttribute childrenAttr;
    /**
     * Cleared by dispose.
     */
    public final ArrayList scratchList;
    public final BoxStateSaver stateSaver;
    /**
     * Reads scrollDirectionAttr once, on the first getScrollDirection call; later changes to that
     * attribute do not change the cached direction.
     */
    public final kotlin.Lazy scrollDirectionLazy;
    public final androidx.core.view.h1_2 treeSequence;
    /**
     * Filled once in the constructor, in spec order. getAllChildren and findChildByName read this
     * list rather than childrenAttr.
     */
    public final ArrayList childBoxes;
    /**
     * The first SWIPE-typed child, kept only if that child is a SwipeBox; otherwise null.
     */
    public final SwipeBox swipeChild;
    /**
     * The first PULL-typed child, kept only if that child is a BoxElement; otherwise null.
     */
    public final BoxElement pullChild;
    /** The scene's services (params.scene.context), as action code reads them from a box. */
    public final SceneContext context;
    /** scrollXAttr and scrollYAttr, under the names the Compose scroll collectors write them by. */
    public final NodeAttribute scrollX;
    public final NodeAttribute scrollY;
    /** boundsAttrs, under the name the percent-of-parent size expressions read it by. */
    public final BoxAttributeResolver sizeOffset;

    static {
        com.google.android.gms.wearable.internal.h0_2 stringType = com.google.android.gms.wearable.internal.h0_2.c;
        // These three texts are the same ones getPressConfirmDialog falls back to when an
        // evaluated confirmation text is null or rejected.
        defaultConfirmMessage = stringType.p("Proceed?");
        defaultNoLabel = stringType.p("No");
        defaultYesLabel = stringType.p("Yes");
        idGenerator = new db.IdGenerator();
        // Five action types: replacing the root or parent scene, navigating back, opening an app,
        // and HTTP.
        linkActionTypes = org.slf4j.helpers.c_2.r0(new JGOActionType[]{JGOActionType.REPLACE_ROOT_SCENE,
                JGOActionType.REPLACE_PARENT_SCENE, JGOActionType.NAVIGATE_BACK, JGOActionType.OPEN_APP,
                JGOActionType.HTTP});
    }

    /**
     * The view element the box is bound to (BoxViewBinder sets it as the lifecycle listener); null
     * while the box is unbound or disposed.
     */
    public final LifecycleListener getCachedNode() {
        return this.lifecycleListener;
    }

    /** A hardware-button box (HW_BTN) takes the back key only while it is visible. */
    public final boolean isHwButtonActive() {
        // Uses the empty parse context, so a visibility that depends on a caller's context is read
        // without it.
        return isVisible(ParseStack.EMPTY);
    }

    /**
     * Called after the view wrote a scroll offset back (silently) into scrollX/scrollY: saves the
     * box's state, the way other boxes save after a view-side write.
     */
    public final void notifyChanged() {
        saveInstanceState();
    }

    /** Whether the box has been disposed (disposed). */
    public final boolean isDestroyed() {
        return this.disposed;
    }

    public Box(BoxParameters params) {
        // Passes NONE as the default scroll direction, which also goes into the scrollable
        // attribute's type in the main constructor.
        this(params, JGOScrollDirection.NONE);
    }

    public static NodeAttribute bindAttr(Box box, ValueModel model, JGONodeAttributeKey key, ValueResolver type) {
        // The type's own default value is the attribute's fallback. For the confirmation texts,
        // the type is a composed type built in the static initializer.
        return box.createAttr(model, key, type, type.defaultValue());
    }

    public static NodeAttribute bindLocalAttr(Box box, JGONodeAttributeKey key, ValueResolver type) {
        // The attribute is not bound to a spec value, because newAttr passes null where createAttr
        // passes the model.
        return box.newAttr(key, type, type.defaultValue());
    }

    /**
     * An attribute that findAttribute finds wins. Otherwise a fresh evaluable is built for a fixed
     * set of keys on every call, with no caching, and any other key gives null. For example, on a
     * root box (parent not a Box) BOX_IS_ROOTBOX yields a constant true.
     */
    public Evaluable getOrCreateAttribute(JGONodeAttributeKey attrKey) {
        Evaluable attribute = findAttribute(attrKey);
        if (attribute == null) {
            switch (attrKey) {
                case BOX_IS_ENV:
                    // Boxes built from this class always report that they are not an environment.
                    attribute = new ConstantValue(Boolean.FALSE);
                    break;
                case BOX_IS_ROOTBOX:
                    attribute = new ConstantValue(Boolean.valueOf(!(parent instanceof Box)));
                    break;
                case REPLICATORBOX_REPLICANT_DATA: {
                    ReplicantSpec replicantSpec = params.replicantSpec;
                    // The constant holds null on a box that is not a replicant.
                    attribute = new ConstantValue(replicantSpec != null ? replicantSpec.data : null);
                    break;
                }
                case REPLICATORBOX_REPLICANT_INDEX:
                    attribute = new ConstantValue(getReplicantIndex());
                    break;
                // The second argument selects which content size is measured.
                case BOX_BOUNDS_MIN_CONTENT_WIDTH:
                    // Arguments 0 to 5 select min, max and fit content, each for width then
                    // height.
                    attribute = new ContentSizeEvaluable(this, 0);
                    break;
                case BOX_BOUNDS_MIN_CONTENT_HEIGHT:
                    attribute = new ContentSizeEvaluable(this, 1);
                    break;
                case BOX_BOUNDS_MAX_CONTENT_WIDTH:
                    attribute = new ContentSizeEvaluable(this, 2);
                    break;
                case BOX_BOUNDS_MAX_CONTENT_HEIGHT:
                    attribute = new ContentSizeEvaluable(this, 3);
                    break;
                case BOX_BOUNDS_FIT_CONTENT_WIDTH:
                    attribute = new ContentSizeEvaluable(this, 4);
                    break;
                case BOX_BOUNDS_FIT_CONTENT_HEIGHT:
                    attribute = new ContentSizeEvaluable(this, 5);
                    break;
                default:
                    // Unlisted keys leave attribute null, so getAttributeValue returns null for
                    // them.
                    break;
            }
        }
        return attribute;
    }

    public final kotlin.sequences.j_2 getChildren() {
        // Reads childrenAttr through getCachedOrEval and without a context; getChildrenSequence
        // evaluates the same attribute against a given context instead.
        return (kotlin.sequences.j_2) this.childrenAttr.getCachedOrEval();
    }

    public boolean isScrollContainer() {
        // Returns false in the base class; subclasses override it.
        return false;
    }

    /** Returns the spec id, or null for replicants. */
    public final String getNodeId() {
        String id = this.params.spec.id;
        // Replicants share their spec and so its id. Returning null for them means
        // saveInstanceState passes a null node id to instanceStateKey, and toString prints
        // id=null.
        if (id == null || this.params.replicantSpec != null) {
            return null;
        }
        return id;
    }

    public BoxInstanceState createInstanceState() {
        // Captures the current scroll offsets as floats; restoreInstanceState writes them back
        // when it is given this state type.
        return new JGOScrollableBoxState(((Number) this.scrollXAttr.getCachedOrEval()).floatValue(),
                ((Number) this.scrollYAttr.getCachedOrEval()).floatValue());
    }

    public final boolean hasScrollableAncestor() {
        Box parentBox;
        if (this.parent instanceof Box) {
            parentBox = (Box) this.parent;
        } else {
            parentBox = null;
        }

        // True when some Box ancestor has a pressable attribute that is either not constant or
        // evaluates to true. For example, if the parent's pressable is a constant false, the check
        // moves on to the grandparent; at a non-Box parent it ends with false.
        return parentBox != null
                && (!(parentBox.pressableAttr.isConstant() && !parentBox.isPressable())
                        || parentBox.hasScrollableAncestor());
    }

    public final boolean hasPullChild() {
        // Searches getChildren at call time, unlike pullChild, which the constructor found in
        // childBoxes and which also requires a BoxElement.
        Iterator children = this.getChildren().iterator();

        Object found;
        do {
            if (!children.hasNext()) {
                found = null;
                break;
            }

            found = children.next();
        } while (((Box) found).getBoxType() != JGOBoxType.PULL);

        return found != null;
    }

    /**
     * Returns false only when the background color is constant and parses to TRANSPARENT. A color
     * bound to an expression counts as non-blank even if it would evaluate to transparent.
     */
    public boolean isNotBlankLink() {
        BackgroundAttributes attributes = this.attributes;
        if (attributes.bgColor.isConstant()) {
            String color = (String) attributes.bgColor.getCachedOrEval();
            if (Objects.equals(ColorParser.parse(color), NamedColors.TRANSPARENT)) {
                return false;
            }
        }

        return true;
    }

    public final ConfirmDialog getPressConfirmDialog() {
        // Returns null when confirmation is off. The caller onPress then queues its handlers
        // directly.
        boolean confirm = (Boolean) this.pressConfirmation.getCachedOrEval();
        ConfirmDialog dialog = null;
        if (confirm) {
            String message = (String) this.pressConfirmationMessage.getCachedOrEval();
            // A null text, or one that this check rejects, falls back to "Proceed?"; the two
            // labels below fall back to "Yes" and "No" in the same way.
            if (message == null || kotlin.text.o_2.w2(message)) {
                message = "Proceed?";
            }

            String yesLabel = (String) this.pressConfirmationYesLabel.getCachedOrEval();
            if (yesLabel == null || kotlin.text.o_2.w2(yesLabel)) {
                yesLabel = "Yes";
            }

            String noLabel = (String) this.pressConfirmationNoLabel.getCachedOrEval();
            if (noLabel == null || kotlin.text.o_2.w2(noLabel)) {
                noLabel = "No";
            }

            // The fourth dialog argument is always null here.
            dialog = new ConfirmDialog(message, yesLabel, noLabel, null);
        }

        return dialog;
    }

    /** Returns this box or its nearest ancestor that is a replicant, if any. */
    public final Box getReplicantRoot() {
        if (this.params.replicantSpec != null) {
            return this;
        }

        Box parentBox;
        if (this.parent instanceof Box) {
            parentBox = (Box) this.parent;
        } else {
            parentBox = null;
        }

        // The recursion stops at the first parent that is not a Box and returns null if no
        // replicant was met on the way.
        return parentBox != null ? parentBox.getReplicantRoot() : null;
    }

    public final Integer getReplicantIndex() {
        ReplicantSpec replicantSpec = this.params.replicantSpec;
        // Returns null for boxes that are not replicants; getOrCreateAttribute wraps this value
        // for REPLICATORBOX_REPLICANT_INDEX.
        return replicantSpec != null ? Integer.valueOf(replicantSpec.index) : null;
    }

    public final JGOScrollDirection getScrollDirection() {
        // This value is fixed after the first call (see scrollDirectionLazy).
        return (JGOScrollDirection) this.scrollDirectionLazy.getValue();
    }

    public final JGOBoxType getBoxType() {
        return this.params.spec.type;
    }

    public final UiNode getAsSceneBox() {
        return this instanceof UiNode ? (UiNode) this : null;
    }

    public final List getVisualChildren() {
        // The lambda maps each child whose type reports isVisual to itself and any other child to
        // null, and the result is collected into a list.
        return kotlin.sequences.q_2.F2(kotlin.sequences.q_2.A2(this.getChildren(), child -> ((Box) child).getBoxType().isVisual() ? child : null));
    }

    public void onAttach() {
        // Recurses depth-first over getChildren. An override that does not call super leaves the
        // subtree below it unattached; onDetach works the same way.
        Iterator children = this.getChildren().iterator();

        while (children.hasNext()) {
            Box child = (Box) children.next();
            child.onAttach();
        }
    }

    public void onDetach() {
        Iterator children = this.getChildren().iterator();

        while (children.hasNext()) {
            Box child = (Box) children.next();
            child.onDetach();
        }
    }

    public final boolean isTopLevelBox() {
        return BoxCompanion.isTopLevel(this);
    }

    public final boolean isPressable() {
        return (Boolean) this.pressableAttr.getCachedOrEval();
    }

    /** Checks this box and its ancestors for scrolling along the given axis. */
    public final boolean canScrollInDirection(boolean vertical) {
        JGOScrollDirection mode = getScrollDirection();

        boolean whenResult;
        switch (mode) {
            case NONE:
                whenResult = false;
                break;
            case VERTICAL:
                whenResult = vertical;
                break;
            case HORIZONTAL:
                whenResult = !vertical;
                break;
            case AUTO:
                whenResult = true;
                break;
            default:
                // Never reached for the four declared directions.
                throw new NoWhenBranchMatchedException();
        }

        if (!whenResult) {
            BoxMeasurer parent = this.parent;
            if (!(parent instanceof Box) || !((Box) parent).canScrollInDirection(vertical)) {
                return false;
            }
        }

        return true;
    }

    public final boolean isVisible(ParseStack context) {
        // Evaluates against the given context, unlike the cached read used for children and
        // pressable.
        return (Boolean) this.visibleAttr.evaluate(context);
    }

    /** isVisible with the empty context (Kotlin's default argument). */
    public final boolean isVisible() {
        return isVisible(ParseStack.EMPTY);
    }

    public void onAttributeChanged(JGONodeAttributeKey key, boolean forceNotify) {
        // A visibility change first spreads to the children, whatever the flag.
        if (key == JGONodeAttributeKey.BOX_VISIBLE) {
            this.propagateVisibility();
        }

        // A true flag skips the queuing below entirely. When removeObservers calls this method,
        // its removeCurrentValue argument arrives here as the flag.
        if (!forceNotify) {
            // Changes of the attributes with these ordinals are not forwarded.
            switch (key.ordinal()) {
                case 6:
                case 33:
                case 34:
                case 35:
                case 36:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 118:
                case 119:
                case 120:
                    break;
                default:
                    // Unbound boxes queue nothing.
                    if (this.lifecycleListener != null) {
                        this.params.scene.context.actionQueue.addNodeAttribute(this, key);
                    }
                    break;
            }
        }
    }

    /**
     * Empty hook; the base initialize runs it.
     */
    public void onLayoutReady() {
    }

    /** Runs once the box is built and before its saved state is restored (BoxFactory.createBox). */
    public void initialize() {
        onLayoutReady();
    }

    public final void onPress() {
        // The checks run in a fixed order: pressable, then not disposed, then a handler is
        // present. Each failure logs at debug level and returns without queuing anything.
        boolean pressable = this.isPressable();
        BoxParameters params = this.params;
        if (!pressable) {
            // The message is built in a lambda, so the string is only made if the logger asks for
            // it.
            params.scene.context.logger.debug("JGOBox", null, () -> "Ignoring press on " + this + ": not pressable");
            return;
        }
        if (this.disposed) {
            params.scene.context.logger.debug("JGOBox", null, () -> "Ignoring press on " + this + ": disposed");
            return;
        }
        ActionParams pressHandler = this.pressHandler;
        if (pressHandler == null) {
            params.scene.context.logger.debug("JGOBox", null, () -> "Ignoring press on " + this + ": no press handler");
            return;
        }
        params.scene.context.logger.info("JGOBox", null, () -> "Press on " + this);
        ConfirmDialog dialog = this.getPressConfirmDialog();
        Scene2 scene = params.scene;
        if (dialog == null) {
            // Without a dialog, the press handler is queued first and the alternate handler after
            // it.
            scene.context.actionQueue.queueActionItem(pressHandler);
            ActionParams altPressHandler = this.altPressHandler;
            if (altPressHandler != null) {
                scene.context.actionQueue.queueActionItem(altPressHandler);
            }
        } else {
            // With a dialog, only the press handler is wrapped by confirmThenRun and queued; the
            // alternate handler is not queued on this path.
            ActionQueue queue = scene.context.actionQueue;
            ActionInvoker action = BoxPress.confirmThenRun(dialog, pressHandler);
            queue.enqueueItem(action);
        }
    }

    public void propagateVisibility() {
        // The base getAllChildren ignores its arguments and returns the spec-built childBoxes, so
        // this recursion covers the constructed children, not the evaluated children attribute.
        Iterator children = this.getAllChildren(ParseStack.EMPTY, false, false).iterator();

        while (children.hasNext()) {
            Box child = (Box) children.next();
            child.propagateVisibility();
        }
    }

    public Box findChildByName(ParseStack context, String name) {
        // Searches only direct childBoxes and returns the first child with an equal name, or null;
        // the context is unused in the base class.
        Iterator children = this.childBoxes.iterator();

        Object found;
        do {
            if (!children.hasNext()) {
                found = null;
                break;
            }

            found = children.next();
        } while (!Objects.equals(((Box) found).name, name));

        return (Box) found;
    }

    @Override
    public final float measureHeight(Box measurer, ParseStack context) {
        // The evaluated inner height passes through the adjustHeight hook, which the base class
        // returns unchanged; measureWidth works the same way for width.
        return this.adjustHeight(context, ((Number) this.boundsAttrs.innerHeight.evaluate(context)).floatValue(), measurer);
    }

    public float adjustWidth(ParseStack context, float width, Box measurer) {
        return width;
    }

    public void clear() {
        // Only drops the view binding; dispose does this too, along with the rest of its teardown.
        this.lifecycleListener = null;
    }

    public float adjustHeight(ParseStack context, float height, Box measurer) {
        return height;
    }

    @Override
    public final float measureWidth(Box measurer, ParseStack context) {
        return this.adjustWidth(context, ((Number) this.boundsAttrs.innerWidth.evaluate(context)).floatValue(), measurer);
    }

    public final kotlin.sequences.j_2 getChildrenSequence(ParseStack context) {
        return (kotlin.sequences.j_2) this.childrenAttr.evaluate(context);
    }

    /**
     * The size argument is unused in the base class. Example: top padding 8 plus bottom padding 8,
     * with the children's combined extentY giving 100, returns 116. Unlike the width, the result
     * is not clamped.
     */
    public float getContentHeight(JGOContentSize size, ParseStack context) {
        PaddingParams padding = this.paddingAttrs;
        float padTop = ((Number) padding.top.evaluate(context)).floatValue();
        float padVertical = ((Number) padding.bottom.evaluate(context)).floatValue() + padTop;
        Float childExtent = (Float) kotlin.sequences.q_2.C2(kotlin.sequences.q_2.z2(kotlin.sequences.q_2.t2(
                this.getChildrenSequence(context), child -> ((Box) child).isVisible(context)),
                child -> ((Number) ((Box) child).boundsAttrs.extentY.evaluate(context)).floatValue()));
        float contentHeight;
        if (childExtent != null) {
            contentHeight = childExtent;
        } else {
            // Used when the visible children's extentY values give no result.
            contentHeight = ((Number) NumericTypes.finiteFloatType.defaultValue()).floatValue();
        }
        return padVertical + contentHeight;
    }

    public float getContentWidth(JGOContentSize size, ParseStack context) {
        PaddingParams padding = this.paddingAttrs;
        float padLeft = ((Number) padding.left.evaluate(context)).floatValue();
        float padHorizontal = ((Number) padding.right.evaluate(context)).floatValue() + padLeft;
        Float childExtent = (Float) kotlin.sequences.q_2.C2(kotlin.sequences.q_2.z2(kotlin.sequences.q_2.t2(
                this.getChildrenSequence(context), child -> ((Box) child).isVisible(context)),
                child -> ((Number) ((Box) child).boundsAttrs.extentX.evaluate(context)).floatValue()));
        float contentWidth;
        if (childExtent != null) {
            contentWidth = childExtent;
        } else {
            contentWidth = ((Number) NumericTypes.finiteFloatType.defaultValue()).floatValue();
        }
        // Clamped at zero. Example: left padding 4 and right padding 6 with a child extent of 50
        // give 60, while a padding sum of -10 with a child extent of 5 gives 0.
        return Math.max(0.0F, padHorizontal + contentWidth);
    }

    /** Picks a contrasting color for the own background, else inherits the parent's theme. */
    public HexColor getTheme(ParseStack context) {
        HexColor bgColor = this.attributes.resolveBgColor(context);
        if (bgColor != null) {
            // A lightness above 0.5 gets black text and anything else gets white, so exactly 0.5
            // gives WHITE.
            if (bgColor.lightness() > 0.5D) {
                return NamedColors.BLACK;
            }
            return NamedColors.WHITE;
        }

        Box parentBox;
        if (this.parent instanceof Box) {
            parentBox = (Box) this.parent;
        } else {
            parentBox = null;
        }

        if (parentBox != null) {
            // A box without its own background takes the nearest ancestor's theme; a root box
            // without one gets BLACK.
            return parentBox.getTheme(context);
        }
        return NamedColors.BLACK;
    }

    public void restoreInstanceState(BoxInstanceState instanceState) {
        JGOScrollableBoxState state;
        if (instanceState instanceof JGOScrollableBoxState) {
            state = (JGOScrollableBoxState) instanceState;
        } else {
            state = null;
        }

        // Any other state type, or null, leaves the scroll offsets unchanged.
        if (state != null) {
            this.scrollXAttr.set(state.scrollX);
            this.scrollYAttr.set(state.scrollY);
        }
    }

    @Override
    public synchronized void dispose() {
        // A second call returns early, so disposing a box twice does not repeat the child walk.
        if (this.disposed) {
            return;
        }
        // The parent class runs first, then the view binding and scratch list are cleared, and
        // then each child from getChildren is disposed.
        super.dispose();
        this.lifecycleListener = null;
        this.scratchList.clear();
        Iterator children = this.getChildren().iterator();

        while (children.hasNext()) {
            Box child = (Box) children.next();
            child.dispose();
        }
    }

    public final void saveInstanceState() {
        BoxParameters params = this.params;
        SceneStack sceneStack = params.scene.context.sceneStack;
        BoxInstanceState instanceState = this.createInstanceState();
        // This cast requires the scene's stack to be a JGOAppSceneStack. The key combines the
        // scene with getNodeId, which is null for replicants.
        JGOAppSceneStack stack = (JGOAppSceneStack) sceneStack;
        stack.setItemValue(SceneStackKt.instanceStateKey(params.scene, this.getNodeId()), instanceState);
    }

    @Override
    public final BoxLogContext getBoxContext() {
        return this.params.scene.context.nodeContext;
    }

    @Override
    public final void removeObservers(JGONodeAttributeKey key, boolean removeCurrentValue) {
        // This box's handler runs before the parent class removes the observers, with the flag
        // passed through unchanged.
        this.onAttributeChanged(key, removeCurrentValue);
        super.removeObservers(key, removeCurrentValue);
    }

    @Override
    public void onAttributeChanged(JGONodeAttributeKey attrKey, Object value) {
        // Changes arriving after dispose are dropped.
        if (this.disposed) {
            return;
        }
        NodeAttribute attr = this.findAttribute(attrKey);
        // An attribute that findAttribute resolves takes the value directly, and no shorthand
        // applies.
        if (attr != null) {
            attr.update(value);
            return;
        }

        // Shorthand keys that set several attributes at once.
        switch (attrKey.ordinal()) {
            // Updates every padding attribute in paddingAttrs.all.
            case 52: {
                NodeAttribute[] all = this.paddingAttrs.all;
                for (int i = 0; i < all.length; i++) {
                    all[i].update(value);
                }
                break;
            }
            case 47: {
                // Updates every margin in childrenAttrs.
                Iterator margins = this.childrenAttrs.margins.iterator();
                while (margins.hasNext()) {
                    NodeAttribute a = (NodeAttribute) margins.next();
                    a.update(value);
                }
                break;
            }
            case 18: {
                // Sets all four border widths to the one value.
                BorderAttributes edges = this.edgeAttrs;
                for (NodeAttribute a : (List<NodeAttribute>) org.slf4j.helpers.c_2.R(new NodeAttribute[]{
                        edges.borderTop, edges.borderLeft, edges.borderRight, edges.borderBottom})) {
                    a.update(value);
                }
                break;
            }
            case 23: {
                // Sets all four border colors to the one value.
                BorderAttributes edges = this.edgeAttrs;
                for (NodeAttribute a : (List<NodeAttribute>) org.slf4j.helpers.c_2.R(new NodeAttribute[]{
                        edges.borderColorTop, edges.borderColorLeft, edges.borderColorRight, edges.borderColorBottom})) {
                    a.update(value);
                }
                break;
            }
            case 28: {
                // Sets all four corner radii, in the order top-right, top-left, bottom-right,
                // bottom-left.
                NodeAttribute[] corners = new NodeAttribute[4];
                RoundedCornerAttributes cornerAttrs = this.cornerAttrs;
                corners[0] = cornerAttrs.topRight;
                corners[1] = cornerAttrs.topLeft;
                corners[2] = cornerAttrs.bottomRight;
                corners[3] = cornerAttrs.bottomLeft;
                for (NodeAttribute a : (List<NodeAttribute>) org.slf4j.helpers.c_2.R(corners)) {
                    a.update(value);
                }
                break;
            }
            default:
                // Any other unresolved key is dropped.
                break;
        }
    }

    public kotlin.sequences.j_2 getAllChildren(ParseStack context, boolean recursive, boolean ignorePull) {
        // The base class ignores all three arguments and wraps the spec-built childBoxes, not
        // childrenAttr.
        return kotlin.collections.s_2.q1(this.childBoxes);
    }

    /** Removes this box and its children from all variable listeners. */
    public final void detach() {
        BoxParameters params = this.params;
        VariableRepository repository = params.scene.context.variableRepository;
        // The repository lock and the scene-globals lock below are taken one after the other,
        // never nested, and each is released in a finally block even if a listener removal throws.
        ReentrantLockWrapper repositoryLock = repository.lock;
        repositoryLock.lock();
        try {
            for (Variable variable : (Collection<Variable>) repository.instanceVariableMap.values()) {
                variable.removeListener(this);
            }
            for (Variable variable : (Collection<Variable>) repository.variableMap.values()) {
                variable.removeListener(this);
            }
        } finally {
            repositoryLock.unlock();
        }

        SceneGlobals registry = params.scene.context.sceneGlobals;
        ReentrantLockWrapper registryLock = registry.lock;
        registryLock.lock();
        try {
            // Also drops the box from the scene's dirty-attribute set, so a detached box is not
            // left there.
            registry.dirtyAttributes.remove(this);
            for (Map.Entry entry : (Set<Map.Entry>) registry.variables.entrySet()) {
                ((VariableBox) entry.getValue()).removeListener(this);
            }
        } finally {
            registryLock.unlock();
        }

        // Children are detached only after both locks are released, so each child takes the locks
        // afresh.
        Iterator children = this.getChildren().iterator();

        while (children.hasNext()) {
            Box child = (Box) children.next();
            child.detach();
        }
    }

    public final int getIndexInParent(ParseStack context) {
        Box parentBox;
        if (this.parent instanceof Box) {
            parentBox = (Box) this.parent;
        } else {
            parentBox = null;
        }

        if (parentBox != null) {
            Integer index = parentBox.indexOfChild(this, context);
            if (index != null) {
                return index;
            }
        }

        // A root box, and a box its parent does not list, both report index 0.
        return 0;
    }

    public Integer indexOfChild(Box child, ParseStack context) {
        Integer index = kotlin.sequences.q_2.x2(this.getChildren(), child);
        // A negative index from the search maps to null.
        return index.intValue() >= 0 ? index : null;
    }

    public final NodeAttribute createAttr(ValueModel v, JGONodeAttributeKey key, ValueResolver type, Object defaultValue) {
        return coil.a_2.v(this, v, key, type, defaultValue);
    }

    public final NodeAttribute newAttr(JGONodeAttributeKey key, ValueResolver type, Object defaultValue) {
        // Null goes where createAttr takes a spec value, so the attribute starts from defaultValue
        // only.
        return new NodeAttribute(this, key, type, null, defaultValue);
    }

    @Override
    public final String toString() {
        // Prints the type's JSON value followed by "(name=..., id=...)"; an unnamed replicant
        // shows a generated "BOX" name and id=null.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getBoxType().getJsonValue());
        builder.append("(name=");
        builder.append(this.name);
        builder.append(", id=");
        builder.append(this.getNodeId());
        builder.append(")");
        return builder.toString();
    }

    public ChildState createChildState(Box childBox, JGOAbstractBoxModel childSpec) {
        // Called from each child's constructor while the parent itself is still in its own
        // constructor filling childBoxes. At that point only earlier siblings are in the list, and
        // the child's fields after childrenAttrs are not yet set.
        return null;
    }

    /** Pressable boxes with a navigating or HTTP action are links, other pressable boxes buttons. */
    public final JGOAccessibilityTraits$Role getAccessibilityRole() {
        // Example: a pressable box whose press action is HTTP reports LINK; a pressable box with
        // neither action in linkActionTypes reports BUTTON; a box that is not pressable is
        // GENERIC, whatever its actions.
        if (this.isPressable()) {
            ActionModel[] actions = new ActionModel[2];
            JGOAbstractBoxModel spec = this.params.spec;
            actions[0] = spec.pressAction;
            actions[1] = spec.altPressAction;
            kotlin.sequences.g_2 presentActions = kotlin.sequences.q_2.A2(kotlin.sequences.n_2.p2(actions),
                    action -> action);
            kotlin.sequences.f_2 iterator = new kotlin.sequences.f_2(presentActions);
            boolean isLink = false;
            while (iterator.hasNext()) {
                ActionModel action = (ActionModel) iterator.next();
                // One matching action among the two is enough for LINK.
                if (kotlin.collections.s_2.r1(action.getActionType(), (Iterable) linkActionTypes)) {
                    isLink = true;
                    break;
                }
            }
            return isLink ? JGOAccessibilityTraits$Role.LINK : JGOAccessibilityTraits$Role.BUTTON;
        }
        return JGOAccessibilityTraits$Role.GENERIC;
    }

    public kotlin.sequences.j_2 getAttributeProviders() {
        // Builds a new sequence on every call; it yields everything from
        // BoxCompanion.attributeProviders(this).
        kotlin.jvm.functions.Function2 providers = (scope, cont) -> ((kotlin.sequences.SequenceScope) scope).yieldAll(BoxCompanion.attributeProviders(this).iterator(), (kotlin.coroutines.Continuation) cont);
        return new androidx.core.view.h1_2(providers, 13);
    }

    public final Object getAttributeValue(JGONodeAttributeKey attrKey, ParseStack context) {
        Evaluable attribute = this.getOrCreateAttribute(attrKey);
        // Returns null when neither findAttribute nor the computed fallbacks know the key.
        return attribute != null ? attribute.evaluate(context) : null;
    }

    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        // Providers are asked first, so a provider that answers a key shadows the box's own field
        // for it.
        Iterator providers = this.getAttributeProviders().iterator();
        NodeAttribute resolved = null;
        while (providers.hasNext()) {
            resolved = ((AttributeSource) providers.next()).getAttribute(attrKey);
            if (resolved != null) {
                return resolved;
            }
        }

        switch (attrKey) {
            case BOX_VISIBLE:
                return this.visibleAttr;
            case BOX_CHILDREN:
                return this.childrenAttr;
            case BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X:
                return this.maxChildExtentXAttr;
            case BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y:
                return this.maxChildExtentYAttr;
            case BOX_SCROLL_X:
                return this.scrollXAttr;
            case BOX_SCROLL_Y:
                return this.scrollYAttr;
            case USERINTERACTION_SCROLLABLE:
                return this.scrollableAttr;
            case USERINTERACTION_SCROLL_DIRECTION:
                return this.scrollDirectionAttr;
            case USERINTERACTION_PRESSABLE:
                return this.pressableAttr;
            case BOX_PRESS_CONFIRMATION:
                return this.pressConfirmation;
            case BOX_PRESS_CONFIRMATION_MESSAGE:
                return this.pressConfirmationMessage;
            case BOX_PRESS_CONFIRMATION_NO_LABEL:
                return this.pressConfirmationNoLabel;
            case BOX_PRESS_CONFIRMATION_YES_LABEL:
                return this.pressConfirmationYesLabel;
            default:
                // Unknown keys give null here, which lets getOrCreateAttribute try its computed
                // fallbacks.
                return null;
        }
    }

    public Box(BoxParameters parameters, JGOScrollDirection defaultScrollDirection) {
        super();
        this.params = parameters;
        // Copied out of the parameters before any attribute is built, since later steps and child
        // creation run against the same scene.
        this.context = parameters.scene.context;
        this.parent = parameters.parent;
        // Set to null when the parent is not a PagerBox.
        this.typedParent = this.parent instanceof PagerBox ? (PagerBox) this.parent : null;
        // Replicants share their spec, so their spec name is not used.
        String specName = parameters.spec.name;
        boolean hasChildrenObservers = false;
        // A spec name is ignored for replicants.
        if (specName == null || parameters.replicantSpec != null) {
            specName = null;
        }
        // Example: a spec with no name or an empty name gets "BOX" plus idGenerator.next(), so
        // "BOX7" if next() returns 7.
        this.name = specName == null || specName.length() == 0 ? "BOX" + idGenerator.next() : specName;
        ValueModel visibleSpec = parameters.spec.visible;
        com.bugsnag.android.j1_2 booleanType = com.bugsnag.android.j1_2.e;
        // The visible attribute defaults to TRUE explicitly, not to the boolean type's default.
        this.visibleAttr = this.createAttr(visibleSpec, JGONodeAttributeKey.BOX_VISIBLE, booleanType, Boolean.TRUE);
        this.attributes = new BackgroundAttributes(this, parameters.spec);
        this.pressConfirmation = this.createAttr(parameters.spec.pressConfirmation,
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION, booleanType, booleanType.defaultValue());
        // These three bindings use the composed confirmation types, so their fallbacks come from
        // the static initializer.
        this.pressConfirmationMessage = bindAttr(this, parameters.spec.pressConfirmationMessage,
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_MESSAGE, defaultConfirmMessage);
        this.pressConfirmationNoLabel = bindAttr(this, parameters.spec.pressConfirmationNoLabel,
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_NO_LABEL, defaultNoLabel);
        this.pressConfirmationYesLabel = bindAttr(this, parameters.spec.pressConfirmationYesLabel,
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_YES_LABEL, defaultYesLabel);
        this.accessibilityLabel = this.createAttr(parameters.spec.accessibilityLabel,
                JGONodeAttributeKey.BOX_ACCESSIBILITY_LABEL, com.google.android.gms.wearable.internal.h0_2.c, null);
        this.boundsAttrs = new BoxAttributeResolver(this, parameters.spec);
        this.sizeOffset = this.boundsAttrs;
        this.paddingAttrs = new PaddingParams(this, parameters.spec);
        this.childrenAttrs = new BoxMargins(this, parameters.spec);
        Box parentBox;
        if (this.parent instanceof Box) {
            parentBox = (Box) this.parent;
        } else {
            parentBox = null;
        }
        // The parent's hook sees only what the parent built before its children (see
        // createChildState).
        this.childStateSpec = parentBox != null ? parentBox.createChildState(this, parameters.spec) : null;
        ValueResolver extentType = NumericTypes.layoutDimensionType;
        // Both maximum child extents use fixed expression instances as their default values.
        this.maxChildExtentXAttr = coil.a_2.A(this, JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X,
                extentType, MaxChildExtentXExpression.instance);
        this.maxChildExtentYAttr = coil.a_2.A(this, JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y,
                extentType, MaxChildExtentYExpression.instance);
        this.edgeAttrs = new BorderAttributes(this, parameters.spec);
        this.cornerAttrs = new RoundedCornerAttributes(this, parameters.spec);
        ValueResolver floatType = NumericTypes.finiteFloatType;
        this.scrollXAttr = bindAttr(this, parameters.spec.scrollX, JGONodeAttributeKey.BOX_SCROLL_X, floatType);
        this.scrollYAttr = this.createAttr(parameters.spec.scrollY, JGONodeAttributeKey.BOX_SCROLL_Y, floatType,
                floatType.defaultValue());
        this.scrollX = this.scrollXAttr;
        this.scrollY = this.scrollYAttr;
        this.pressableAttr = this.createAttr(parameters.spec.pressable, JGONodeAttributeKey.USERINTERACTION_PRESSABLE,
                booleanType, booleanType.defaultValue());
        // The scrollable attribute's type depends on whether the constructor's
        // defaultScrollDirection is anything other than NONE.
        ComposedValueType scrollableType = booleanType.p(defaultScrollDirection != JGOScrollDirection.NONE);
        this.scrollableAttr = this.createAttr(parameters.spec.scrollable, JGONodeAttributeKey.USERINTERACTION_SCROLLABLE,
                scrollableType, scrollableType.defaultValue());
        // Directions are matched by each constant's JSON value, and defaultScrollDirection is the
        // fallback.
        EnumParamParser scrollDirectionType = new EnumParamParser(JGOScrollDirection.values(),
                direction -> ((JGOScrollDirection) direction).getJsonValue(), defaultScrollDirection);
        this.scrollDirectionAttr = this.createAttr(parameters.spec.scrollDirection,
                JGONodeAttributeKey.USERINTERACTION_SCROLL_DIRECTION, scrollDirectionType,
                scrollDirectionType.defaultValue());
        ActionModel pressAction = parameters.spec.pressAction;
        JGOCauseType causeType = JGOCauseType.CT_BUTTON_PRESS;
        // Both handlers get the same cause type, CT_BUTTON_PRESS.
        this.pressHandler = ActionFactory.createCausedAction(this, pressAction, causeType);
        this.altPressHandler = ActionFactory.createCausedAction(this, parameters.spec.altPressAction, causeType);
        // The attribute is typed as a Kotlin Sequence, with DefaultChildren.INSTANCE as its
        // default.
        this.childrenAttr = coil.a_2.A(this, JGONodeAttributeKey.BOX_CHILDREN,
                new CoercedValueType(kotlin.sequences.e_2.a, com.calreren.sdk.box.params.GenericTypeKt.genericType(kotlin.sequences.Sequence.class)),
                DefaultChildren.INSTANCE);
        this.scratchList = new ArrayList<>();
        this.stateSaver = new BoxStateSaver(this);
        // The lambda is not run here; the first getScrollDirection call evaluates it.
        this.scrollDirectionLazy = kotlin.a_2.c(() -> this.scrollDirectionAttr.getCachedOrEval());
        kotlin.jvm.functions.Function2 tree = (scope, cont) -> ((kotlin.sequences.SequenceScope) scope).yieldAll(BoxCompanion.subtree(this).iterator(), (kotlin.coroutines.Continuation) cont);
        // The yielding block runs lazily, so nothing from BoxCompanion.subtree is read during
        // construction.
        this.treeSequence = new androidx.core.view.h1_2(tree, 13);
        this.childBoxes = new ArrayList<>();
        Box previous = null;
        for (JGOAbstractBoxModel childSpec : (List<JGOAbstractBoxModel>) parameters.spec.extraModels) {
            // Each child is created with the sibling built just before it (null for the first) and
            // is added to childBoxes before the next child is made.
            previous = BoxFactory.createBox$default(this.params.scene, this, childSpec, previous, 16);
            this.childBoxes.add(previous);
        }

        Iterator swipeCandidates = this.childBoxes.iterator();
        Object swipe;
        do {
            if (!swipeCandidates.hasNext()) {
                swipe = null;
                break;
            }
            swipe = swipeCandidates.next();
        } while (((Box) swipe).getBoxType() != JGOBoxType.SWIPE);
        // Only the first SWIPE child is checked; if it is not a SwipeBox, swipeChild stays null
        // even when a later child would match.
        this.swipeChild = swipe instanceof SwipeBox ? (SwipeBox) swipe : null;

        Iterator pullCandidates = this.childBoxes.iterator();
        Object pull;
        do {
            if (!pullCandidates.hasNext()) {
                pull = null;
                break;
            }
            pull = pullCandidates.next();
        } while (((Box) pull).getBoxType() != JGOBoxType.PULL);
        this.pullChild = pull instanceof BoxElement ? (BoxElement) pull : null;

        // Children observers registered before construction get the built children.
        synchronized (this.observers) {
            // The check holds the observers lock, but the update below runs after that lock is
            // released.
            ObserverRegistry observers = (ObserverRegistry) this.observers.get(JGONodeAttributeKey.BOX_CHILDREN);
            if (observers != null && !observers.observers.isEmpty()) {
                hasChildrenObservers = true;
            }
        }
        if (hasChildrenObservers) {
            // Runs only when at least one BOX_CHILDREN observer is registered; without one, the
            // children attribute is left untouched.
            this.childrenAttr.update(null);
        }
    }
}
