/*
 * Exposes whether audio is enabled and publishes that flag on an Observable player. The
 * constructor subscribes to the repository's environment variables and re-dispatches the flag
 * whenever the "audioEnabled" variable changes; it also registers lifecycle callbacks on the given
 * events.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.LifecycleCallbacks;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Observable;
import runtime.ParameterChecks;

public final class AudioController {
   public final VariableRepository variableRepository;
   public final Observable player;

   public AudioController(LifecycleEvents lifecycleEvents, VariableRepository variableRepository) {
      ParameterChecks.checkNotNull(lifecycleEvents, "lifecycleEvents");
      ParameterChecks.checkNotNull(variableRepository, "variableRepository");
      this.variableRepository = variableRepository;
      this.player = new Observable();
      // Only a change of "audioEnabled" is forwarded to the player.
      BitmapUtils.observe(variableRepository.envVariables, (kotlin.jvm.functions.Function1) variable -> {
         if ("audioEnabled".equals(((Variable) variable).variableName)) {
            // The dispatched flag is re-read through isAudioEnabled rather than taken from the
            // changed variable object.
            this.player.dispatch(Boolean.valueOf(isAudioEnabled()));
         }
         return kotlin.Unit.INSTANCE;
      });
      BitmapUtils.observeLifecycle(lifecycleEvents, new LifecycleCallbacks(this, 3));
   }

   /**
    * Looks the variable up by name on each call and reads its default value; a missing variable
    * passes null on to the conversion.
    */
   public final boolean isAudioEnabled() {
      Variable audioEnabled = this.variableRepository.findVariable("audioEnabled");
      return coil.a_2.E(audioEnabled != null ? audioEnabled.getDefaultValue() : null);
   }
}
