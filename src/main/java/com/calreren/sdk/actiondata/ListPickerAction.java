/*
 * Prepares a list picker. It parses the options and target settings into ListPickerData and logs
 * them. It then finds the current selection by matching a picker box attribute against the option
 * labels. The selection step runs as a ListPickerSelectionBlock, which is handed with the
 * executor's main context and the continuation to w0_2.l2; that call's result becomes the action's
 * result.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttributeKeyParser;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.coroutines.Continuation;

public final class ListPickerAction implements Action {

    public static final ListPickerCompanion Companion = new ListPickerCompanion();
    public final ActionParams params;

    public ListPickerAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public Object perform(ActionContext context, Continuation continuation) {
        ListPickerData data = new ListPickerData(this);

        ListPickerOptions options = data.options;
        context.logger.debug("JGOADListPicker", null, new DisplayingChoicesMessage(options));
        ListValuesMessage valuesMessage = new ListValuesMessage(options);
        AppLogger logger = context.logger;
        AppLogger.verbose(logger, "JGOADListPicker", valuesMessage);
        AppLogger.verbose(logger, "JGOADListPicker", new ListLabelsMessage(options));
        // With no labels nothing is shown, and perform returns null instead of Unit.
        if (options.labels.isEmpty()) {
            logger.debug("JGOADListPicker", null, ZeroChoicesMessage.INSTANCE);
            return null;
        }
        // The attribute read depends on pickerType, which defaults to text.
        JGONodeAttributeKey key = NodeAttributeKeyParser.lookupKey(data.pickerType);
        String resultString = coil.a_2.R(coil.a_2.q, data.pickerBox.getAttributeValue(key, ParseStack.EMPTY));
        Integer selectedIndex;
        if (resultString != null) {
            // Matching is against labels, not values. indexOf gives -1 when the text is absent,
            // and that becomes null: labels [Red, Blue] with attribute Green give -1, so there is
            // no selection.
            int it = options.labels.indexOf(resultString);
            selectedIndex = new Integer(it);
            if (selectedIndex.intValue() < 0) {
                selectedIndex = null;
            }
        } else {
            selectedIndex = null;
        }
        return com.ibm.icu.impl.w0_2.l2(context.executor.mainContext(), new ListPickerSelectionBlock(context, options, selectedIndex, data, this), continuation);
    }

    @Override
    public String toString() {
        return "LIST_PICKER";
    }
}
