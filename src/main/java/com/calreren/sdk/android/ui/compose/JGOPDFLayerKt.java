/*
 * Shows a PDF as a layer of pages. JGOPDFLayer builds a view state from the view model. While that
 * state is visible, it produces a PdfRenderer from the state's source string, using a producer
 * that receives a coroutine scope, the logger and one Mutex. Once a renderer exists, pages are
 * laid out either as a lazy list or as a pager, vertical or horizontal according to the view
 * state's flags. Every page lambda gets the same renderer and Mutex. PDFPage wraps one page's
 * content in a container padded by PAGE_PADDING.
 */
package com.calreren.sdk.android.ui.compose;

import android.graphics.pdf.PdfRenderer;

import androidx.compose.foundation.layout.h0_2;
import androidx.compose.foundation.layout.n0_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.v_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y_2;

import com.ibm.icu.impl.s_2;
import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.UiRotatable;
import com.calreren.sdk.ui.compose.ComposeLayerHelpers;
import com.calreren.sdk.ui.compose.FlagsViewState;
import com.calreren.sdk.ui.compose.LazyListScrollModifiers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;

public abstract class JGOPDFLayerKt {

    /**
     * Spacing value of 8, used on all four sides of the list or pager content and again around
     * every PDFPage.
     */
    public static final float PAGE_PADDING;

    static {
        int dpUnit = k0.d_2.b;
        PAGE_PADDING = 8;
    }

    public static final void JGOPDFLayer(UiRotatable viewModel, androidx.compose.runtime.j_2 composer, int $changed) {
        ua.l_2.M(viewModel, "viewModel");
        androidx.compose.runtime.p_2 mComposer = (androidx.compose.runtime.p_2) composer;
        mComposer.b0(353141952);
        int dirty;
        // When the low three bits of $changed are zero, dirty becomes 4 if mComposer.f(viewModel)
        // is true and 2 otherwise, combined with $changed. Otherwise $changed is used as it is.
        if (($changed & 0xe) == 0) {
            dirty = (mComposer.f(viewModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when dirty & 0xb equals 2 and mComposer.B() is true. For
        // example, $changed 0 with f false gives dirty 2, which may skip. With f true, dirty is 4,
        // and 4 & 0xb is 0, so the body runs.
        if ((dirty & 0xb) == 2 && mComposer.B()) {
            mComposer.U();
        } else {
            va.f_2 composerMarker = androidx.compose.runtime.q_2.a;
            // dirty & 0xe passes on only the bits derived for viewModel.
            FlagsViewState viewState = ComposeLayerHelpers.rememberViewState(viewModel, mComposer, dirty & 0xe);
            mComposer.a0(773894976);
            mComposer.a0(-492369756);
            Object it = mComposer.E();
            f6.d_2 empty = androidx.compose.runtime.i_2.a;
            // A new scope holder is built from EmptyCoroutineContext only when mComposer.E()
            // yields the sentinel empty. Otherwise the stored holder and its scope are used again.
            if (it == empty) {
                kotlinx.coroutines.CoroutineScope contextScope = y_2.h(EmptyCoroutineContext.INSTANCE, mComposer);
                b0_2 scopeHolder = new b0_2(contextScope);
                mComposer.l0(scopeHolder);
                it = scopeHolder;
            }
            mComposer.t(false);
            CoroutineScope coroutineScope = ((b0_2) it).a;
            mComposer.t(false);
            // The logger is read from CompositionLocals.LocalLogger and goes only to the renderer
            // producer.
            AppLogger logger = (AppLogger) mComposer.l(CompositionLocals.LocalLogger);
            mComposer.a0(-492369756);
            Object it0 = mComposer.E();
            // The Mutex follows the same pattern: w0_2.b() runs only when the sentinel is read.
            // The one instance is given to the renderer producer and to every page lambda below,
            // so any locking they do is shared across all pages.
            if (it0 == empty) {
                it0 = w0_2.b();
                mComposer.l0(it0);
            }
            mComposer.t(false);
            kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) it0;
            // When the view state is not visible, no layout is emitted, but the registration at
            // the end of the method still runs.
            if (viewState.isVisible()) {
                // The renderer State is keyed on the source string currently held by viewState.
                // Its value is read twice below and may be null.
                State rendererState = y_2.i((String) viewState.source.getValue(),
                        new JGOPDFLayerKt$JGOPDFLayer$renderer$2(viewState, logger, coroutineScope, mutex, null), mComposer);
                androidx.compose.ui.n_2 layerModifier = ComposeLayerHelpers.layerModifier(viewState, false, mComposer, 3);
                mComposer.a0(733328855);
                androidx.compose.ui.layout.b0_2 measurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.appcompat.widget.q_2.d,
                        false, mComposer);
                mComposer.a0(-1323940314);
                int compositeKeyHash = s_2.j0(mComposer);
                PersistentCompositionLocalMap localMap = mComposer.o();
                androidx.compose.ui.node.h_2.F.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.g_2.b;
                androidx.compose.runtime.internal.b_2 skippableUpdate = androidx.compose.ui.layout.o_2.k(layerModifier);
                if (!(mComposer.a instanceof androidx.compose.runtime.d_2)) {
                    s_2.H0();
                    throw null;
                }
                mComposer.d0();
                if (mComposer.M) {
                    mComposer.n(factory);
                } else {
                    mComposer.n0();
                }
                e0_2.m0(mComposer, measurePolicy, androidx.compose.ui.node.g_2.f);
                e0_2.m0(mComposer, localMap, androidx.compose.ui.node.g_2.e);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.g_2.i;
                // The key hash is written only when mComposer.M is set or the stored value differs
                // from compositeKeyHash.
                if (mComposer.M || !ua.l_2.C(mComposer.E(), compositeKeyHash)) {
                    android.support.v4.media.b_2.x(compositeKeyHash, mComposer, compositeKeyHash, setCompositeKeyHash);
                }
                skippableUpdate.invoke(new t1_2(mComposer), mComposer, Integer.valueOf(0));
                mComposer.a0(2058660585);
                mComposer.Y(-1447238993, (PdfRenderer) rendererState.getValue());
                PdfRenderer renderer = (PdfRenderer) rendererState.getValue();
                // All page content depends on a non-null renderer; a null renderer leaves the
                // container with no pages.
                if (renderer != null) {
                    // isContinuous chooses the lazy list over the pager, and isVertical then
                    // chooses the orientation in either mode, giving four layouts.
                    boolean continuous = (Boolean) viewState.isContinuous.getValue();
                    androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.c;
                    i2_2 verticalState = viewState.isVertical;
                    if (continuous) {
                        // Pages are shown in one scrolling list
                        mComposer.a0(611373527);
                        // The same listState instance goes both to the scroll modifier and to the
                        // list itself.
                        LazyListState listState = androidx.compose.foundation.lazy.b_2.e(mComposer);
                        boolean vertical = (Boolean) verticalState.getValue();
                        float padding = PAGE_PADDING;
                        // Each a0 call opened inside a layout branch is followed by t(false) in
                        // that same branch, before the outer t(false) that ends the mode. Keep
                        // this pairing when changing a branch.
                        if (vertical) {
                            mComposer.a0(611373637);
                            // The padding value is passed for all four sides. The item lambda
                            // receives the renderer and the shared Mutex.
                            androidx.compose.foundation.lazy.b_2.a(LazyListScrollModifiers.verticalListScroll(n0_2.b(modifier), listState,
                                    ComposeLayerHelpers.scrollHandler(viewState.getScrollBehavior()), mComposer), listState,
                                    new h0_2(padding, padding, padding, padding), false,
                                    null, null, null, false, new JGOPDFLayerKt$JGOPDFLayer$1$1$1(renderer, mutex), mComposer, 384,
                                    248);
                            mComposer.t(false);
                        } else {
                            mComposer.a0(611374253);
                            androidx.compose.foundation.lazy.b_2.c(LazyListScrollModifiers.horizontalListScroll(n0_2.b(modifier), listState,
                                    ComposeLayerHelpers.scrollHandler(viewState.getScrollBehavior()), mComposer), listState,
                                    new h0_2(padding, padding, padding, padding), false,
                                    null, null, null, false, new JGOPDFLayerKt$JGOPDFLayer$1$1$2(renderer, mutex), mComposer, 384,
                                    248);
                            mComposer.t(false);
                        }
                        mComposer.t(false);
                    } else {
                        // One page at a time in a pager
                        mComposer.a0(611374970);
                        // The pager state is built from a lambda that receives only the renderer.
                        // Each page lambda below receives both the renderer and the Mutex.
                        androidx.compose.foundation.pager.s_2 pagerState = v_2.a(new JGOPDFLayerKt$JGOPDFLayer$1$1$pagerState$1(renderer),
                                mComposer, 2);
                        if ((Boolean) verticalState.getValue()) {
                            mComposer.a0(611375168);
                            // The scroll modifier and the pager share the same pagerState
                            // instance, as the list branches share listState.
                            androidx.compose.foundation.pager.h_2.b(pagerState,
                                    ComposeLayerHelpers.verticalPagerScroll(n0_2.b(modifier), pagerState,
                                    ComposeLayerHelpers.scrollHandler(viewState.getScrollBehavior()), mComposer), null, null, 0, 0.0F, null, null,
                                    false, false, null, null,
                                    e0_2.p(mComposer, 351028236, new JGOPDFLayerKt$JGOPDFLayer$1$1$3(renderer, mutex)), mComposer, 0, 384,
                                    4092);
                            mComposer.t(false);
                        } else {
                            mComposer.a0(611375856);
                            androidx.compose.foundation.pager.h_2.a(pagerState,
                                    ComposeLayerHelpers.horizontalPagerScroll(n0_2.b(modifier), pagerState,
                                    ComposeLayerHelpers.scrollHandler(viewState.getScrollBehavior()), mComposer), null, null, 0, 0.0F, null, null,
                                    false, false, null, null,
                                    e0_2.p(mComposer, 1902448999, new JGOPDFLayerKt$JGOPDFLayer$1$1$4(renderer, mutex)), mComposer, 0, 384,
                                    4092);
                            mComposer.t(false);
                        }
                        mComposer.t(false);
                    }
                }
                // Runs after the layout branches whether or not a renderer exists.
                android.support.v4.media.b_2.z(mComposer, false, false, true, false);
                mComposer.t(false);
            }
        }
        // When mComposer.v() returns a scope, its d field gets an object holding the original
        // viewModel and $changed. This stores the inputs of this call, not the computed dirty
        // value.
        m1_2 scope = mComposer.v();
        if (scope != null) {
            scope.d = new JGOPDFLayerKt$JGOPDFLayer$2(viewModel, $changed);
        }
    }

    /**
     * Places the content for one page, built by PDFPage$1 from pageFit, pageIndex, the Mutex and
     * the renderer, inside a container whose modifier uses PAGE_PADDING. The closing registration
     * holds all four arguments plus $changed, in the same way JGOPDFLayer does.
     */
    public static final void PDFPage(PdfRenderer renderer, kotlinx.coroutines.sync.Mutex mutex, int pageIndex, PageFit pageFit,
            androidx.compose.runtime.j_2 composer, int $changed) {
        androidx.compose.runtime.p_2 mComposer = (androidx.compose.runtime.p_2) composer;
        mComposer.b0(-355083597);
        va.f_2 composerMarker = androidx.compose.runtime.q_2.a;
        androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.layout.i_2.q(androidx.compose.ui.k_2.c, PAGE_PADDING),
                null, false, e0_2.p(mComposer, -1464585059, new JGOPDFLayerKt$PDFPage$1(pageFit, pageIndex, mutex, renderer)), mComposer,
                3078, 6);
        m1_2 scope = mComposer.v();
        if (scope != null) {
            scope.d = new JGOPDFLayerKt$PDFPage$2(renderer, mutex, pageIndex, pageFit, $changed);
        }
    }
}
