/*
 * Holds a scene's audio playback state: a playing flag, a current SoundPlayer and a lock of its
 * own. Through the given SubscriptionManager, the constructor subscribes this player to the audio
 * controller's player flow via a PlayerVolumeSetter and to lifecycle events via
 * LifecycleCallbacks. Both callbacks receive this player.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.LifecycleCallbacks;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SoundPlayer;
import com.calreren.sdk.infra.SoundPoolFactory;
import com.calreren.sdk.util.SubscriptionManager;
import com.calreren.sdk.util.ThreadPool;

public final class SceneAudioPlayer {

    public static final SceneAudioPlayerCompanion Companion = new SceneAudioPlayerCompanion();

    public final AudioController audio;

    public final SoundPoolFactory soundPoolFactory;

    public final ReentrantLockWrapper lock;

    public boolean playing;

    /**
     * Mutable, and left unset by the constructor, so it is null until assigned.
     */
    public SoundPlayer soundPool;

    public SceneAudioPlayer(LifecycleEvents lifecycleEvents, AudioController audio, SoundPoolFactory soundPoolFactory, ThreadPool threads, SubscriptionManager subscriptions) {
        runtime.Intrinsics.checkNotNullParameter(lifecycleEvents, "lifecycleEvents");
        runtime.Intrinsics.checkNotNullParameter(audio, "audio");
        runtime.Intrinsics.checkNotNullParameter(soundPoolFactory, "soundPoolFactory");
        runtime.Intrinsics.checkNotNullParameter(threads, "threads");
        runtime.Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        this.audio = audio;
        this.soundPoolFactory = soundPoolFactory;
        this.lock = new ReentrantLockWrapper();
        subscriptions.subscribeFlow(audio.player, new PlayerVolumeSetter(this));
        // The lock is assigned before either subscription is registered, so it already exists when
        // either callback receives this player.
        subscriptions.subscribe(lifecycleEvents, new LifecycleCallbacks(this, 4));
    }
}
