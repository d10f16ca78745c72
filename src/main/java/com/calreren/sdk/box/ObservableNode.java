/*
 * Base for nodes whose attributes can be observed by other nodes. observers maps an observed
 * attribute key to an ObserverRegistry. addObserver creates registries on demand, removeObservers
 * drops one key's registry, removeListener strips a node from every registry, and dispose clears
 * them all. Every access to the map is synchronized on the map itself.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.util.TypeConverter;
import runtime.ParameterChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ObservableNode {
   public boolean disposed;
   public final HashMap observers = new HashMap();

   public abstract BoxLogContext getBoxContext();

   public final TypeConverter getStateSink() {
      return this.getBoxContext().stateSink;
   }

   /**
    * Runs only once, because the flag is set before clearing and later calls return at once.
    */
   public void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         synchronized (this.observers) {
            this.observers.clear();
         }
      }

   }

   /**
    * The default handler only checks the key, and subclasses supply the behaviour.
    */
   public void onAttributeChanged(JGONodeAttributeKey attrKey, Object newValue) {
      ParameterChecks.checkNotNull(attrKey, "attrKey");
   }

   /** An attribute of this node changed (NodeAttribute.notifyNode); Box overrides it, other nodes take it as above. */
   public void onAttributeChanged(JGONodeAttributeKey attrKey, boolean autoUpdate) {
      this.onAttributeChanged(attrKey, (Object) null);
   }

   /**
    * force is unused; the registry is taken out under the lock and cleared after the lock is
    * released.
    */
   public void removeObservers(JGONodeAttributeKey key, boolean force) {
      ParameterChecks.checkNotNull(key, "key");
      ObserverRegistry registry;
      synchronized (this.observers) {
         registry = (ObserverRegistry)this.observers.remove(key);
      }

      if (registry != null) {
         registry.clearObservers();
      }
   }

   public final void addObserver(JGONodeAttributeKey observableAttribute, ObservableNode observer, JGONodeAttributeKey observerAttribute) {
      ParameterChecks.checkNotNull(observableAttribute, "observableAttribute");
      ParameterChecks.checkNotNull(observerAttribute, "observerAttribute");
      // A null observer is silently ignored, while null keys fail the checks above; a node may
      // still watch a different attribute of itself.
      if (observer != null) {
         // a node never observes the same attribute of itself
         if (observableAttribute != observerAttribute || this != observer) {
            ObserverRegistry registry;
            synchronized (this.observers) {
               Map observerMap = this.observers;
               Object existing = observerMap.get(observableAttribute);
               if (existing == null) {
                  existing = new ObserverRegistry();
                  observerMap.put(observableAttribute, existing);
               }

               registry = (ObserverRegistry)existing;
            }

            // Registration on the registry happens after the map lock is released.
            registry.addObserver(observer, observerAttribute);
         }
      }
   }

   public final void removeListener(Box node) {
      ParameterChecks.checkNotNull(node, "node");
      synchronized (this.observers) {
         for (Map.Entry entry : (Set<Map.Entry>)this.observers.entrySet()) {
            ((ObserverRegistry)entry.getValue()).removeNode(node);
         }
      }

   }
}
