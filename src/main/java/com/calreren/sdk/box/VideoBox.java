/*
 * Builds the attributes of a video element from its JGOVideoBoxModel spec and hands them to a view
 * binder. The constructor creates eight NodeAttributes: five come from model fields, the volume
 * comes from a fixed expression, and the playing state and current time take no model input.
 * findAttribute lets key-based lookups reach these eight and sends any other key to Box.
 * createInstanceState and restoreInstanceState carry the playing state and current time across a
 * save and a restore.
 */
package com.calreren.sdk.box;

import checks.ParamChecks;
import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ParsedBoxAttribute;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.network.models.JGOVideoBoxModel;
import com.calreren.sdk.ui.JGOVideoViewModel;
import com.calreren.sdk.ui.LifecycleListener;
import com.calreren.sdk.ui.TouchableNode;

public final class VideoBox extends Box implements JGOVideoViewModel {
  public static final VideoBoxCompanion Companion = new VideoBoxCompanion();
  public final NodeAttribute autoplay;
  public final NodeAttribute loop;
  public final NodeAttribute videoControls;
  public final NodeAttribute videoCurrentTime;
  public final NodeAttribute videoGravity;
  public final NodeAttribute videoPlaying;
  public final NodeAttribute videoSource;
  public final NodeAttribute videoVolume;
  /**
   * Shared by every VideoBox for its volume attribute and built once at class load from 0.0, 1.0
   * and 1.0.
   */
  public static final ValueResolver volumeRange;

  static {
    // Reading the static Companion field initialises ValueResolver before NumericTypes is used;
    // the getClass result is discarded.
    ValueResolver.Companion.getClass();
    volumeRange = NumericTypes.doubleWithinRange(Double.valueOf(0.0), Double.valueOf(1.0), 1.0);
  }

  public VideoBox(BoxParameters params) {
    super(params);
    // The spec must be a JGOVideoBoxModel; any other spec type fails this cast with
    // ClassCastException before any attribute exists.
    JGOVideoBoxModel model = (JGOVideoBoxModel) params.spec;
    this.videoSource = createAttr(
        model.source,
        JGONodeAttributeKey.VIDEOBOX_VIDEO_SOURCE,
        com.google.android.gms.wearable.internal.h0_2.c,
        null);
    this.autoplay = createAttr(
        model.autoplay,
        JGONodeAttributeKey.AUTOPLAY,
        com.bugsnag.android.j1_2.e,
        Boolean.FALSE);
    this.loop = createAttr(
        model.loop,
        JGONodeAttributeKey.BOX_LOOP,
        com.bugsnag.android.j1_2.e,
        Boolean.FALSE);
    this.videoGravity = createAttr(
        model.gravity,
        JGONodeAttributeKey.VIDEOBOX_VIDEO_GRAVITY,
        com.google.android.gms.wearable.internal.h0_2.c,
        "contain");
    this.videoControls = createAttr(
        model.controls,
        JGONodeAttributeKey.VIDEOBOX_VIDEO_CONTROLS,
        com.bugsnag.android.j1_2.e,
        Boolean.FALSE);
    final JGONodeAttributeKey key = JGONodeAttributeKey.VIDEOBOX_VIDEO_VOLUME;
    // Full volume when audio is enabled, muted otherwise.
    final String code = "^this.env.vars.audioEnabled ? 1 : 0";
    // Volume ignores the model: it is always built from the expression below, parsed with the
    // scene's expression parser and resolved through volumeRange.
    this.videoVolume = coil.a_2.A(
        this,
        key,
        volumeRange,
        new ParsedBoxAttribute(code, BuiltinMode.INSTANCE, this.params.scene.context.expressionParser));
    // Playing state and current time take no model value; they are the two attributes that
    // createInstanceState saves and restoreInstanceState writes back.
    this.videoPlaying = coil.a_2.B(
        this,
        JGONodeAttributeKey.VIDEOBOX_VIDEO_PLAYING,
        com.bugsnag.android.j1_2.e,
        Boolean.FALSE);
    this.videoCurrentTime = coil.a_2.B(
        this,
        JGONodeAttributeKey.VIDEOBOX_VIDEO_CURRENT_TIME,
        com.google.android.gms.wearable.internal.f0_2.c,
        0);
  }

  @Override
  public BoxInstanceState createInstanceState() {
    // Both values are read through getCachedOrEval, so a cached value is used when one is present;
    // intValue drops any fractional part of the time, e.g. 12.7 becomes 12.
    return new JGOVideoBoxState(
        ((Boolean) this.videoPlaying.getCachedOrEval()).booleanValue(),
        ((Number) this.videoCurrentTime.getCachedOrEval()).intValue());
  }

  @Override
  public void apply(LifecycleListener listener) {
    // The listener must be a TouchableNode; any other listener type fails the cast.
    TouchableNode view = (TouchableNode) listener;
    ParamChecks.checkNotNullParameter(view, "view");
    BoxViewBinder.bind(this, view);
  }

  @Override
  public void restoreInstanceState(final BoxInstanceState instanceState) {
    // A null state or a state of another type is ignored, because instanceof is false for both.
    // Each set call notifies observers when its value changes, so a restore can trigger two
    // updates, first for time and then for playing.
    JGOVideoBoxState state = instanceState instanceof JGOVideoBoxState
        ? (JGOVideoBoxState) instanceState
        : null;
    if (state != null) {
      Integer time = state.currentTime;
      this.videoCurrentTime.set(time);
      Boolean playing = state.playing;
      this.videoPlaying.set(playing);
    }
  }

  @Override
  public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
    ParamChecks.checkNotNullParameter(attrKey, "attrKey");
    // Only the eight video keys are answered here; for example BOX_LOOP returns loop, while any
    // other key goes to Box.findAttribute.
    switch(attrKey) {
      case VIDEOBOX_VIDEO_SOURCE: {
        return this.videoSource;
      }
      case AUTOPLAY: {
        return this.autoplay;
      }
      case BOX_LOOP: {
        return this.loop;
      }
      case VIDEOBOX_VIDEO_GRAVITY: {
        return this.videoGravity;
      }
      case VIDEOBOX_VIDEO_CONTROLS: {
        return this.videoControls;
      }
      case VIDEOBOX_VIDEO_VOLUME: {
        return this.videoVolume;
      }
      case VIDEOBOX_VIDEO_PLAYING: {
        return this.videoPlaying;
      }
      case VIDEOBOX_VIDEO_CURRENT_TIME: {
        return this.videoCurrentTime;
      }

      default: {
        return super.findAttribute(attrKey);
      }
    }
  }
}
