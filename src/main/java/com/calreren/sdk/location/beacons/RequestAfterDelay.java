/*
 * A delayed crossing for one beacon. It launches requestAfterDelayTask in the trigger's scope
 * through its TaskExecutor and keeps the Job, so BeaconTrigger can check completion or cancel it.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.network.models.JGOBeacon;

import kotlinx.coroutines.Job;

public final class RequestAfterDelay {

  public final boolean enter;
  public final JGOBeacon beacon;
  public final Job job;

  public RequestAfterDelay(BeaconTrigger trigger, boolean enter, JGOBeacon mBeacon) {
    super();
    this.enter = enter;
    this.beacon = mBeacon;
    // enter and beacon are assigned before the launch because the task receives this object.
    kotlin.jvm.functions.Function2 body = BeaconTriggerTasks.requestAfterDelayTask(this, trigger);
    this.job = trigger.executor.launchBackground(trigger.scope, body);
  }

  @Override
  public String toString() {
    return "requestAfterDelay(enter=" + this.enter + ", " + this.beacon + ")";
  }
}
