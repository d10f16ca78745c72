/*
 * Resolves names used in script expressions against the runtime objects of a scene tree.
 * resolveMember dispatches on the receiver's runtime type (Box, BoxMeasurer, Scene2, SceneGlobals,
 * Variable, VariableBox2); for boxes it tests fixed keywords first and then falls back to
 * attributes or named children. resolveRoot handles the root names. Unknown names end in
 * JGOJsLookupError.NOT_FOUND, while several known names resolve to null when the object behind
 * them is absent. The "env" name, reachable from roots, boxes and scenes, builds a fresh
 * environment object bound to this lookup and the current parse stack.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.BoxMeasurer;
import com.calreren.sdk.box.FormFieldBox;
import com.calreren.sdk.box.IncludeBox;
import com.calreren.sdk.box.PagerBox;
import com.calreren.sdk.box.ReplicantSpec;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.SceneGlobals;
import com.calreren.sdk.box.VariableBox2;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.box.params.Evaluable;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttributeKeyParser;
import com.calreren.sdk.infra.GuardedSet;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.ParseStack;
import ua.Intrinsics;

public final class JGOContentLookup implements JsLookup {
    public static final ContentLookupCompanion Companion = new ContentLookupCompanion();
    public final VariableRepository rootContext;
    /**
     * Returned for the "global" name from boxes and roots, and used to resolve every member of a
     * SceneGlobals receiver.
     */
    public final SceneGlobals globalScope;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 jobScheduler;
    public final SceneRoot platformInfo;
    public final GuardedSet environment;

    /**
     * Stores all five collaborators as given; nothing here checks them for null.
     */
    public JGOContentLookup(VariableRepository variableRepository, SceneGlobals sceneGlobals, com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 scheduler, SceneRoot sceneRoot, GuardedSet guardedSet) {
        this.rootContext = variableRepository;
        this.globalScope = sceneGlobals;
        this.jobScheduler = scheduler;
        this.platformInfo = sceneRoot;
        this.environment = guardedSet;
    }

    /**
     * A new JsNamedObject is created on each call, and its EnvNodeLookup receives this lookup
     * together with the caller's parse stack, so environment members resolve in that stack's
     * context.
     */
    private JsNamedObject getEnvNode(ParseStack parseStack) {
        return new JsNamedObject("Environment", new EnvNodeLookup(this, parseStack));
    }

    /**
     * Keywords are tested in the order written and the first one accepted returns; a name matching
     * none throws NOT_FOUND rather than returning null.
     */
    private Object getObjectFromScene(Scene2 scene2, String str, ParseStack parseStack) throws JGOJsLookupError {
        if (kotlin.text.o_2.u2(str, "vars", true)) {
            return new JsNamedObject("SceneVars", new SceneVariableLookup(scene2));
        } else if (kotlin.text.o_2.u2(str, "boxesById", true)) {
            return new JsNamedObject("BoxesById", new SceneBoxLookup(scene2));
        } else if (kotlin.text.o_2.u2(str, "env", true)) {
            return getEnvNode(parseStack);
        } else if (kotlin.text.o_2.u2(str, "parentScene", true)) {
            return scene2.parentScene;
        } else if (kotlin.text.o_2.u2(str, "rootBox", true)) {
            return scene2.rootBox;
        } else if (kotlin.text.o_2.u2(str, "rootScene", true)) {
            return scene2.rootScene;
        } else if (kotlin.text.o_2.u2(str, "contentId", true)) {
            return scene2.content;
        } else if (kotlin.text.o_2.u2(str, "params", true)) {
            // A scene with a parentBox takes its params from that box's paramsAttr, evaluated
            // against the current parse stack; other scenes fall back to their model's value, and
            // a missing result becomes ReadOnlyMap.EMPTY so "params" never resolves to null.
            IncludeBox includeBox = scene2.parentBox;
            Object params = includeBox == null ? (scene2.model == null ? null : scene2.model.value) : includeBox.paramsAttr.evaluate(parseStack);
            return params == null ? ReadOnlyMap.EMPTY : params;
        } else if (kotlin.text.o_2.u2(str, "instanceId", true)) {
            return scene2.instanceId;
        } else if (kotlin.text.o_2.u2(str, "isRendered", true)) {
            // isRendered resolves to FALSE for every scene, whatever its state.
            return Boolean.FALSE;
        } else if (kotlin.text.o_2.u2(str, "sceneTemplate", true)) {
            return scene2.definition;
        } else if (kotlin.text.o_2.u2(str, "templateId", true)) {
            return scene2.templateId;
        }
        throw JGOJsLookupError.NOT_FOUND;
    }

    @Override
    public final Object resolveMember(Object obj, String str, ParseStack parseStack) {
        // Every branch runs inside one try so that the checked JGOJsLookupError thrown here or by
        // helpers can leave this undeclared method through sneakyThrow unchanged.
        try {
            if (obj instanceof Box) {
                Box box = (Box) obj;
                // An empty member name on a box yields null instead of NOT_FOUND; the same holds
                // for Variable and VariableBox2 receivers below.
                Integer emptyFlag = Integer.valueOf(str.length() == 0 ? 1 : 0);
                if (emptyFlag != null && emptyFlag.intValue() != 0) {
                    return null;
                }
                // Fixed keywords are checked before attributes and children, so a child box named,
                // say, "parent" or "scene" can't be reached by name through this path.
                Object obj2 = this.globalScope;
                if (kotlin.text.o_2.u2(str, "global", true)) {
                    return obj2;
                }
                if (kotlin.text.o_2.u2(str, "env", true)) {
                    return getEnvNode(parseStack);
                }
                if (kotlin.text.o_2.u2(str, "this", true)) {
                    return obj;
                }
                if (kotlin.text.o_2.u2(str, "scene", true)) {
                    return box.params.scene;
                }
                if (kotlin.text.o_2.u2(str, "prevSibling", true)) {
                    return box.params.prevSibling;
                }
                if (kotlin.text.o_2.u2(str, "replicantData", true)) {
                    // Both replicant keywords read from the box returned by getReplicantRoot; with
                    // no root, or a root whose params carry no replicantSpec, the result is null.
                    Box replicantRoot = box.getReplicantRoot();
                    ReplicantSpec replicantSpec = null;
                    if (replicantRoot != null) {
                        ReplicantSpec replicantSpec2 = replicantRoot.params.replicantSpec;
                        if (replicantSpec2 != null) {
                            replicantSpec = replicantSpec2;
                        }
                    }
                    if (replicantSpec == null) {
                        return null;
                    }
                    return replicantSpec.data;
                } else if (kotlin.text.o_2.u2(str, "replicantIndex", true)) {
                    Box indexedRoot = box.getReplicantRoot();
                    if (indexedRoot == null) {
                        return null;
                    }
                    return indexedRoot.getReplicantIndex();
                } else if (kotlin.text.o_2.u2(str, "parent", true)) {
                    return box.parent;
                } else {
                    if (kotlin.text.o_2.u2(str, "included", true)) {
                        IncludeBox includeBox = obj instanceof IncludeBox ? (IncludeBox) obj : null;
                        if (includeBox == null) {
                            return null;
                        }
                        return includeBox.getIncludedScene();
                    } else if (kotlin.text.o_2.u2(str, "pageIndex", true)) {
                        // The index is computed within the typedParent's children, not the plain
                        // parent's; a box with no typedParent gives null.
                        Box box2 = box.typedParent;
                        kotlin.sequences.j_2 siblings = box2 == null ? null : box2.getChildren();
                        if (siblings == null) {
                            return null;
                        }
                        return kotlin.sequences.q_2.x2(siblings, obj);
                    } else if (kotlin.text.o_2.u2(str, "childIndex", true)) {
                        return box.getIndexInParent(parseStack);
                    } else {
                        // pageIndexes and form apply only to PagerBox and FormFieldBox receivers;
                        // on other boxes those names fall through to the attribute and child
                        // lookup below.
                        if (kotlin.text.o_2.u2(str, "pageIndexes", true) && obj instanceof PagerBox) {
                            return kotlin.collections.s_2.S1(com.ibm.icu.impl.w0_2.j2(0, kotlin.sequences.q_2.q2(((PagerBox) obj).getChildren())));
                        }
                        if (kotlin.text.o_2.u2(str, "form", true) && obj instanceof FormFieldBox) {
                            String formId = (String) ((FormFieldBox) obj).formIdAttr.evaluate(parseStack);
                            // A null formId, or one rejected by the w2 check, yields null instead
                            // of a FormObject.
                            if (formId == null || kotlin.text.o_2.w2(formId)) {
                                return null;
                            }
                            return new FormObject(box.params.scene, formId);
                        }
                        // A name becomes an attribute value only when it parses to a key other
                        // than NONE and the box defines that attribute; otherwise it is treated as
                        // a child name, and a missing child throws NOT_FOUND.
                        JGONodeAttributeKey key = NodeAttributeKeyParser.parseKey(str);
                        Evaluable attribute = box.findAttribute(key);
                        if (attribute != null && key != JGONodeAttributeKey.NONE) {
                            return attribute.evaluate(parseStack);
                        }
                        Object obj3 = box.findChildByName(parseStack, str);
                        if (obj3 == null) {
                            throw JGOJsLookupError.NOT_FOUND;
                        }
                        return obj3;
                    }
                }
            } else if (obj instanceof BoxMeasurer) {
                BoxMeasurer measurer = (BoxMeasurer) obj;
                JGONodeAttributeKey key = NodeAttributeKeyParser.parseKey(str);
                float size;
                // Any width key, whether bounds, intrinsic or inner constraint, calls measureWidth
                // and any height key calls measureHeight, both with a null first argument; the
                // float is boxed on return, and every other key throws NOT_FOUND.
                switch (key) {
                    case BOX_BOUNDS_WIDTH:
                    case BOX_BOUNDS_INTRINSIC_WIDTH:
                    case BOX_CONSTRAINTS_INNER_WIDTH:
                        size = measurer.measureWidth(null, parseStack);
                        break;
                    case BOX_BOUNDS_HEIGHT:
                    case BOX_BOUNDS_INTRINSIC_HEIGHT:
                    case BOX_CONSTRAINTS_INNER_HEIGHT:
                        size = measurer.measureHeight(null, parseStack);
                        break;
                    default:
                        throw JGOJsLookupError.NOT_FOUND;
                }
                return size;
            } else if (obj instanceof Scene2) {
                return getObjectFromScene((Scene2) obj, str, parseStack);
            } else if (obj instanceof SceneGlobals) {
                // The member is looked up through this lookup's own globalScope, not through the
                // SceneGlobals instance that was passed in.
                return this.globalScope.resolveVariable(parseStack, str);
            } else if (obj instanceof Variable) {
                Variable variable = (Variable) obj;
                Companion.getClass();
                Integer emptyFlag = Integer.valueOf(str.length() == 0 ? 1 : 0);
                if (emptyFlag != null && emptyFlag.intValue() != 0) {
                    return null;
                }
                // A plain Variable exposes just lastValue and lastUpdated; any other non-empty
                // name throws NOT_FOUND.
                if (kotlin.text.o_2.u2(str, "lastValue", true)) {
                    return variable.evaluate(parseStack);
                }
                if (kotlin.text.o_2.u2(str, "lastUpdated", true)) {
                    return variable.refreshLastUpdated(parseStack);
                }
                throw JGOJsLookupError.NOT_FOUND;
            } else if (!(obj instanceof VariableBox2)) {
                throw JGOJsLookupError.NOT_FOUND;
            } else {
                Companion.getClass();
                VariableBox2 variableBox2 = (VariableBox2) obj;
                Integer emptyFlag = Integer.valueOf(str.length() == 0 ? 1 : 0);
                if (emptyFlag != null && emptyFlag.intValue() != 0) {
                    return null;
                }
                if (kotlin.text.o_2.u2(str, "lastValue", true)) {
                    Variable variable2 = variableBox2.monitor;
                    variable2.getClass();
                    // The monitor's raw last value passes through observer.convert with the
                    // monitor's context; a null raw value stays null without conversion.
                    Object lastValue = variable2.lastValueAttribute.evaluate(parseStack);
                    return lastValue == null ? null : variableBox2.observer.convert(lastValue, variable2.context);
                } else if (kotlin.text.o_2.u2(str, "defaultValue", true)) {
                    variableBox2.getClass();
                    // Unlike lastValue, the default value is handed to convert even when it
                    // evaluates to null.
                    return variableBox2.observer.convert(variableBox2.defaultValue.evaluate(parseStack), variableBox2.monitor.context);
                } else if (kotlin.text.o_2.u2(str, "lastUpdated", true)) {
                    return variableBox2.monitor.refreshLastUpdated(parseStack);
                } else {
                    // Only ttl and scene remain; a non-empty name outside the five handled here
                    // throws NOT_FOUND.
                    if (kotlin.text.o_2.u2(str, "ttl", true)) {
                        return cb.a_2.e(variableBox2.timestamp);
                    }
                    if (kotlin.text.o_2.u2(str, "scene", true)) {
                        return variableBox2.scene;
                    }
                    throw JGOJsLookupError.NOT_FOUND;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object resolveRoot(ParseStack parseStack, String str) throws JGOJsLookupError {
        // Only global and env are root names here, compared through Intrinsics.C rather than the
        // keyword helper used for members; anything else throws NOT_FOUND.
        if (Intrinsics.C(str, "global")) {
            return this.globalScope;
        }
        if (Intrinsics.C(str, "env")) {
            return getEnvNode(parseStack);
        }
        throw JGOJsLookupError.NOT_FOUND;
    }

    // Rethrows checked lookup errors from a method that does not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
