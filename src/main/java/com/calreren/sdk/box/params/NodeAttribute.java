/*
 * Holds one attribute of an observable node, either as a constant or as an expression that is
 * evaluated on demand, converted by a ValueResolver and cached. getValue chooses, by mode, between
 * the cache and evaluate2. evaluate2 places the (node, key) pair on the ParseStack, and it returns
 * the resolver's default when that pair is already there. evaluate, the Evaluable entry point used
 * when one attribute reads another, also registers the reader as an observer of this node and key.
 * Writes go through setValueWithFlags$default, which converts the value, stores it only if it
 * differs and then notifies the node.
 */
package com.calreren.sdk.box.params;

import checks.ParamChecks;
import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.VariableBox2;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class NodeAttribute implements Evaluable {
  public final ObservableNode node;
  public final JGONodeAttributeKey key;
  public final ValueResolver valueType;
  /**
   * A null expression makes the attribute constant: evaluate2 then returns cachedValue unchanged.
   */
  public final SizeSpec expression;
  /** expression, under the name the layout code (LayoutMath, RelativeLayout2) reads it by. */
  public final SizeSpec spec;
  /**
   * Becomes true once getValue caches a result or a set call stores a new value; while it is true,
   * EVAL_IF_NEEDED returns cachedValue without evaluating. Nothing in this class resets it.
   */
  public boolean changed;
  /**
   * For a constant this is the value itself; otherwise it is the last cached evaluation or the
   * last converted value that was set.
   */
  public Object cachedValue;
  public static final NodeAttributeCompanion Companion = new NodeAttributeCompanion();

  public NodeAttribute(ObservableNode node, JGONodeAttributeKey key, ValueResolver valueType, SizeSpec expression, Object cachedValue) {
    // Only node, key and valueType are checked; expression and cachedValue may be null.
    ParamChecks.checkNotNullParameter(node, "node");
    ParamChecks.checkNotNullParameter(key, "key");
    ParamChecks.checkNotNullParameter(valueType, "valueType");
    this.node = node;
    this.key = key;
    this.valueType = valueType;
    this.expression = expression;
    this.spec = expression;
    this.cachedValue = cachedValue;
  }

  public final boolean isConstant() {
    return this.expression == null;
  }

  public final void notifyNode(boolean autoUpdate) {
    // Disposed nodes are skipped, so a late write to a torn-down node notifies nobody.
    if (!this.node.disposed) {
      this.node.removeObservers(this.key, autoUpdate); // the node (Box.removeObservers) and then the attributes computed from this one
    }
  }

  public final void set(Object value) {
    // Mask 6 sets bits 2 and 4, so notify is forced true and autoUpdate false: any change is
    // stored and notifies the node without auto-update.
    setValueWithFlags$default(this, value, false, false, 6);
  }

  /** set(value), under the name the box code uses for values written from outside (onAttributeChanged). */
  public final void applyAttribute(Object value) { set(value); }

  /** getCachedOrEval() under the names box code calls it by. */
  public final Object cachedOrEval() { return getCachedOrEval(); }
  public final Object current() { return getCachedOrEval(); }
  public final Object get() { return getCachedOrEval(); }
  public final Object getValue() { return getCachedOrEval(); }

  public final Object getCachedOrEval() {
    // Uses EVAL_IF_NEEDED with ParseStack.EMPTY; unlike evaluate, this path never registers an
    // observer.
    JGONodeAttributeGetValueType type = JGONodeAttributeGetValueType.EVAL_IF_NEEDED;
    ParseStack.Companion.getClass();
    return getValue(type, ParseStack.EMPTY);
  }

  // Results are cached only when evaluated without local values in the context.
  public final Object getValue(JGONodeAttributeGetValueType type, ParseStack context) {
    boolean evaluate;
    // CACHED_VALUE never evaluates and can return the value given to the constructor; EVAL always
    // evaluates; EVAL_IF_NEEDED evaluates only while changed is false.
    switch (type) {
      case CACHED_VALUE:
        evaluate = false;
        break;
      case EVAL_IF_NEEDED:
        evaluate = !this.changed;
        break;
      case EVAL:
        evaluate = true;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    Object value;
    if (evaluate) {
      value = evaluate2(context);
      if (context.widths.isEmpty()) {
        this.cachedValue = value;
        this.changed = true;
      }
    } else {
      value = this.cachedValue;
    }
    return value;
  }

  public final void update(Object value) {
    // A constant given no new value has nothing to recompute, so only the node is told, without
    // auto-update. Otherwise a null value is replaced by a fresh evaluation, then converted and
    // stored through set, which notifies observers only if the result differs.
    if (this.isConstant() && value == null) {
      this.notifyNode(false);
    } else {
      if (value == null) {
        ParseStack.Companion.getClass();
        value = this.evaluate2(ParseStack.EMPTY);
      }

      TypeConverter stateSink = this.node.getStateSink();
      this.set(com.ibm.icu.impl.w0_2.E(this.valueType, value, stateSink));
    }
  }

  /**
   * For expressions this never reads or writes the cache. Example: A's expression reads B and B's
   * expression reads A. Evaluating A puts (A) on the stack, and B adds (B). B's read of A then
   * finds (A) already present, logs a recursion message and gets A's default instead of looping.
   */
  public final Object evaluate2(ParseStack context) {
    ParamChecks.checkNotNullParameter(context, "context");
    SizeSpec expr = this.expression;
    if (expr == null) {
      return this.cachedValue;
    } else {
      ObservableNode node = this.node;
      ParamChecks.checkNotNullParameter(node, "node");
      JGONodeAttributeKey attrKey = this.key;
      ParamChecks.checkNotNullParameter(attrKey, "attrKey");
      Pair key = new Pair(node, attrKey);
      ParseStack nestedContext = null;
      // An attribute already on the evaluation stack would recurse forever.
      if (!context.stack.contains(key)) {
        nestedContext = ParseStack.copy$default(
            context,
            kotlin.collections.s_2.K1((Collection) context.stack, new Pair(node, attrKey)),
            null,
            2);
      }

      ValueResolver valueType = this.valueType;
      if (nestedContext == null) {
        AppLogger.verbose(node.getBoxContext().logger, "JGONodeAttribute", new EvalRecursionMessage(this, context));
        return valueType.defaultValue();
      } else {
        // The expression is measured against the nested context, so any attribute it reads through
        // evaluate sees this pair on the stack and can register this attribute as its observer;
        // the resolver then turns the raw result into the attribute's type.
        return valueType.resolveWith(expr.measure(node, this, nestedContext), node.getStateSink(), nestedContext);
      }
    }
  }

  @Override
  public Object evaluate(final ParseStack context) {
    ParamChecks.checkNotNullParameter(context, "context");
    Object value = this.getValue(
        JGONodeAttributeGetValueType.EVAL_IF_NEEDED,
        context);
    // A dependency is recorded only when there is a reader: an empty stack means a top-level read,
    // and the NONE key is never observed. The stack's top node and key are taken as the reader and
    // become an observer of this key.
    if (!((Collection) context.stack).isEmpty() && this.key != JGONodeAttributeKey.NONE) {
      ObservableNode observer = context.topNode();
      JGONodeAttributeKey observerKey = context.topAttributeKey();
      this.node.addObserver(this.key, observer, observerKey);
    }

    return value;
  }

  /** setValueWithFlags$default under the names box code calls it by. */
  public static void set$default(NodeAttribute attribute, Object value, boolean notify, boolean autoUpdate, int mask) { setValueWithFlags$default(attribute, value, notify, autoUpdate, mask); }
  public static void set(NodeAttribute attribute, Object value, boolean notify, boolean autoUpdate, int mask) { setValueWithFlags$default(attribute, value, notify, autoUpdate, mask); }
  public static void setValue$default(NodeAttribute attribute, Object value, boolean notify, boolean autoUpdate, int mask) { setValueWithFlags$default(attribute, value, notify, autoUpdate, mask); }

  public static void setValueWithFlags$default(
      NodeAttribute attribute,
      Object value,
      boolean notify,
      boolean autoUpdate,
      int mask
  ) {
    // Bit 2 forces notify to true and bit 4 forces autoUpdate to false; other bits are ignored.
    // Mask 0 keeps both arguments, and mask 6 overrides both.
    if ((mask & 2) != 0) {
      notify = true;
    }
    if ((mask & 4) != 0) {
      autoUpdate = false;
    }
    Object converted = com.ibm.icu.impl.w0_2.E(attribute.valueType, value, attribute.node.getStateSink());
    // The comparison uses the converted value and handles null, so writing a value equal to the
    // cache leaves changed as it was and notifies no one.
    if (!Intrinsics.areEqual(attribute.cachedValue, converted)) {
      attribute.cachedValue = converted;
      attribute.changed = true;
      if (notify) {
        attribute.notifyNode(autoUpdate);
      }
    }
  }

  @Override
  public String toString() {
    String suffixAttrName = this.key.getJsonName();
    ObservableNode node = this.node;
    String name;
    // Prefixes the key's JSON name with the owner's name: a Box named "intro" and a key whose JSON
    // name is "loop" give "intro.loop". Any other node type throws IllegalArgumentException.
    if (node instanceof Box) {
      name = ((Box) node).name + "." + suffixAttrName;
    } else if (node instanceof Variable) {
      name = ((Variable) node).key + "." + suffixAttrName;
    } else {
      if (!(node instanceof VariableBox2)) {
        throw new IllegalArgumentException();
      }

      name = ((VariableBox2) node).monitor.key + "." + suffixAttrName;
    }

    return name;
  }
}
