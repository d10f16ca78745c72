/*
 * Shows one child box at a time as a page and keeps two attributes in step: currentPage holds the
 * shown child and currentPageIndex holds its position. Every page change ends in showPage, whether
 * it comes from an attribute write, a page settled by the pager layer or a restored state.
 * showPage writes both attributes and then propagates visibility to the old and the new page.
 * Content size is the padding plus the largest child in each direction, and the instance state
 * saves only the page index.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.PaddingParams;
import com.calreren.sdk.network.models.JGOPagerBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.UiAnimated;
import com.calreren.sdk.ui.UiPressable;

import java.util.Iterator;

public final class PagerBox extends Box implements UiPressable, RestorableBox {

    public static final ReservedBoxStubB Companion = new ReservedBoxStubB();

    /**
     * Starts as null; showPage later sets it to the chosen child Box.
     */
    public final NodeAttribute currentPage =
            newAttr(JGONodeAttributeKey.PAGERBOX_CURRENT_PAGE, com.google.android.gms.wearable.internal.f_2.d, null);

    public final NodeAttribute currentPageIndex =
            newAttr(JGONodeAttributeKey.PAGERBOX_CURRENT_PAGE_INDEX,
                    com.google.android.gms.wearable.internal.f0_2.c,
                    com.google.android.gms.wearable.internal.f0_2.c.i());

    public final NodeAttribute transition;

    public final NodeAttribute loop;

    /**
     * Wraps any index into 0..count-1. With 3 pages, -1 gives ((-1 % 3) + 3) % 3 = 2 and 4 gives
     * ((4 % 3) + 3) % 3 = 1. When q2 reports a count of 0 it returns before calling showPage.
     */
    public final void goToPageIndex(int index) {
        kotlin.sequences.j_2 pages = getChildren();
        int count = kotlin.sequences.q_2.q2(pages);
        if (count == 0) return;
        // negative indices count from the end
        showPage(count <= 0 ? 0 : ((index % count) + count) % count, false);
    }

    /**
     * Does nothing when the lookup for index yields no child. Both attributes are written before
     * any visibility is propagated, first for the previous page and then for the new one. When
     * prev is the same box as page, that box is propagated twice.
     */
    public final void showPage(int index, boolean animated) {
        kotlin.sequences.j_2 targetChild = kotlin.sequences.q_2.s2(getChildren(), index);
        Box page = (Box) kotlin.sequences.q_2.v2(targetChild);
        if (page != null) {
            // show the new page
            Box prev = (Box) currentPage.getValue();
            NodeAttribute.set$default(currentPage, page, false, animated, 2);
            NodeAttribute.set$default(currentPageIndex, index, false, animated, 2);
            if (prev != null) {
                prev.propagateVisibility();
            }
            page.propagateVisibility();
        }
    }

    /** The pager layer settled on page index (a swipe): the attributes follow, without animating. */
    @Override
    public final void onPageChanged(int index) {
        showPage(index, false);
    }

    /**
     * transition is parsed against the Transition enum by each constant's JSON value, with FADE
     * handed to the parser and the parser's defaultValue() as the starting value. loop is built
     * the same way from the j1_2.e parser and its i() result.
     */
    public PagerBox(BoxParameters params) {
        super(params);
        JGOPagerBoxModel spec = (JGOPagerBoxModel) params.spec;
        EnumParamParser transitionParser = new EnumParamParser(
                JGOPagerBox.Transition.values(),
                (kotlin.jvm.functions.Function1<JGOPagerBox.Transition, String>) JGOPagerBox.Transition::getJsonValue,
                JGOPagerBox.Transition.FADE);
        transition = createAttr(spec.transition, JGONodeAttributeKey.PAGERBOX_TRANSITION, transitionParser,
                transitionParser.defaultValue());
        loop = createAttr(spec.loop, JGONodeAttributeKey.BOX_LOOP, com.bugsnag.android.j1_2.e,
                com.bugsnag.android.j1_2.e.i());
    }

    /**
     * Sends writes to the two page attributes into showPage or goToPageIndex; every other key goes
     * to super.
     */
    @Override
    public void onAttributeChanged(JGONodeAttributeKey attrKey, Object value) {
        switch (attrKey) {
            case PAGERBOX_CURRENT_PAGE: {
                // A Box that x2 does not find among the children is ignored.
                if (value instanceof Box) {
                    NodeAttribute attr = this.currentPage;
                    if (!(kotlin.sequences.q_2.x2(getChildren(), value) >= 0)) {
                        break;
                    }
                    showPage(kotlin.sequences.q_2.x2(getChildren(), value), false);
                } else if (value instanceof String) {
                    // A string for which n_2.o2 yields an Integer is used as an index, so "-1"
                    // wraps to the last page. Any other string selects the first child whose name
                    // equals it, and no match leaves the page as it is.
                    Integer idx = kotlin.text.n_2.o2(((String) value));
                    if (idx != null) {
                        goToPageIndex(idx.intValue());
                        break;
                    }

                    NodeAttribute attr = this.currentPage;
                    Iterator iterator = getChildren().iterator();
                    Object obj = null;
                    while (iterator.hasNext()) {
                        Object e = iterator.next();
                        Box it = (Box) e;
                        if (runtime.Intrinsics.areEqual(it.name, value)) {
                            obj = e;
                            break;
                        }
                    }
                    Box page = (Box) obj;
                    if (page != null) {
                        showPage(kotlin.sequences.q_2.x2(getChildren(), page), false);
                    }
                } else if (value instanceof Number) {
                    // Number.intValue truncates, so 2.7 selects index 2 before wrapping.
                    goToPageIndex(((Number) value).intValue());
                }
                break;
            }
            case PAGERBOX_CURRENT_PAGE_INDEX: {
                // A value for which coil.a_2.K returns null is ignored.
                Number num = coil.a_2.K(value);
                if (num != null) {
                    goToPageIndex(num.intValue());
                }
                break;
            }
            default:
                super.onAttributeChanged(attrKey, value);
        }
    }

    /**
     * Resolves the four pager keys to this box's own attributes; any other key falls through to
     * super.
     */
    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        switch (attrKey) {
            case PAGERBOX_CURRENT_PAGE_INDEX:
                return currentPageIndex;
            case PAGERBOX_CURRENT_PAGE:
                return currentPage;
            case PAGERBOX_TRANSITION:
                return transition;
            case BOX_LOOP:
                return loop;
        }
        return super.findAttribute(attrKey);
    }

    /**
     * Adds left and right padding to the widest child's content width. With no children only the
     * padding counts, and the sum is clamped at 0. For example, padding of 8 and 8 with children
     * 100 and 120 wide gives 136.
     */
    @Override
    public float getContentWidth(JGOContentSize size, ParseStack context) {
        runtime.Intrinsics.checkNotNullParameter(size, "size");
        runtime.Intrinsics.checkNotNullParameter(context, "context");
        PaddingParams p = this.paddingAttrs;
        float f = ((Number) p.left.evaluate(context)).floatValue()
                  + ((Number) p.right.evaluate(context)).floatValue();
        Float f2 = null;
        Iterator iterator = getChildren().iterator();
        if (iterator.hasNext()) {
            f2 = ((Box) iterator.next()).getContentWidth(size, context);
            while (iterator.hasNext()) {
                float w = ((Box) iterator.next()).getContentWidth(size, context);
                f2 = Math.max(f2, w);
            }
        }
        return Math.max(0.0F, f + (f2 == null ? 0.0F : f2.floatValue()));
    }

    /**
     * Mirrors getContentWidth, using top and bottom padding and the tallest child.
     */
    @Override
    public float getContentHeight(JGOContentSize size, ParseStack context) {
        runtime.Intrinsics.checkNotNullParameter(size, "size");
        runtime.Intrinsics.checkNotNullParameter(context, "context");
        PaddingParams p = this.paddingAttrs;
        float f = ((Number) p.top.evaluate(context)).floatValue()
                  + ((Number) p.bottom.evaluate(context)).floatValue();
        Float f2 = null;
        Iterator iterator = getChildren().iterator();
        if (iterator.hasNext()) {
            f2 = ((Box) iterator.next()).getContentHeight(size, context);
            while (iterator.hasNext()) {
                float w = ((Box) iterator.next()).getContentHeight(size, context);
                f2 = Math.max(f2, w);
            }
        }
        return Math.max(0.0F, f + (f2 == null ? 0.0F : f2.floatValue()));
    }

    @Override
    public BoxInstanceState createInstanceState() {
        // Stores -1 when coil.a_2.K returns null for the current index value.
        Integer pageIdx = coil.a_2.K(this.currentPageIndex.getValue());
        return new JGOPagerBoxState(pageIdx == null ? -1 : pageIdx.intValue());
    }

    @Override
    public void restoreInstanceState(BoxInstanceState instanceState) {
        // Any other state type is ignored; the saved page is shown without animation.
        JGOPagerBoxState state = instanceState instanceof JGOPagerBoxState ? (JGOPagerBoxState) instanceState : null;
        if (state != null) {
            showPage(state.page, false);
        }
    }

    @Override
    public void apply(LifecycleListener view) {
        // The cast runs before the null check, so a view that is not a UiAnimated fails with
        // ClassCastException.
        UiAnimated v = (UiAnimated) view;
        runtime.Intrinsics.checkNotNullParameter(v, "view");
        BoxViewBinder.bind(this, v);
    }
}
