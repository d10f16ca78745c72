/*
 * Base for form field boxes. It builds attributes for the form id, field id, default value,
 * rollback value, current value and enabled flag from a form-field model, and exposes each one by
 * its attribute key. A new current value arrives through onAttributeChanged, passes through
 * filterValue, and is stored. When read back, the current value falls back to the rollback value
 * and then the default, and null becomes an empty string. applyValue marks the field dirty.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.ComposedValueType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;
import com.calreren.sdk.parsers.ParseStack;
import app.serialization.ValueModel;

public abstract class FormFieldBox extends Box {
    /**
     * Set to true by applyValue; nothing in this class clears it.
     */
    public boolean dirty;
    public final NodeAttribute formIdAttr;
    public final NodeAttribute formFieldIdAttr;
    public final NodeAttribute defaultValueAttr;
    public final NodeAttribute rollbackValueAttr;
    public final NodeAttribute currentValueAttr;
    public final NodeAttribute enabledAttr;

    public FormFieldBox(BoxParameters params) {
        super(params);
        // The spec must be a JGOFormFieldBoxModel, or the cast throws ClassCastException.
        JGOFormFieldBoxModel spec = (JGOFormFieldBoxModel) params.spec;
        ValueModel formId = spec.formId;
        JGONodeAttributeKey key = JGONodeAttributeKey.FORMFIELDBOX_FORMID;
        com.google.android.gms.wearable.internal.h0_2 stringType = com.google.android.gms.wearable.internal.h0_2.c;
        formIdAttr = createAttr(formId, key, stringType, null);
        formFieldIdAttr = createAttr(spec.formFieldId, JGONodeAttributeKey.FORMFIELDBOX_FORMFIELDID, stringType, null);
        defaultValueAttr = createAttr(spec.defaultValue, JGONodeAttributeKey.FORMFIELDBOX_DEFAULTVALUE, stringType, null);
        rollbackValueAttr = createAttr(spec.rollbackValue, JGONodeAttributeKey.FORMFIELDBOX_ROLLBACKVALUE, stringType, null);
        // The current value has no model source and starts with no value; it is filled when
        // FORMFIELDBOX_CURRENTVALUE changes.
        currentValueAttr = newAttr(JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE, stringType, null);
        ValueModel enabled = spec.enabled;
        JGONodeAttributeKey enabledKey = JGONodeAttributeKey.FORMFIELDBOX_ENABLED;
        // The enabled type is built from Boolean.TRUE, and that type's defaultValue becomes the
        // attribute default.
        ComposedValueType enabledType = com.bugsnag.android.j1_2.e.p(Boolean.TRUE);
        enabledAttr = createAttr(enabled, enabledKey, enabledType, enabledType.defaultValue());
    }

    /**
     * Hook that lets subclasses rewrite a new current value before it is stored; the base returns
     * its input unchanged, including null.
     */
    public String filterValue(String newValue) {
        return newValue;
    }

    /**
     * Uses cached-or-evaluated values and ignores the context; the result is null when both
     * rollback and default are null.
     */
    public String getFallbackValue(ParseStack context) {
        String rollback = (String) rollbackValueAttr.getCachedOrEval();
        // If there is no roll-back value we use the form-field default value.
        return rollback == null ? (String) defaultValueAttr.getCachedOrEval() : rollback;
    }

    public final boolean isEnabled() {
        // Unboxing throws NullPointerException if the attribute yields null.
        return (Boolean) enabledAttr.getCachedOrEval();
    }

    /**
     * Evaluates the current value with the context, then falls back when it is null or empty. For
     * example, current "" with rollback null and default "x" gives "x", and if all three are null
     * the result is "".
     */
    public final String getCurrentValue(ParseStack context) {
        String value = (String) currentValueAttr.evaluate(context);
        if (value == null || value.length() == 0) {
            String fallback = getFallbackValue(context);
            if (fallback != null) {
                value = fallback;
            }
        }
        return value == null ? "" : value;
    }

    @Override
    public void onAttributeChanged(JGONodeAttributeKey attrKey, Object value) {
        switch (attrKey) {
            case FORMFIELDBOX_CURRENTVALUE:
                {
                    // Non-null values are converted with toString before filtering, so an Integer
                    // 5 is stored as "5"; null stays null.
                    String filteredValue = filterValue(value != null ? value.toString() : null);
                    currentValueAttr.update(filteredValue);
                    break;
                }
            default:
                super.onAttributeChanged(attrKey, value);
                break;
        }
    }

    /**
     * Marks the field dirty and returns true; the base ignores configuredValue, and subclasses may
     * override this.
     */
    public boolean applyValue(String configuredValue) {
        dirty = true;
        return true;
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        NodeAttribute attr;
        switch (attrKey) {
            case FORMFIELDBOX_CURRENTVALUE:
                attr = currentValueAttr;
                break;
            case FORMFIELDBOX_DEFAULTVALUE:
                attr = defaultValueAttr;
                break;
            case FORMFIELDBOX_ROLLBACKVALUE:
                attr = rollbackValueAttr;
                break;
            case FORMFIELDBOX_FORMFIELDID:
                attr = formFieldIdAttr;
                break;
            case FORMFIELDBOX_FORMID:
                attr = formIdAttr;
                break;
            case FORMFIELDBOX_ENABLED:
                attr = enabledAttr;
                break;
            default:
                attr = super.findAttribute(attrKey);
                break;
        }
        return attr;
    }
}
