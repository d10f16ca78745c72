/*
 * Runs coroutine actions for the UI layer in one of three scopes picked by Scope, and exposes the
 * main-thread dispatcher of the ShutdownAwareThreads it is built with. Each scope sits in a
 * kotlin.Lazy whose provider receives this executor. launchInScope picks the scope, adds
 * contextElement to the caller's context and starts the action; launchBackground and the static
 * launch lead into its BACKGROUND case.
 */
package com.calreren.sdk.ui.tasks;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.util.ThreadPool;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import kotlin.jvm.functions.Function2;

public final class TaskExecutor {
    public static final ExecutorCompanion Companion = new ExecutorCompanion();
    public final ThreadPool threads;
    public final AppLogger logger;
    public final JobImpl mainScope;
    public final coil.h_2 contextElement;
    private final kotlin.Lazy backgroundScope;
    public final kotlin.Lazy foregroundScope;
    public final kotlin.Lazy ioScope;

    public TaskExecutor(ShutdownAwareThreads threads, AppLogger logger) {
        ua.l_2.M(threads, "threads");
        ua.l_2.M(logger, "logger");
        this.threads = threads;
        this.logger = logger;
        this.mainScope = ua.l_2.c();
        // contextElement is created with this executor here, and launchInScope adds it to the
        // context of every launch.
        this.contextElement = new coil.h_2(this);
        this.backgroundScope = kotlin.a_2.c(new BackgroundScopeProvider(this));
        this.foregroundScope = kotlin.a_2.c(new ForegroundScopeProvider(this));
        this.ioScope = kotlin.a_2.c(new IoScopeProvider(this));
    }

    /**
     * Starts action on the background scope with an empty context, so the context passed on holds
     * only contextElement.
     */
    public static Job launch(TaskExecutor executor, Function2 action) {
        return executor.launchBackground(EmptyCoroutineContext.INSTANCE, action);
    }

    public final CoroutineScope getBackgroundScope() {
        return (CoroutineScope) this.backgroundScope.getValue();
    }

    public final kotlinx.coroutines.MainCoroutineDispatcher getDispatcher() {
        // The constructor accepts only ShutdownAwareThreads, so this cast back from the
        // ThreadPool-typed field holds.
        ShutdownAwareThreads handlerThreads = (ShutdownAwareThreads) this.threads;
        return handlerThreads.mainImmediate;
    }

    /** The main-thread dispatcher (getDispatcher) under the names the actions use. */
    public final kotlinx.coroutines.MainCoroutineDispatcher mainContext() {
        return getDispatcher();
    }

    public final kotlinx.coroutines.MainCoroutineDispatcher main() {
        return getDispatcher();
    }

    public final Job launchInScope(Scope scope, kotlin.coroutines.CoroutineContext context, Function2 action) {
        ua.l_2.M(scope, "scope");
        ua.l_2.M(context, "context");
        CoroutineScope coroutineScope;
        // The default branch is reached only by a Scope constant not listed in these cases.
        switch (scope) {
            case BACKGROUND:
                coroutineScope = this.getBackgroundScope();
                break;
            case FOREGROUND:
                coroutineScope = (CoroutineScope) this.foregroundScope.getValue();
                break;
            case IO:
                coroutineScope = (CoroutineScope) this.ioScope.getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // plus lets contextElement replace any element of the caller's context with the same key,
        // so the caller cannot override it.
        kotlin.coroutines.CoroutineContext newContext = context.plus(this.contextElement);
        // The action runs with the launched scope as receiver (launchRunnable in LaunchBody.kt).
        return w0_2.k1(coroutineScope, newContext, null, action, 2);
    }

    public final Job launchBackground(kotlin.coroutines.CoroutineContext context, Function2 action) {
        ua.l_2.M(context, "context");
        return launchInScope(Scope.BACKGROUND, context, action);
    }

    public final ReentrantLockWrapper createHandler() {
        // Each call returns a new wrapper, so callers never share a lock through this method.
        return new ReentrantLockWrapper();
    }
}
