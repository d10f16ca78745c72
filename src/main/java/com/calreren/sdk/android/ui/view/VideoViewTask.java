/*
 * When run, performs one action on a JGOVideoView: action 0 reapplies the view's current source
 * and any other value refreshes the view.
 */
package com.calreren.sdk.android.ui.view;

public final class VideoViewTask implements Runnable {
    public final int action;
    public final JGOVideoView videoView;

    public VideoViewTask(JGOVideoView videoView, int action) {
        this.action = action;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                String videoSource = this.videoView.getSource();
                // A null source is skipped, so action 0 does nothing when no source is set.
                if (videoSource != null) {
                    this.videoView.setSource(videoSource);
                }
                break;
            default:
                this.videoView.refresh();
        }
    }
}
