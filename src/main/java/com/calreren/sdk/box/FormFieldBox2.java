/*
 * Adds edit tracking to a form field box. User input through setTextValue or a
 * FORMFIELDBOX_CURRENTVALUE change sets userEdited, saves instance state and stamps
 * lastInteractionTime from the scene's time source. Until userEdited is set, default-value changes
 * and onLayoutReady copy the filtered default into the current value. The saved state is the
 * current value, and restoring it counts as a user edit.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.ConvertingValueType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Duration;
import runtime.ParameterChecks;

public abstract class FormFieldBox2 extends FormFieldBox implements RestorableBox {
    /**
     * Created through newAttr with a ConvertingValueType built from null; within this class it is
     * set by the two user-edit paths below.
     */
    public final NodeAttribute lastInteractionTime = this.newAttr(JGONodeAttributeKey.FORMFIELDBOX_LAST_INTERACTION_TIME, new ConvertingValueType(null), null);
    /**
     * Once this is true, nothing in this class sets it back to false, so later defaults never
     * replace the user's value.
     */
    public boolean userEdited;

    public FormFieldBox2(BoxParameters boxParameters) {
        super(boxParameters);
    }

    @Override
    public NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        ParameterChecks.checkNotNull(attrKey, "attrKey");
        switch (attrKey) {
            case FORMFIELDBOX_LAST_INTERACTION_TIME:
                return this.lastInteractionTime;
            default:
                return super.findAttribute(attrKey);
        }
    }

    @Override
    public void onAttributeChanged(JGONodeAttributeKey attrKey, Object newValue) {
        ParameterChecks.checkNotNull(attrKey, "attrKey");
        super.onAttributeChanged(attrKey, newValue);
        // Only the current-value key counts as an edit, and every key still goes to super first.
        if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE) {
            this.userEdited = true;
            this.saveInstanceState();
            Duration lastInteractionTimeVal = kotlin.text.i_2.P0(this.params.scene.context.timeSource);
            this.lastInteractionTime.set(lastInteractionTimeVal);
        }
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey key, boolean force) {
        ParameterChecks.checkNotNull(key, "key");
        switch (key) {
            case FORMFIELDBOX_DEFAULTVALUE:
                // the default only applies until the user has entered a value
                if (!this.userEdited) {
                    this.currentValueAttr.set(this.filterValue((String)this.defaultValueAttr.getCachedOrEval()));
                    return;
                }

                return;
            default:
                super.onAttributeChanged(key, force);
                return;
        }
    }

    public final void setTextValue(String text) {
        // Ignored once disposed. Otherwise it follows the same steps as a current-value change,
        // except that the value is written here directly.
        if (this.disposed) {
            return;
        } else {
            this.userEdited = true;
            NodeAttribute.setValueWithFlags$default(this.currentValueAttr, text, false, true, 2);
            this.saveInstanceState();
            Duration interactionTime = kotlin.text.i_2.P0(this.params.scene.context.timeSource);
            this.lastInteractionTime.set(interactionTime);
        }
    }

    @Override
    public final void onLayoutReady() {
        // Copies the filtered default into the current value unless userEdited is set.
        if (!this.userEdited) {
            this.currentValueAttr.set(this.filterValue((String)this.defaultValueAttr.getCachedOrEval()));
        }
    }

    @Override
    public final BoxInstanceState createInstanceState() {
        return new JGOFormFieldBoxState((String)this.currentValueAttr.getCachedOrEval());
    }

    @Override
    public final void restoreInstanceState(BoxInstanceState restoredState) {
        // Any other state type, or null, is ignored; a restored value is treated as user input, so
        // defaults and onLayoutReady leave it alone.
        JGOFormFieldBoxState stateVal = restoredState instanceof JGOFormFieldBoxState ? (JGOFormFieldBoxState)restoredState : null;
        if (stateVal != null) {
            this.userEdited = true;
            NodeAttribute.setValueWithFlags$default(this.currentValueAttr, stateVal.value, false, true, 2);
        }

    }

    @Override
    public final String getFallbackValue(ParseStack context) {
        // context is only null-checked, and the fallback is the rollback attribute's cached or
        // evaluated value.
        ParameterChecks.checkNotNull(context, "context");
        return (String)this.rollbackValueAttr.getCachedOrEval();
    }
}
