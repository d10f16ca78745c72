/*
 * Passes a JGOWebView's page progress and file-chooser requests on to the SDK. Progress drives one
 * loading entry per page load on the WebviewBox scene's loading queue: it is enqueued while
 * progress is below 100 and cancelled at 100. Each file chooser request runs as a task on the
 * SDK's task executor, and opening a new one cancels the job of the previous one.
 */
package com.calreren.sdk.android.ui.view;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calreren.sdk.box.WebviewBox;
import com.calreren.sdk.ui.UiZoomable;
import com.calreren.sdk.ui.ListenerCancel;
import com.calreren.sdk.ui.tasks.Scope;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.SdkDelegateAccess;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import runtime.Intrinsics;

public final class JGOWebChromeClient extends WebChromeClient {

    public final JGOWebView webView;

    /**
     * Job of the latest file chooser task; null until the first chooser opens.
     */
    public Job fileChooserJob;

    public JGOWebChromeClient(JGOWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onProgressChanged(WebView view, final int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        UiZoomable listener = this.webView.getListener();
        if (listener != null) {
            WebviewBox webviewBox = (WebviewBox) listener;
            // A disposed box gets no loading updates. The loadJob null check enqueues only once
            // per load: for example, progress 10, 40 and 80 add one entry, then 100 cancels it and
            // clears loadJob so the next load can enqueue again.
            if (!webviewBox.disposed) {
                if (i < 100) {
                    if (webviewBox.loadJob == null) {
                        webviewBox.loadJob = webviewBox.params.scene.context.loading.enqueue("");
                    }
                } else {
                    ListenerCancel listenerCancel = webviewBox.loadJob;
                    if (listenerCancel != null) {
                        listenerCancel.cancel();
                        webviewBox.loadJob = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final boolean onShowFileChooser(
        WebView webView,
        final ValueCallback filePathCallback,
        final FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        Job job = this.fileChooserJob;
        if (job != null) {
            job.cancel(new CancellationException("New file chooser shown"));
        }
        AppInfra.Companion.getClass();
        TaskExecutor executor = SdkDelegateAccess.getDelegateContext().taskExecutor;
        kotlin.jvm.functions.Function2 block = WebFileChooserKt.fileChooserTask(fileChooserParams, filePathCallback);
        // Returning true tells the WebView that this client takes over filePathCallback and
        // answers it through the launched task.
        this.fileChooserJob = executor.launchInScope(Scope.FOREGROUND, EmptyCoroutineContext.INSTANCE, block);
        return true;
    }

}
