package com.calreren.sdk.android.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calreren.sdk.box.JGOImageGravity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Video box view: an ExoPlayer shown in a StyledPlayerView. Setting a source loads it, and plays it
 * when autoplay is on. PlayerEventListener reports the player's state back here; VideoViewTask
 * reapplies the source or refreshes the view on the main thread.
 */
public class JGOVideoView extends FrameLayout {
    private final ExoPlayer player;
    private final StyledPlayerView playerView;
    private String source;
    private boolean autoplay;
    private JGOImageGravity gravity = JGOImageGravity.NATURAL;
    private boolean playbackTriggered;
    private Function1<? super Boolean, Unit> onIsPlayingChanged;
    private Function1<? super PlaybackException, Unit> onError;
    /** Set once playback has started (by PlayerEventListener); never cleared. */
    public boolean hasStartedPlaying;
    /** A play was asked for: while buffering it counts as playing. */
    public boolean playRequested;

    public JGOVideoView(Context context) {
        this(context, null);
    }

    public JGOVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new ExoPlayer.Builder(context).build();
        playerView = new StyledPlayerView(context);
        playerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playerView.setPlayer(player);
        addView(playerView);
        player.addListener(new PlayerEventListener(this));
        refresh();
    }

    public final ExoPlayer getPlayer() {
        return player;
    }

    public final String getSource() {
        return source;
    }

    /** Loads the source (a URL or a local path) unless it is already loaded; blank clears it. */
    public final void setSource(String source) {
        if (source == null || source.isEmpty()) {
            this.source = source;
            player.stop();
            player.clearMediaItems();
            return;
        }
        if (source.equals(this.source) && player.getMediaItemCount() > 0) {
            return;
        }
        this.source = source;
        Uri uri = source.startsWith("/") ? Uri.fromFile(new java.io.File(source)) : Uri.parse(source);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        if (autoplay) {
            play();
        }
    }

    public final boolean getAutoplay() {
        return autoplay;
    }

    public final void setAutoplay(boolean autoplay) {
        boolean changed = this.autoplay != autoplay;
        this.autoplay = autoplay;
        if (changed && autoplay && source != null && !source.isEmpty()) {
            play();
        }
    }

    public final boolean getUseController() {
        return playerView.getUseController();
    }

    public final void setUseController(boolean useController) {
        playerView.setUseController(useController);
    }

    public final JGOImageGravity getGravity() {
        return gravity;
    }

    public final void setGravity(JGOImageGravity gravity) {
        this.gravity = gravity == null ? JGOImageGravity.NATURAL : gravity;
        refresh();
    }

    public final boolean getPlaybackTriggered() {
        return playbackTriggered;
    }

    public final void setPlaybackTriggered(boolean playbackTriggered) {
        this.playbackTriggered = playbackTriggered;
    }

    /** Called with a Boolean: whether the video is playing (or about to). */
    public final Function1<? super Boolean, Unit> getOnIsPlayingChanged() {
        return onIsPlayingChanged;
    }

    public final void setOnIsPlayingChanged(Function1<? super Boolean, Unit> onIsPlayingChanged) {
        this.onIsPlayingChanged = onIsPlayingChanged;
    }

    /** Called with the PlaybackException when playback fails. */
    public final Function1<? super PlaybackException, Unit> getOnError() {
        return onError;
    }

    public final void setOnError(Function1<? super PlaybackException, Unit> onError) {
        this.onError = onError;
    }

    public final void play() {
        playRequested = true;
        playbackTriggered = true;
        player.play();
    }

    public final void pause() {
        playRequested = false;
        player.pause();
    }

    /** Applies the gravity to the player view's resize mode. */
    public final void refresh() {
        int mode;
        switch (ImageGravitySwitchMap.$SwitchMap$com$calreren$sdk$box$JGOImageGravity[gravity.ordinal()]) {
            case 1:
                mode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                break;
            case 2:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                break;
            default:
                mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                break;
        }
        playerView.setResizeMode(mode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.pause();
    }
}
