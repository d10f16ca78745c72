package com.calreren.sdk.ui

import kotlinx.coroutines.CoroutineScope
// The extension in JGODialogsAwait.kt, by another name: the Java member await would shadow it (and call this block again).
import com.calreren.sdk.ui.await as showWhenPresenterReady

/**
 * The block JGODialogs.await runs on the dialog dispatcher (the compiled lambda
 * JGODialogs$await$2): waits for the presenter and shows [dialog] (JGODialogs.await in
 * JGODialogsAwait.kt).
 */
internal fun awaitBlock(dialogs: JGODialogs, dialog: UiComponent): suspend CoroutineScope.() -> Any? =
    { dialogs.showWhenPresenterReady(dialog) }
