/*
 * Holds the deferred that later carries the dialog presenter, and hands dialog display to the
 * dialog task executor's dispatcher.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.ui.tasks.TaskExecutor;

import deferred.Deferreds;
import kotlin.coroutines.Continuation;

public final class JGODialogs {
    /**
     * Starts incomplete and is completed when a view attaches. It is volatile so a write on one
     * thread is seen by readers on others.
     */
    public volatile kotlinx.coroutines.CompletableDeferred dialogScope;
    public final TaskExecutor dialogTasks;

    public JGODialogs(TaskExecutor dialogTasks) {
        this.dialogTasks = dialogTasks;
        this.dialogScope = Deferreds.create();
    }

    public final Object await(UiComponent dialog, Continuation continuation) {
        return com.ibm.icu.impl.w0_2.l2(this.dialogTasks.getDispatcher(), JGODialogsAwaitBlockKt.awaitBlock(this, dialog), continuation);
    }
}
