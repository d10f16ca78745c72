package com.calreren.sdk.ui.tasks;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.util.ThreadPool;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.v1_2;
import kotlinx.coroutines.w1_2;

import va.e_2;

/**
 * Runs actions on a background, foreground or IO scope. Every launch adds contextElement to the
 * context.
 */
public final class TaskExecutor {
    public static final ExecutorCompanion Companion = new ExecutorCompanion();
    public final ThreadPool threads;
    public final AppLogger logger;
    public final w1_2 mainScope;
    public final coil.h_2 contextElement;
    public final ma.f_2 backgroundScope;
    public final ma.f_2 foregroundScope;
    public final ma.f_2 ioScope;

    public TaskExecutor(ShutdownAwareThreads threads, AppLogger logger) {
        ua.l_2.M(threads, "threads");
        ua.l_2.M(logger, "logger");
        this.threads = threads;
        this.logger = logger;
        this.mainScope = ua.l_2.c();
        this.contextElement = new coil.h_2(this);
        this.backgroundScope = kotlin.a_2.c(new JGOExecutor$backgroundScope$2(this));
        this.foregroundScope = kotlin.a_2.c(new JGOExecutor$foregroundScope$2(this));
        this.ioScope = kotlin.a_2.c(new JGOExecutor$ioScope$2(this));
    }

    /**
     * Uses an empty context, so the action runs with only contextElement added, in the background
     * scope.
     */
    public static v1_2 launch(TaskExecutor executor, e_2 action) {
        return executor.launchBackground(EmptyCoroutineContext.INSTANCE, action);
    }

    public final c0_2 getBackgroundScope() {
        return (c0_2) this.backgroundScope.getValue();
    }

    /**
     * The constructor only accepts ShutdownAwareThreads, so this cast holds for any instance built
     * through it.
     */
    public final kotlinx.coroutines.android.d_2 getDispatcher() {
        ShutdownAwareThreads handlerThreads = (ShutdownAwareThreads) this.threads;
        return handlerThreads.mainImmediate;
    }

    public final v1_2 launchInScope(JGOExecutor$Scope scope, kotlin.coroutines.i_2 context, e_2 action) {
        ua.l_2.M(scope, "scope");
        ua.l_2.M(context, "context");
        c0_2 coroutineScope;
        // A null scope throws NullPointerException at this switch. A constant not listed here
        // reaches the default case and throws.
        switch (scope) {
            case BACKGROUND:
                coroutineScope = this.getBackgroundScope();
                break;
            case FOREGROUND:
                coroutineScope = (c0_2) this.foregroundScope.getValue();
                break;
            case IO:
                coroutineScope = (c0_2) this.ioScope.getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // contextElement is added last, so it replaces any element with the same key in the
        // caller's context.
        kotlin.coroutines.i_2 newContext = context.plus(this.contextElement);
        JGOExecutor$launch$2 launchBlock = new JGOExecutor$launch$2(this, action, null);
        return w0_2.k1(coroutineScope, newContext, null, launchBlock, 2);
    }

    public final v1_2 launchBackground(kotlin.coroutines.i_2 context, e_2 action) {
        ua.l_2.M(context, "context");
        return launchInScope(JGOExecutor$Scope.BACKGROUND, context, action);
    }

    /**
     * Each call returns a new lock, so callers share nothing between calls.
     */
    public final ReentrantLockWrapper createHandler() {
        return new ReentrantLockWrapper();
    }
}
