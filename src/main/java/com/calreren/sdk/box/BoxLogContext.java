/*
 * Holds a logger, which must be non-null, and a state sink that may be null;
 * ObservableNode.getStateSink returns that sink.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.util.TypeConverter;
import runtime.ParameterChecks;

public final class BoxLogContext {
   public final AppLogger logger;
   public final TypeConverter stateSink;

   public BoxLogContext(AppLogger logger, TypeConverter stateSink) {
      ParameterChecks.checkNotNull(logger, "logger");
      this.logger = logger;
      this.stateSink = stateSink;
   }
}
