/*
 * Lottie animation box that exposes source, properties, progress, autoplay, play count, natural
 * size and times played as attributes. Playback runs on a coroutine job parented to the scene's
 * scope. The natural size starts from the model and is replaced by a size remembered in the
 * scene's image size repository. configure updates the size again, records the seek position and
 * stores the measured size for later boxes. restartAnimation starts playback from configure,
 * onDetach and changes to autoplay or play count, but launches nothing while the mutex is locked.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.AutoType;
import com.calreren.sdk.box.params.Evaluable;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.network.models.JGOLottieBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.UiFocusable;
import com.calreren.sdk.ui.UiLayoutMarker;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import java.util.concurrent.CancellationException;

import kotlin.time.DurationUnit;

public final class LottieBox extends Box implements UiFocusable {
    /**
     * Time of the last state save made by ProgressCollector, which saves again once more than 250
     * ms have passed.
     */
    public long lastUpdateTime;
    /**
     * Set by configure from the millis it receives, and null until then.
     */
    public kotlin.time.Duration seekPosition;
    public final NodeAttribute animationSrc;
    public final NodeAttribute animationProperties;
    public final NodeAttribute progress;
    public final NodeAttribute autoplay;
    public final NodeAttribute playCount;
    /**
     * The model's natural size, or 0 when absent. configure falls back to these values for
     * non-positive measurements.
     */
    public final float defaultWidth;
    public final float defaultHeight;
    public final NodeAttribute naturalWidth;
    public final NodeAttribute naturalHeight;
    public final NodeAttribute timesPlayed;
    /**
     * Child job of the scene's scope. restartAnimation launches the playback loop in it, so
     * cancelling the scene's job also cancels playback.
     */
    public final kotlinx.coroutines.JobImpl scope;
    /**
     * Checked by restartAnimation: while it is locked, no new loop is launched.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;

    public LottieBox(BoxParameters boxParameters) {
        super(boxParameters);
        JGOLottieBoxModel model = (JGOLottieBoxModel) boxParameters.spec;
        this.animationSrc = createAttr(model.animationSrc, JGONodeAttributeKey.LOTTIE_ANIMATION_SRC, com.google.android.gms.wearable.internal.h0_2.c, null);
        this.animationProperties = createAttr(model.animationProperties, JGONodeAttributeKey.LOTTIE_ANIMATION_PROPERTIES, coil.a_2.k, null);
        app.serialization.ValueModel progressModel = model.animationProgress;
        JGONodeAttributeKey progressKey = JGONodeAttributeKey.LOTTIE_ANIMATION_PROGRESS;
        ValueResolver.Companion.getClass();
        this.progress = createAttr(progressModel, progressKey, NumericTypes.unitIntervalFloatType, Float.valueOf(0.0f));
        this.autoplay = createAttr(model.autoplay, JGONodeAttributeKey.AUTOPLAY, com.bugsnag.android.j1_2.e, Boolean.TRUE);
        // Default -1; ProgressCollector treats a negative count as no limit.
        this.playCount = createAttr(model.playCount, JGONodeAttributeKey.LOTTIE_PLAY_COUNT, NumericTypes.uintType, -1);
        Float width = model.naturalWidth;
        this.defaultWidth = width != null ? width.floatValue() : 0.0f;
        Float height = model.naturalHeight;
        this.defaultHeight = height != null ? height.floatValue() : 0.0f;
        JGONodeAttributeKey widthKey = JGONodeAttributeKey.IMAGEBOX_NATURAL_WIDTH;
        ValueResolver uFloatType = NumericTypes.uFloatType;
        float initialWidth = this.defaultWidth;
        ua.l_2.M(widthKey, "key");
        ua.l_2.M(uFloatType, "valueType");
        // Unlike the attributes above, the natural sizes take no value from the model's value
        // fields and start from defaultWidth and defaultHeight.
        this.naturalWidth = new NodeAttribute(this, widthKey, uFloatType, null, Float.valueOf(initialWidth));
        JGONodeAttributeKey heightKey = JGONodeAttributeKey.IMAGEBOX_NATURAL_HEIGHT;
        float initialHeight = this.defaultHeight;
        ua.l_2.M(heightKey, "key");
        this.naturalHeight = new NodeAttribute(this, heightKey, uFloatType, null, Float.valueOf(initialHeight));
        // Counts completed plays, starting at 0, and ProgressCollector overwrites it as time
        // passes.
        this.timesPlayed = newAttr(JGONodeAttributeKey.LOTTIE_TIMES_PLAYED, NumericTypes.uintType, 0);
        kotlinx.coroutines.JobImpl parentJob = params.scene.scope;
        this.scope = new kotlinx.coroutines.JobImpl(parentJob);
        this.mutex = com.ibm.icu.impl.w0_2.b();
        // Reuse a previously measured size of this animation, if known.
        ImageSize size = params.scene.context.imageSizeRepository.getSize((String) this.animationSrc.getCachedOrEval());
        // Only applied when a size is found. configure writes sizes under the same source key, so
        // a second box with the same source starts at the measured size.
        if (size != null) {
            this.naturalWidth.set(Float.valueOf((float) size.width));
            this.naturalHeight.set(Float.valueOf((float) size.height));
        }
    }

    @Override
    public final Evaluable getOrCreateAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        if (attrKey == JGONodeAttributeKey.LOTTIE_BOX_ANIMATION_COMPLETE) {
            // A new provider is created on every call for the animation-complete key; other keys
            // go to the superclass.
            return new BoxValueProvider(this, 0);
        }
        return super.getOrCreateAttribute(attrKey);
    }

    @Override
    public final BoxInstanceState createInstanceState() {
        // Saves plays and progress, which restoreInstanceState reads back unless progress has an
        // expression.
        return new JGOLottieBoxState(((Number) this.timesPlayed.getCachedOrEval()).intValue(), ((Number) this.progress.getCachedOrEval()).floatValue());
    }

    @Override
    public final void onAttach() {
        CancellationException cancellationException = new CancellationException("Content paused");
        com.ibm.icu.impl.s_2.t(this.scope, cancellationException);
    }

    @Override
    public final void onDetach() {
        restartAnimation();
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey key, boolean z) {
        ua.l_2.M(key, "key");
        super.onAttributeChanged(key, z);
        // Called after super, so the superclass sees the change before playback restarts.
        if (key == JGONodeAttributeKey.AUTOPLAY || key == JGONodeAttributeKey.LOTTIE_PLAY_COUNT) {
            restartAnimation();
        }
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        UiLayoutMarker uiLayoutMarker = (UiLayoutMarker) lifecycleListener;
        ua.l_2.M(uiLayoutMarker, "view");
        BoxViewBinder.bind(this, uiLayoutMarker);
    }

    @Override
    public final float getContentHeight(JGOContentSize size, ParseStack context) {
        ua.l_2.M(size, "size");
        ua.l_2.M(context, "context");
        SizeSpec sizeSpec = this.boundsAttrs.height.expression;
        // Natural size counts only when the height expression's type is AutoType. A missing
        // expression yields null here and so gives 0, as a non-auto one does; getContentWidth
        // applies the same rule to width.
        if ((sizeSpec != null ? sizeSpec.getType() : null) instanceof AutoType) {
            return ((Number) this.naturalHeight.evaluate(context)).floatValue();
        }
        return 0.0f;
    }

    @Override
    public final float getContentWidth(JGOContentSize size, ParseStack context) {
        ua.l_2.M(size, "size");
        ua.l_2.M(context, "context");
        SizeSpec sizeSpec = this.boundsAttrs.width.expression;
        if ((sizeSpec != null ? sizeSpec.getType() : null) instanceof AutoType) {
            return ((Number) this.naturalWidth.evaluate(context)).floatValue();
        }
        return 0.0f;
    }

    @Override
    public final void restoreInstanceState(BoxInstanceState boxInstanceState) {
        if (boxInstanceState instanceof JGOLottieBoxState) {
            NodeAttribute nodeAttribute = this.progress;
            // Only restore when progress is not driven by an expression.
            if (nodeAttribute.expression == null) {
                JGOLottieBoxState state = (JGOLottieBoxState) boxInstanceState;
                Integer plays = state.plays;
                this.timesPlayed.set(plays);
                nodeAttribute.set(Float.valueOf(state.progress));
            }
        }
    }

    public final void restartAnimation() {
        if (this.mutex.isLocked()) {
            return;
        }
        TaskExecutor taskExecutor = params.scene.context.executor;
        // The coroutine runs runAnimationLoop on the executor's dispatcher combined with
        // this.scope, so it belongs to this box's job.
        taskExecutor.launchBackground(taskExecutor.getDispatcher().plus(this.scope), (kotlin.jvm.functions.Function2) (scope, cont) -> LottieBoxAnimateKt.runAnimationLoop(this, (kotlin.coroutines.Continuation) cont));
    }

    @Override
    public final void configure(int millis, float width, float height) {
        // Stored first, truncated to int, so later boxes with the same source can reuse the size.
        params.scene.context.imageSizeRepository.putSize((int) width, (int) height, (String) this.animationSrc.getCachedOrEval());
        Float positiveWidth = width;
        Float positiveHeight = null;
        // Non-positive measurements fall back to the model size: width 0 with defaultWidth 120
        // sets 120, while width 300 sets 300.
        if (!(positiveWidth.floatValue() > 0.0f)) {
            positiveWidth = null;
        }
        this.naturalWidth.set(positiveWidth != null ? positiveWidth.floatValue() : this.defaultWidth);
        Float boxedHeight = height;
        if (boxedHeight.floatValue() > 0.0f) {
            positiveHeight = boxedHeight;
        }
        this.naturalHeight.set(positiveHeight != null ? positiveHeight.floatValue() : this.defaultHeight);
        int durationConstant = cb.a_2.d;
        // Records millis as the seek position, then restarts playback.
        this.seekPosition = cb.a_2.box(ua.l_2.j2(millis, DurationUnit.MILLISECONDS));
        restartAnimation();
    }

    public final float aspectRatio(ParseStack parseStack) {
        float floatValue = ((Number) this.naturalHeight.evaluate(parseStack)).floatValue();
        // Width over height, or 1 when height is 0 or less; for example, 400 by 200 gives 2.0.
        return floatValue > 0.0f ? ((Number) this.naturalWidth.evaluate(parseStack)).floatValue() / floatValue : 1.0f;
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        ua.l_2.M(attrKey, "attrKey");
        switch (attrKey) {
            case LOTTIE_ANIMATION_SRC:
                return this.animationSrc;
            case LOTTIE_ANIMATION_PROPERTIES:
                return this.animationProperties;
            case LOTTIE_ANIMATION_PROGRESS:
                return this.progress;
            case AUTOPLAY:
                return this.autoplay;
            case LOTTIE_PLAY_COUNT:
                return this.playCount;
            case IMAGEBOX_NATURAL_WIDTH:
                return this.naturalWidth;
            case IMAGEBOX_NATURAL_HEIGHT:
                return this.naturalHeight;
            case LOTTIE_TIMES_PLAYED:
                return this.timesPlayed;
            default:
                return super.findAttribute(attrKey);
        }
    }
}
