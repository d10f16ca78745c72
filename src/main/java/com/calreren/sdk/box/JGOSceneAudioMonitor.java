/*
 * Ties audio handling to the scene lifecycle. The constructor registers three handlers through
 * BitmapUtils.observe: one on scene start, one on scene destroy and one on scene stop. Each
 * handler is given this monitor. The start handler also gets the lifecycle events, audio
 * controller, sound pool and thread pool.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.infra.SoundPoolFactory;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SceneLifecycleMonitor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.ThreadPool;
import java.util.LinkedHashMap;

public final class JGOSceneAudioMonitor {

  /**
   * Raw, insertion-ordered map; it is public, and each lifecycle handler holds this instance, so
   * they can all reach it.
   */
  public final LinkedHashMap monitors;

  public JGOSceneAudioMonitor(SceneLifecycleMonitor sceneLifecycleMonitor, LifecycleEvents lifecycleEvents, AudioController audioController, SoundPoolFactory soundPool, ThreadPool threads) {
    super();
    // Created before any observer is registered, so the map already exists if a handler runs
    // during registration.
    this.monitors = new LinkedHashMap<>();
    BitmapUtils.observe(sceneLifecycleMonitor.sceneStarted, new AudioPlayerCreator(this, lifecycleEvents, audioController, soundPool, threads));
    BitmapUtils.observe(sceneLifecycleMonitor.sceneDestroyed, new SceneAudioMonitorDetach(this));
    BitmapUtils.observe(sceneLifecycleMonitor.sceneStopped, new SceneAudioMonitorStop(this));
  }
}
