package com.calreren.sdk.ui

/**
 * A dialog written in Kotlin: [render] shows it on the capture target (the dialog renderer) and
 * suspends until the user answers. It is the same base as UiComponent, whose showPicker the Java
 * dialogs implement directly; showPicker here runs render.
 */
abstract class JGODialog : UiComponent() {
    abstract suspend fun render(host: CaptureTarget): Any?

    override suspend fun showPicker(captureTarget: CaptureTarget): Any? = render(captureTarget)
}

/** The toast dialog, under the name its callers use. */
typealias ToastDialog = Toast

/**
 * The list picker as the list-picker action builds it (ListPickerSelection): the labels, the
 * starting index and the title; the owner passed as jgoScreenSize becomes the trigger when it is a
 * bind target.
 */
internal fun ListPickerDialog(labels: List<String>, selectedIdx: Int?, title: String?, jgoScreenSize: Any?) =
    ListPicker(labels, selectedIdx, title, jgoScreenSize as? ImageBindTarget)
