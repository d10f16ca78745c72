package com.calreren.sdk.actiondata

import com.calreren.sdk.box.Box
import com.calreren.sdk.ui.JGODialogs
import com.calreren.sdk.ui.UiComponent
import com.calreren.sdk.ui.await
import kotlinx.coroutines.CoroutineScope

/** The list picker action under the name ListPickerSelection uses. */
typealias JGOADListPicker = ListPickerAction

/*
 * ListPickerData's fields under the names ListPickerSelection reads. Params 1-2 (pickerBox,
 * pickerType) give the preselected label; 3-4 the target box and property (both defaulted);
 * 5-6 the optional label box and property (no defaults, so the label update checks both);
 * 7 the optional dialog title.
 */
internal val ListPickerData.labelBox: Box? get() = fallbackBox
internal val ListPickerData.labelProperty: String? get() = valueKey
internal val ListPickerData.targetBox: Box get() = selectedBox
internal val ListPickerData.targetProperty: String get() = selectedType
internal val ListPickerData.title: String? get() = emptyText

internal typealias LayerPropertyAction = SetLayerPropertyAction

/**
 * SetLayerPropertyAction's fixed-value constructor under the argument names the picker steps use
 * (an ActionContext extension, since a top-level function would clash with the constructor).
 */
internal fun ActionContext.SetLayerPropertyAction(params: Box, target: Box, property: String, newValue: Any?): SetLayerPropertyAction =
    LayerPropertyAction(params, target, property, newValue)

/** Shows [show] and waits for its answer (JGODialogs.await under the names callers use). */
internal suspend fun JGODialogs.await(show: UiComponent): Any? = await(dialog = show)

internal suspend fun JGODialogs.show(dialog: UiComponent): Any? = await(dialog = dialog)

/**
 * The picker step ListPickerAction runs on the main context: shows the dialog, writes the choice
 * back and returns the chosen value.
 */
internal class ListPickerSelectionBlock(
    private val context: ActionContext,
    private val options: ListPickerOptions,
    private val selectedIndex: Int?,
    private val data: ListPickerData,
    private val action: ListPickerAction,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        context.selectListPickerValue(options, selectedIndex, data, action)
}
