/*
 * Base class for text form fields. It reads a text-field model into font, box and validation
 * attribute groups, and adds focus, edit-text height and enter-key-hint attributes. Lookups and
 * changes for its own keys are handled here, and every other key goes to FormFieldBox2. applyValue
 * runs the active validators and records the outcome in inputParams.validState. onEnterKeyPress
 * looks up a FormSubmitBox with the same form id in the root scene and queues a submit action for
 * it.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.SubmitFormAction;
import com.calreren.sdk.box.params.EnumParamParser;
import com.calreren.sdk.box.params.ConstraintValidator;
import com.calreren.sdk.box.params.FontAttributes;
import com.calreren.sdk.box.params.FormTextBoxAttributes;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.PaddingParams;
import com.calreren.sdk.box.params.JGOTextValidationAttributes;
import com.calreren.sdk.box.params.BoxContext;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOTextFieldBoxModel;
import com.calreren.sdk.parsers.ParseStack;

import java.util.ArrayList;

public abstract class AbstractFormTextBox extends FormFieldBox2 {
    public static final AbstractFormTextBoxCompanion Companion = new AbstractFormTextBoxCompanion();
    public final FormTextBoxAttributes boxParams;
    public final FontAttributes sizeParams;
    public final JGOTextValidationAttributes inputParams;
    public boolean submitPending;
    /**
     * These three attributes are built in the constructor and are what findAttribute returns for
     * their keys.
     */
    public final NodeAttribute focusedAttr;
    public final NodeAttribute editTextHeightAttr;
    public final NodeAttribute enterKeyHintAttr;

    public AbstractFormTextBox(BoxParameters boxParameters) {
        super(boxParameters);
        JGOAbstractBoxModel spec = boxParameters.spec;
        // The spec is cast to JGOTextFieldBoxModel here and again below, so building this box from
        // any other model type fails with a ClassCastException.
        this.boxParams = new FormTextBoxAttributes(this, (JGOTextFieldBoxModel) spec);
        this.sizeParams = new FontAttributes(this, spec);
        JGOTextFieldBoxModel model = (JGOTextFieldBoxModel) spec;
        this.inputParams = new JGOTextValidationAttributes(this, model);
        this.focusedAttr = coil.a_2.B(this, JGONodeAttributeKey.FORMFIELDBOX_FOCUSED, com.bugsnag.android.j1_2.e, Boolean.FALSE);
        this.editTextHeightAttr = coil.a_2.A(this, JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT, NumericTypes.uFloatType, TextLineHeightExpression.INSTANCE);
        JGONodeAttributeKey key = JGONodeAttributeKey.FORMFIELDBOX_TEXT_ENTER_KEY_HINT;
        kotlin.jvm.functions.Function1<JGOEnterKeyHint, String> enterKeyHintMapper = JGOEnterKeyHint::getJsonValue;
        JGOEnterKeyHint defaultHint = JGOEnterKeyHint.NONE;
        // The hint is parsed from the model's enterKeyHint by matching each JGOEnterKeyHint's JSON
        // value, with NONE as both the parser's fallback and the attribute's default.
        this.enterKeyHintAttr = coil.a_2.v(this, model.enterKeyHint, key, new EnumParamParser(JGOEnterKeyHint.values(), enterKeyHintMapper, defaultHint), defaultHint);
    }

    @Override
    public final float getContentHeight(JGOContentSize size, ParseStack parseStack) {
        util.KotlinHelpers.checkParamNotNull(size, "size");
        util.KotlinHelpers.checkParamNotNull(parseStack, "context");
        PaddingParams paddingParams = this.paddingAttrs;
        // Height is top padding plus bottom padding plus the edit-text height, each evaluated in
        // the given context, so 8 + 8 + 24 gives 40; the size argument does not change the result.
        return ((Number) paddingParams.top.evaluate(parseStack)).floatValue() + ((Number) paddingParams.bottom.evaluate(parseStack)).floatValue() + ((Number) this.editTextHeightAttr.evaluate(parseStack)).floatValue();
    }

    @Override
    public final String filterValue(String value) {
        return value == null ? "" : value;
    }

    @Override
    public final void onAttributeChanged(JGONodeAttributeKey attrKey, Object value) {
        util.KotlinHelpers.checkParamNotNull(attrKey, "attrKey");
        JGOTextValidationAttributes inputParams = this.inputParams;
        boolean handled = true;
        // Only the allowed-chars, max-length and validators keys are applied to inputParams;
        // handled stays true for them, so the parent class never also receives those three keys.
        switch (attrKey) {
            case FORMFIELDBOX_ALLOWEDCHARS:
                inputParams.allowedChars.applyAttribute(value);
                break;
            case BOX_MAXLENGTH:
                inputParams.maxLength.applyAttribute(value);
                break;
            case FORMFIELDBOX_VALIDATORS:
                inputParams.validators.applyAttribute(value);
                break;
            default:
                handled = false;
                break;
        }
        if (!handled) {
            super.onAttributeChanged(attrKey, value);
        }
    }

    @Override
    public final boolean applyValue(String value) {
        // dirty is set before validation, so even a rejected value marks the field as changed.
        this.dirty = true;
        if (value == null) {
            String str = (String) this.currentValueAttr.current();
            // With no value given, the field's current value is validated instead, or the empty
            // string when that is null too.
            value = str == null ? "" : str;
        }
        JGOTextValidationAttributes inputParams = this.inputParams;
        ParseStack context = ParseStack.EMPTY;
        // Validators are resolved and run against ParseStack.EMPTY, wrapped together with the box
        // in a BoxContext.
        BoxContext validationContext = new BoxContext(inputParams.box, context);
        // The value is valid only if every active validator accepts it.
        ArrayList validators = inputParams.resolveValidators(context);
        boolean valid = true;
        // The loop stops at the first validator that rejects, so later ones are not run: with A
        // accepting, B rejecting and C after them, the result is false and C is never called. An
        // empty list leaves the value valid.
        for (Object validator : validators) {
            if (!((ConstraintValidator) validator).validate(value, validationContext)) {
                valid = false;
                break;
            }
        }
        inputParams.validState.update(valid);
        return valid;
    }

    public final void onEnterKeyPress() {
        String str = (String) this.formIdAttr.current();
        BoxParameters boxParameters = this.params;
        // A submit is attempted only when the form id is non-null and passes the check on it;
        // otherwise pressing enter just logs a message.
        if (str != null && !kotlin.text.o_2.w2(str)) {
            // The search starts from the root scene's tree, not this box's subtree; the first
            // lambda turns any box that is not a FormSubmitBox into null, and the second compares
            // a submit box's form id with this field's.
            FormSubmitBox formSubmitBox = (FormSubmitBox) kotlin.sequences.q_2.v2(kotlin.sequences.q_2.t2(kotlin.sequences.q_2.A2(kotlin.sequences.q_2.w2(boxParameters.scene.rootScene.treeLazy, FindAllFieldsTreeSequence.INSTANCE), (kotlin.jvm.functions.Function1) box -> box instanceof FormSubmitBox ? box : null), (kotlin.jvm.functions.Function1) box -> str.equals(((FormSubmitBox) box).formIdAttr.current())));
            Scene2 scene2 = boxParameters.scene;
            if (formSubmitBox == null) {
                scene2.context.logger.log("JGOAbstractFormTextBox", null, (kotlin.jvm.functions.Function0) () -> "No submit box for form " + str);
                return;
            } else {
                // The submit is queued as a SUBMIT_FORM action rather than run here.
                scene2.context.actionQueue.queueAction(JGOActionType.SUBMIT_FORM, new SubmitFormAction(formSubmitBox));
                return;
            }
        }
        boxParameters.scene.context.logger.log("JGOAbstractFormTextBox", null, (kotlin.jvm.functions.Function0) () -> "Enter pressed in a field without a form id");
    }

    @Override
    public final kotlin.sequences.j_2 getAttributeProviders() {
        // The parent's attribute providers are combined with this box's sizeParams, boxParams and
        // inputParams.
        return kotlin.sequences.q_2.D2(super.getAttributeProviders(), kotlin.sequences.n_2.p2(new AttributeSource[]{this.sizeParams, this.boxParams, this.inputParams}));
    }

    @Override
    public final NodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
        util.KotlinHelpers.checkParamNotNull(attrKey, "attrKey");
        NodeAttribute attribute;
        // Only the focused, edit-text-height and enter-key-hint keys are answered here; every
        // other key, including the validation keys applied in onAttributeChanged, is looked up by
        // the parent class.
        switch (attrKey) {
            case FORMFIELDBOX_EDITTEXT_HEIGHT:
                attribute = this.editTextHeightAttr;
                break;
            case FORMFIELDBOX_FOCUSED:
                attribute = this.focusedAttr;
                break;
            case FORMFIELDBOX_TEXT_ENTER_KEY_HINT:
                attribute = this.enterKeyHintAttr;
                break;
            default:
                attribute = super.findAttribute(attrKey);
                break;
        }
        return attribute;
    }
}
