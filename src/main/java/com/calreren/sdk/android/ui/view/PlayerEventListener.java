/*
 * Passes ExoPlayer events to a JGOVideoView. It marks the view once playback has actually begun
 * and works out a playing flag from the player state. It clears the view's playback trigger when
 * playback ends or fails and calls the view's optional callbacks.
 */
package com.calreren.sdk.android.ui.view;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function1;

public final class PlayerEventListener implements Player.Listener {
    public final JGOVideoView videoView;

    public PlayerEventListener(JGOVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Only ever set to true here, so the flag stays set after playback pauses.
            this.videoView.hasStartedPlaying = true;
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering or ready counts as playing if the player wants to play or the view requested
        // play; for example, buffering with playWhenReady false but playRequested true gives true.
        boolean isPlaying = (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY)
                && (playWhenReady || this.videoView.playRequested);
        if (playbackState == Player.STATE_ENDED && this.videoView.getPlaybackTriggered()) {
            this.videoView.setPlaybackTriggered(false);
        }

        Function1 onIsPlayingChanged = this.videoView.getOnIsPlayingChanged();
        if (onIsPlayingChanged != null) {
            onIsPlayingChanged.invoke(isPlaying);
        }
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
        this.videoView.setPlaybackTriggered(false);
        // The error callback is optional and skipped when null.
        Function1 onError = this.videoView.getOnError();
        if (onError != null) {
            onError.invoke(error);
        }
    }
}
