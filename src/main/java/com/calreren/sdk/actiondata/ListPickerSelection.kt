package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.ListPickerDialog

/**
 * Shows the picker, then updates the optional label box and the target box, and returns the chosen
 * value.
 */
internal suspend fun ActionContext.selectListPickerValue(
    data: ListPickerOptions,
    initialIdx: Int?,
    thisWith: ListPickerData,
    action: JGOADListPicker,
): String {
    // Display the dialog and wait for the result
    val current = dialogs.await(
        show = ListPickerDialog(
            labels = data.labels as List<String>,
            selectedIdx = initialIdx,
            title = thisWith.title,
            jgoScreenSize = action.params.owner.screenSize
        )
    ) as Int? ?: throw kotlinx.coroutines.CancellationException("No item picked") // the picker answers null when dismissed

    // One dialog index reads both labels and values, so values must line up with labels and be at
    // least as long.
    val labelBox = thisWith.labelBox
    val labelProperty = thisWith.labelProperty
    // The label update needs both the box and the property; otherwise only the target changes.
    if (labelBox != null && labelProperty != null) {
        // we'll update the labelBox's labelProperty with the chosen data item label
        val chosenLabel = data.labels[current]
        val setLabelAction = SetLayerPropertyAction(
            params = action.params.owner,
            target = labelBox,
            property = labelProperty,
            newValue = chosenLabel
        )
        logger.d("JGOADListPicker", null, UpdatingLabelBoxMessage)
        actionQueue.execute(JGOActionType.SET_LAYER_PROPERTY, setLabelAction)
    }

    // the selected value required to update the target box
    val chosenValue = data.values[current] as String

    // update the target box
    val target = thisWith.targetBox
    val property = thisWith.targetProperty
    val setTargetAction = SetLayerPropertyAction(
        params = action.params.owner,
        target = target,
        property = property,
        newValue = chosenValue
    )
    logger.d("JGOADListPicker", null, UpdatingTargetBoxMessage)
    actionQueue.execute(JGOActionType.SET_LAYER_PROPERTY, setTargetAction)

    return chosenValue
}
