/*
 * Sets a scene or environment variable from three parameters bound at construction: scope, name
 * and value. perform looks the name up in the scene of the action's box, or creates an env
 * variable for the env scope, and coerces the value when the variable has the object type. The
 * value is refused for non-persistable variables and for reserved env names. For the env variable
 * named locale it goes to the locale settings; otherwise it is stored through the variable
 * monitor. Every path returns Unit, and problems are only logged.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.VariableBox2;
import com.calreren.sdk.infra.LocaleProvider;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.ObjectValueType;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.VariableValueType;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.util.JsonUtils;
import com.calreren.sdk.util.TypeConverter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class SetVariableAction implements Action {
    public static final EmptyActionHolderB Companion = new EmptyActionHolderB();
    // Environment variables whose updates are ignored
    public static final Set reservedNames = org.slf4j.helpers.c_2.r0(new String[]{"language_code", "country_code"});
    public final ValueResolver nameParam;
    public final ActionParams params;
    public final ValueResolver scopeParam;
    public final ValueResolver valueParam;

    public SetVariableAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
        // Only the resolvers are kept here, so name and value are read again on each perform and
        // toString.
        this.scopeParam = params.param(0);
        this.nameParam = params.param(1);
        this.valueParam = params.param(2);
    }

    @Override
    public Object perform(ActionContext context, Continuation continuation) {
        Object typedValue;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String name = ActionParamValues.asString(this.nameParam);
        // An empty or missing name stops the action with an error log before any lookup.
        if (name == null || name.length() == 0) {
            context.logger.error("JGOADSetVariable", null, VariableNameRequiredMessage.INSTANCE);
            return unit;
        }
        VariableBox2 existing = this.params.box.params.scene.getVariable(name);
        Pair pairCreateVariable;
        // Only env variables are created on demand; a missing scene variable is logged as an error
        // and nothing is set.
        if (existing == null) {
            JGOADSetVariable$JsVariableScope scope = resolveScope();
            switch (scope) {
                case SCENE:
                    context.logger.error("JGOADSetVariable", null, new MissingSceneVariableMessage(this, name));
                    return unit;
                case ENV: {
                    // New env variables are requested with the string value type; the type used
                    // afterwards is whatever the created variable reports.
                    Variable created = context.variableRepository.createEnvVariable(name, StringValueType.INSTANCE, null, true);
                    VariableValueType createdType = created.type;
                    pairCreateVariable = new Pair<>(created, createdType);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Variable found = existing.monitor;
            VariableValueType foundType = existing.observer;
            pairCreateVariable = new Pair<>(found, foundType);
        }
        Variable v = (Variable) pairCreateVariable.component1();
        VariableValueType type = (VariableValueType) pairCreateVariable.component2();
        Object resolvedVal = this.valueParam.resolve(coil.a_2.k);
        // Coercion applies only to a non-null value for an object-typed variable, and every other
        // value passes through unchanged.
        if (resolvedVal != null && ua.l_2.C(type, ObjectValueType.INSTANCE)) {
            TypeConverter converter = context.typeConverter;
            typedValue = resolvedVal;
            if (typedValue instanceof Map || typedValue instanceof List) {
            } else {
                if (typedValue instanceof String) {
                    // A string is parsed as JSON. If parsing fails, the failure is reported to the
                    // type converter and the value becomes null, which can still be stored below.
                    try {
                        typedValue = JsonUtils.INSTANCE.parseJson((String) typedValue);
                    } catch (RuntimeException e) {
                        converter.fail(typedValue, "map or list", e);
                        typedValue = null;
                    }
                } else {
                    // Any other value goes to coil.a_2.Q. A non-null result is collected with F2,
                    // and a null result is reported as a failed map or list conversion.
                    kotlin.sequences.j_2 collection = coil.a_2.Q(typedValue);
                    if (collection != null) {
                        typedValue = kotlin.sequences.q_2.F2(collection);
                    } else {
                        converter.fail(typedValue, "map or list", null);
                        typedValue = null;
                    }
                }
            }
        } else {
            typedValue = resolvedVal;
        }
        // The persistable check comes after coercion, so conversion failures are reported even
        // when the value is then refused.
        if (!v.persistable) {
            context.logger.warn("JGOADSetVariable", null, new VariableControlledByContentMessage(v));
            return unit;
        }
        if (v.source == JGOVariableSource.ENV) {
            // Reserved names are checked against the requested name, while the locale check below
            // uses the variable's own name.
            if (SetVariableAction.reservedNames.contains(name)) {
                context.logger.warn("JGOADSetVariable", null, new VariableControlledByContentMessageAlt(v));
                return unit;
            }
            if (ua.l_2.C(v.variableName, "locale")) {
                if (typedValue != null) {
                    LocaleProvider localeSettings = context.localeSettings;
                    String tag = typedValue.toString();
                    // The supported-tag check and applyLocale run while holding the provider's
                    // monitor, so no other block synchronized on it runs between them.
                    synchronized (localeSettings) {
                        // Only supported locale tags are applied
                        if (localeSettings.supportedTags.contains(tag)) {
                            localeSettings.applyLocale(tag);
                        }
                    }
                }
                // The locale variable is never written through the monitor; a null value or an
                // unsupported tag leaves the locale as it was.
                return unit;
            }
        }
        context.variableMonitor.setValue(v, type, typedValue);
        return unit;
    }

    @Override
    public String toString() {
        return "SET_VARIABLE>mVarName=" + ActionParamValues.asString(this.nameParam) + ",mValue=" + ActionParamValues.asString(this.valueParam) + ",mScope=" + resolveScope();
    }

    public final JGOADSetVariable$JsVariableScope resolveScope() {
        String s = ActionParamValues.asString(this.scopeParam);
        // The scope string is compared with env and then with environment, with the flag set to
        // true; a string matching neither yields SCENE.
        return kotlin.text.o_2.u2("env", s, true) ? JGOADSetVariable$JsVariableScope.ENV : kotlin.text.o_2.u2("environment", s, true) ? JGOADSetVariable$JsVariableScope.ENV : JGOADSetVariable$JsVariableScope.SCENE;
    }
}
