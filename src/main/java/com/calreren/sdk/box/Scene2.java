/*
 * Holds one live instance of a scene template. The constructor resolves the template id and links
 * the instance to its hosting IncludeBox, parent scene and root scene. It then builds a
 * VariableBox2 for each declared template variable, creates a coroutine job under the parent's job
 * and builds the root box. Finally it records itself among the parent's children and publishes a
 * created event. attach reports a hidden host and pushes visibility down the box tree, while
 * destroy tears everything down once, recursing into child scenes and leaving its parent's set.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.SceneDataImpl;
import com.calreren.sdk.infra.SceneStackKt;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.VariableContext;
import com.calreren.sdk.monitor.VariableValueType;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOLayoutBoxModel;
import com.calreren.sdk.network.models.JGOSceneVarModel;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManagerCompanion;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.SubscriptionManager;
import com.calreren.sdk.util.TypeConverter;
import db.IdGenerator;
import app.serialization.ValueModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.time.DurationUnit;

/**
 * Represents a scene in the UI.
 *
 * This holds the state of the scene, and participates in persistence and lifecycle management.
 */
public final class Scene2 {
   public static final SceneCompanion Companion = new SceneCompanion();
   /**
    * Static, so every Scene2 draws its instanceId from this one shared generator.
    */
   public static final IdGenerator idGenerator = new IdGenerator();
   public final SceneTemplate definition;
   public final ContentId content;
   public final SceneContext context;
   /**
    * Per-instance variables are restored from the root scene's copy of this map, not from each
    * nested scene's own.
    */
   public final Map savedState;
   public final ValueModel model;
   public final int instanceId;
   /**
    * Holds the definition's sceneId when there is one, otherwise the id passed to the constructor.
    */
   public final SceneId templateId;
   public final IncludeBox parentBox;
   public final Scene2 parentScene;
   /**
    * Inherited from the parent scene, so every scene in an include chain shares one root; a scene
    * without a parent scene is its own root.
    */
   public final Scene2 rootScene;
   public final SubscriptionManager disposables;
   /**
    * True only when the scene is hosted by an IncludeBox whose params carry a replicantSpec.
    */
   public final boolean hasContent;
   /**
    * Keyed by the template's own variable names, even when a variable's created name is
    * content-scoped.
    */
   public final Map variables;
   public final androidx.core.view.h1_2 treeLazy;
   public final kotlinx.coroutines.JobImpl scope;
   public final Box rootBox;
   public final Duration loadTimer;
   /**
    * Never modified in place: children are added at construction and removed at destroy by
    * assigning a new set.
    */
   public Set childScenes;
   /**
    * Together with the synchronized destroy, this guard limits teardown to a single run.
    */
   public boolean destroyed;

   public Scene2(SceneTemplate definition, SceneId templateId, ContentId content, SceneContext context, BoxMeasurer parent, Map savedInstanceState, ValueModel model) {
      ua.l_2.M(templateId, "templateId");
      ua.l_2.M(context, "context");
      ua.l_2.M(parent, "parent");
      ua.l_2.M(savedInstanceState, "savedInstanceState");
      this.definition = definition;
      this.content = content;
      this.context = context;
      this.savedState = savedInstanceState;
      this.model = model;
      this.instanceId = idGenerator.next();
      SceneId resolvedTemplateId;
      // Example: a definition with sceneId S and a templateId argument T gives S, while a missing
      // definition or a null sceneId keeps T.
      if (definition == null || (resolvedTemplateId = definition.sceneId) == null) {
         resolvedTemplateId = templateId;
      }

      this.templateId = resolvedTemplateId;
      // Only an IncludeBox parent links this scene to an enclosing scene; any other BoxMeasurer
      // leaves parentBox and parentScene null and hasContent false.
      this.parentBox = parent instanceof IncludeBox ? (IncludeBox)parent : null;
      this.parentScene = this.parentBox != null ? this.parentBox.params.scene : null;
      Scene2 root;
      if (this.parentScene == null || (root = this.parentScene.rootScene) == null) {
         root = this;
      }

      this.rootScene = root;
      this.disposables = new SubscriptionManager();
      this.hasContent = this.parentBox != null && this.parentBox.params.replicantSpec != null;
      this.childScenes = EmptySet.INSTANCE;
      // The lambda yields everything from SceneTreeKt.getTree(this) into the sequence it builds.
      this.treeLazy = new androidx.core.view.h1_2((kotlin.jvm.functions.Function2) (scope, cont) -> ((kotlin.sequences.SequenceScope) scope).yieldAll(SceneTreeKt.getTree(this).iterator(), (kotlin.coroutines.Continuation) cont), 13);
      Map templateVariables;
      Map variableMap;
      if (definition != null && (templateVariables = definition.variables) != null) {
         int capacity = org.slf4j.helpers.c_2.T(templateVariables.size());
         variableMap = new LinkedHashMap<>(capacity);
         for (Map.Entry entry : (Set<Map.Entry>)templateVariables.entrySet()) {
            Object entryKey = entry.getKey();
            // The entry key is kept separately because varName may later be rewritten to its
            // content-scoped form, while the map entry must stay under the template name.
            String varName = (String)entry.getKey();
            JGOSceneVarModel varSpec = (JGOSceneVarModel)entry.getValue();
            VariableRepository repository = this.context.variableRepository;
            ContentId contentId = this.content;
            ua.l_2.M(varName, "varName");
            ua.l_2.M(varSpec, "varSpec");
            JGOVariableSource specSource = varSpec.source;
            // Environment-scoped variables always come from the environment.
            JGOVariableSource source = JGOVariableScope.ENV == varSpec.scope ? JGOVariableSource.ENV : specSource;
            SortableKey variableKey;
            // Example for a variable "count": NONE builds its key from the templateId argument,
            // CONTENT from contentId, and SERVER and ENV from the name alone.
            switch (source) {
               case NONE:
                  variableKey = VariableNames.templateVariable(varName, templateId);
                  break;
               case SERVER:
                  variableKey = VariableNames.forVariableSource(varName, JGOVariableSource.SERVER);
                  break;
               case CONTENT:
                  variableKey = VariableNames.forContentVariable(varName, contentId);
                  break;
               case ENV:
                  variableKey = VariableNames.forEnvVariable(varName);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            JGOVariableValueType.Name typeName = varSpec.type;
            VariableValueType valueType;
            // A missing type name, or one that resolves to no type, makes the variable a string
            // variable.
            if (typeName == null || (valueType = typeName.getType()) == null) {
               valueType = StringValueType.INSTANCE;
            }

            Variable variable;
            // NONE-source variables belong to this instance: a fresh Variable is built here and
            // the repository lookup is skipped, so two instances of one template keep separate
            // values.
            if (source == JGOVariableSource.NONE) {
               // The saved entry is found under an instance-specific key built from "var_" plus
               // the name, such as "var_count"; an entry that is not a JGOVariableState counts as
               // no saved state.
               Object saved = this.rootScene.savedState.get(SceneStackKt.instanceStateKey(this, "var_" + varName));
               JGOVariableState state = saved instanceof JGOVariableState ? (JGOVariableState)saved : null;
               com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler = kotlin.text.i_2.Y(repository, repository.timeSource);
               TimeSource timeSource = repository.timeSource;
               TypeConverter utils = repository.utils;
               BoxLogContext valueCache = repository.valueCache;
               SceneInstanceVariableContext nodeContext = new SceneInstanceVariableContext(repository, this, varName);
               VariableContext variableContext = new VariableContext(scheduler, timeSource, utils, null, valueCache, nodeContext);
               SortableKey instanceKey = VariableNames.templateVariable(varName, this.templateId);
               // Without saved state the variable starts at null with lastUpdated 0; with saved
               // state, the stored value is run through the value type's convert using the new
               // context.
               Object initialValue = state != null ? valueType.convert(state.value.value, variableContext) : null;
               long lastUpdated = state != null ? state.lastUpdated : 0L;
               PropertyCode activePropertyCode = repository.propertyManager.getActivePropertyCode();
               variable = new Variable(varName, JGOVariableSource.NONE, valueType, instanceKey, null, initialValue, 0L, lastUpdated, variableContext, activePropertyCode, true, 64);
            } else {
               // Other sources are shared through the repository: an existing variable under the
               // same key is reused, and only a miss creates one.
               variable = repository.lookupVariable(variableKey);
               if (variable == null) {
                  // This checks the effective source, so an ENV-scope override never renames. The
                  // lookup key stays unchanged; only the created variable's name is
                  // content-scoped.
                  if (source == JGOVariableSource.CONTENT && contentId != null) {
                     varName = VariableNames.contentScopedName(varName, contentId);
                  }

                  variable = repository.createVariable(varName, source, valueType, variableKey, varSpec.scope, null, true);
               }
            }

            long ttl = ua.l_2.j2(varSpec.ttl, DurationUnit.SECONDS);
            // The map entry keeps the template name as its key, not the possibly content-scoped
            // varName.
            variableMap.put(entryKey, new VariableBox2(this, variable, valueType, ttl, varSpec.defaultValue));
         }
      } else {
         variableMap = kotlin.collections.a0_2.Q0();
      }

      this.variables = variableMap;
      // Starts the timer that reportLoadTime measures against.
      this.loadTimer = kotlin.text.i_2.P0(this.context.timeSource);
      kotlinx.coroutines.JobImpl parentJob = this.parentScene != null ? this.parentScene.scope : null;
      // The job is a child of the parent scene's job, so under coroutine rules cancelling a parent
      // scene's scope also cancels this one.
      this.scope = new kotlinx.coroutines.JobImpl(parentJob);
      JGOAbstractBoxModel rootModel;
      // A definition without a root box model gets a fresh JGOLayoutBoxModel, so a root box is
      // still built.
      if (this.definition == null || (rootModel = this.definition.rootBox) == null) {
         rootModel = new JGOLayoutBoxModel();
      }

      // The box tree is created only after the variables, job and timer are assigned, so it is
      // built against a scene whose fields are already set.
      this.rootBox = BoxFactory.createBox$default(this, parent, rootModel, null, 24);
      if (this.parentScene != null) {
         // Registration with the parent comes after the scene is fully built and just before the
         // created event.
         this.parentScene.childScenes = kotlin.collections.a0_2.b1(this.parentScene.childScenes, this);
      }

      this.context.sceneLifecycleMonitor.created.publish(this);
   }

   public Scene2(SceneTemplate definition, SceneId templateId, ContentId content, SceneContext context, BoxMeasurer parent) {
      // Delegates with no saved state and no model.
      this(definition, templateId, content, context, parent, kotlin.collections.a0_2.Q0(), null);
   }

   /** The services the scene's boxes use (its context). */
   public final SceneContext getServices() {
      return this.context;
   }

   /**
    * Empty names give null. When the scene has a content id and the name passes the "/" check, the
    * content-scoped name is tried first. Example: with content C, "score" is looked up as
    * contentScopedName("score", C) before falling back to "score".
    */
   public final VariableBox2 getVariable(String varName) {
      ua.l_2.M(varName, "varName");
      if (varName.length() == 0) {
         return null;
      }

      Map variableMap = this.variables;
      ContentId contentId = this.content;
      if (contentId != null && !kotlin.text.p_2.E2(varName, "/", false)) {
         VariableBox2 scoped = (VariableBox2)variableMap.get(VariableNames.contentScopedName(varName, contentId));
         if (scoped != null) {
            return scoped;
         }
      }

      return (VariableBox2)variableMap.get(varName);
   }

   public final void attach() {
      Box parent = this.parentBox;
      // Only a hosting box that exists and is hidden publishes attachedWhileHidden; a scene
      // without a parent box never does.
      if (parent == null ? false : !parent.isVisible()) {
         this.context.sceneLifecycleMonitor.attachedWhileHidden.publish(this);
      }

      // This walk lets boxes such as BarcodeBox re-check visibility-dependent state like their
      // brightness registration.
      this.rootBox.propagateVisibility();
   }

   public final synchronized void destroy() {
      if (this.destroyed) {
         return;
      }

      // The flag is set before any teardown, so re-entry or a second caller returns at the guard
      // above.
      this.destroyed = true;
      this.rootBox.dispose();
      // Scene-level teardown in DestroySceneKt is launched on the context's executor instead of
      // running inline, so it may finish after this method returns.
      TaskExecutor.launch(this.context.executor, (kotlin.jvm.functions.Function2) (scope, cont) -> DestroySceneKt.destroyScene(this, (kotlin.coroutines.Continuation) cont));
      this.scope.cancel(new CancellationException("Scene destroyed"));
      this.disposables.cancelAll();
      for (VariableBox2 variable : (Collection<VariableBox2>)this.variables.values()) {
         variable.dispose();
      }

      // Each child's destroy assigns this scene a new childScenes set rather than modifying the
      // old one, so this loop keeps iterating the set it started with.
      for (Scene2 child : (Set<Scene2>)this.childScenes) {
         child.destroy();
      }

      // Cleared explicitly because the children's removals were applied to sets this loop no
      // longer reads.
      this.childScenes = EmptySet.INSTANCE;
      Scene2 parent = this.parentScene;
      if (parent != null) {
         // Removes this scene from the parent's set by assigning a new set, matching how it was
         // added at construction.
         parent.childScenes = kotlin.collections.a0_2.X0(parent.childScenes, this);
      }

      this.context.sceneLifecycleMonitor.destroyed.publish(this);
   }

   /**
    * Logs a SCENE_LOAD_TIME info event for the time since construction, for example "load time
    * (tray) for <scene data>: <formatted> secs", and puts the same formatted value under
    * "duration" in the extras.
    */
   public final void reportLoadTime(boolean tray) {
      SceneContext sceneContext = this.context;
      Duration now = kotlin.text.i_2.P0(sceneContext.timeSource);
      // The time since the timer started in the constructor (a raw kotlin.time.Duration).
      long elapsed = this.loadTimer.millisUntil(now);
      // Only the template id and content id identify the scene in the report; the other two fields
      // are null.
      SceneDataImpl sceneData = new SceneDataImpl(this.templateId, this.content, null, null);
      JGOReportEventType type = JGOReportEventType.SCENE_LOAD_TIME;
      StringBuilder builder = new StringBuilder("load time").append(tray ? " (tray) " : " ").append("for ").append(sceneData).append(": ");
      String message = builder.append(ReportManagerCompanion.formatDuration(elapsed)).append(" secs").toString();
      Pair[] pairs = new Pair[1];
      String duration = ReportManagerCompanion.formatDuration(elapsed);
      pairs[0] = new Pair<>("duration", duration);
      HashMap extras = kotlin.collections.a0_2.V0(pairs);
      sceneContext.report.logInfo(type, sceneData, message, extras);
   }

   @Override
   public String toString() {
      SceneId templateId = this.templateId;
      int instanceId = this.instanceId;
      ContentId content = this.content;
      return "Scene(templateId=" + templateId + ", instanceId=" + instanceId + ", contentId=" + content + ")";
   }
}
