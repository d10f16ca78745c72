package com.calreren.sdk.android.ui.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.box.UriParser;
import com.calreren.sdk.box.WebviewDestination;
import com.calreren.sdk.box.BoxParameters;
import com.calreren.sdk.box.Allow;
import com.calreren.sdk.box.Cancel;
import com.calreren.sdk.box.Javascript;
import com.calreren.sdk.box.Launch;
import com.calreren.sdk.box.WebviewBox;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.telvivia.JsUrl;
import com.calreren.sdk.network.NetworkUtils2;
import com.calreren.sdk.ui.UiZoomable;

import io.ktor.http.URLDecodeException;
import io.ktor.http.s_2;
import io.ktor.http.x_2;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import convert.LocationConverter;
import runnables.ViewRunnable;
import runtime.Intrinsics;
import support.SharedInstance;

public final class JGOWebViewClient extends WebViewClient {

    public static final int defaultCode = 0;

    public final JGOWebView webView;

    public JGOWebViewClient(JGOWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Forwards window message events and parent.postMessage calls to AndroidListener, turning
        // non-string payloads into JSON. window.parent is replaced with an object inheriting from
        // window, so pages written for an iframe post to the app instead.
        view.evaluateJavascript(
            "\n" +
                "            window.addEventListener('message', function(e) {\n" +
                "                var data = e.data;\n" +
                "                if (!(typeof data === 'string' || data instanceof String)) {\n" +
                "                    data = JSON.stringify(data);\n" +
                "                }\n" +
                "                AndroidListener.postMessage(data);\n" +
                "            });\n" +
                "            window.parent = {};\n" +
                "            window.parent.__proto__ = window;\n" +
                "            window.parent.postMessage = function(message, targetOrigin) {\n" +
                "                var data = message;\n" +
                "                if (!(typeof data === 'string' || data instanceof String)) {\n" +
                "                    data = JSON.stringify(data);\n" +
                "                }\n" +
                "                AndroidListener.postMessage(data, targetOrigin)\n" +
                "            }\n" +
                "        ", new JsValueCallback(0));
    }

    @Override
    public final void onReceivedError(WebView view, final int i, final String str, final String str2) {
        if (!Intrinsics.areEqual(str2, "about:blank")) {
            AppInfra.Companion.getClass();
            SdkDelegateAccess.getDelegateContext().logger
                .warn("JGOWebView", null, new JGOWebView$JGOWebViewClient$onReceivedError$1(i, str, str2));
            this.webView.loadUrl("about:blank");
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        JGOWebView jgoWebView = this.webView;
        // postDestination is one-shot. It is cleared before fetching, so only the next intercepted
        // request is served from it, and all others return null and load normally.
        WebviewDestination destination = jgoWebView.postDestination;
        if (destination == null) {
            return null;
        } else {
            jgoWebView.postDestination = null;
            Pair pair;
            try {
                pair = (Pair)w0_2.F1(EmptyCoroutineContext.INSTANCE, new JGOWebView$JGOWebViewClient$shouldInterceptRequest$1(jgoWebView, destination, null));
            } catch (Exception e) {
                AppInfra.Companion.getClass();
                SdkDelegateAccess.getDelegateContext().logger
                    .warn("JGOWebView", e, JGOWebView$JGOWebViewClient$shouldInterceptRequest$2.INSTANCE);
                // Returning null on failure lets WebView perform its own request.
                return null;
            }

            io.ktor.client.statement.c_2 ktorResponse = (io.ktor.client.statement.c_2)pair.component1();
            io.ktor.utils.io.ByteReadChannel byteChannel = (io.ktor.utils.io.ByteReadChannel)pair.component2();
            io.ktor.util.StringValues headers = ktorResponse.a();
            List emptyHeaders = s_2.a;
            // Response cookies are copied into CookieManager under the request URL so later
            // WebView requests send them.
            List setCookies = headers.a("Set-Cookie");
            if (setCookies != null) {
                Iterator it = setCookies.iterator();

                while (it.hasNext()) {
                    String cookie = (String)it.next();
                    CookieManager.getInstance().setCookie(request.getUrl().toString(), cookie);
                }
            }

            io.ktor.http.g_2 contentType = LocationConverter.contentType(ktorResponse);
            // With no content type this yields the string "null", not a null reference.
            String mimeType = String.valueOf(contentType != null ? contentType.d() : null);
            String encoding;
            final Charset charset;
            io.ktor.http.g_2 contentTypeForCharset = LocationConverter.contentType(ktorResponse);
            if (contentTypeForCharset != null && (charset = NetworkUtils2.charset(contentTypeForCharset)) != null) {
                encoding = charset.toString();
            } else {
                // A null encoding is passed through when the content type names no charset.
                encoding = null;
            }

            SharedInstance ioDispatcher = io.ktor.utils.io.jvm.javaio.c_2.a;
            Intrinsics.checkNotNullParameter(byteChannel, "<this>");
            io.ktor.utils.io.jvm.javaio.f_2 inputStream = new io.ktor.utils.io.jvm.javaio.f_2(byteChannel, null);
            WebResourceResponse response = new WebResourceResponse(mimeType, encoding, inputStream);
            try {
                // Android rejects some status codes and empty reasons with
                // IllegalArgumentException, so the status is set separately from building the
                // response.
                response.setStatusCodeAndReasonPhrase(ktorResponse.f().a, ktorResponse.f().b);
            } catch (IllegalArgumentException e) {
                int statusCode = ktorResponse.f().a;
                // These codes are handled as redirects. With a non-blank Location, the target is
                // loaded via a posted runnable and an empty HTML body is returned. Without a
                // Location, the response goes out with no status set.
                if (statusCode == x_2.c.a || statusCode == x_2.d.a ||
                    statusCode == x_2.f.a || statusCode == x_2.g.a ||
                    statusCode == x_2.e.a
                ) {
                    io.ktor.util.StringValues responseHeaders = ktorResponse.a();
                    List emptyLocation = s_2.a;
                    String location = responseHeaders.get("Location");
                    if (location != null && !kotlin.text.o_2.w2(location)) {
                        view.post(new ViewRunnable(1, view, location));
                        byte[] emptyBody = new byte[0];
                        ByteArrayInputStream stream = new ByteArrayInputStream(emptyBody);
                        return new WebResourceResponse("text/html", "utf-8", stream);
                    }
                } else {
                    // Any other rejected status is reported at ERROR and the response is still
                    // returned.
                    JGOLogger.ReportedError.Severity severity = JGOLogger.ReportedError.Severity.ERROR;
                    Intrinsics.checkNotNullParameter(severity, "severity");
                    AppInfra.Companion.getClass();
                    SdkDelegateAccess.getDelegateContext().logger.report(severity,e);
                }
            }

            return response;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        final String action = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(action, "toString(...)");
        UiZoomable listener = this.webView.getListener();
        Object urlResolution;
        Allow allowAction = Allow.INSTANCE;
        Cancel cancelAction = Cancel.INSTANCE;
        boolean z;
        if (listener != null) {
            WebviewBox widget = (WebviewBox) listener;
            BoxParameters box = widget.params;
            try {
                // lets the exception thrown from the Kotlin code be caught here
                if (false) {
                    throw (URLDecodeException) null;
                }
                UriParser uriParser = WebviewBox.Companion;
                String scheme = box.scene.app.config.baseUri.getScheme();
                uriParser.getClass();
                // Relative parts of the URL resolve against the scheme of the app's configured
                // base URI.
                urlResolution = widget.resolveNavigation(UriParser.parse(action, scheme));
            } catch (URLDecodeException e) {
                AppLogger.reportError(box.scene.app.logger, e);
                // A URL that cannot be decoded is reported and the navigation is cancelled.
                urlResolution = cancelAction;
            }

            if (Intrinsics.areEqual(urlResolution, allowAction)) {
                JsUrl url = new JsUrl(action);
                // The current URL attribute changes only when navigation is allowed.
                widget.currentUrlAttr.set(url);
            }
        } else {
            // Without a listener, every navigation is blocked.
            urlResolution = null;
        }

        if (!Intrinsics.areEqual(urlResolution, cancelAction) && urlResolution != null) {
            if (Intrinsics.areEqual(urlResolution, allowAction)) {
                z = false;
            } else if (Intrinsics.areEqual(urlResolution, Launch.INSTANCE)) {
                PackageManager packageManager = view.getContext().getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(action));
                // The intent is started only if some activity resolves it, but the URL counts as
                // consumed either way.
                if (intent.resolveActivity(packageManager) != null) {
                    this.webView.getContext().startActivity(intent);
                }

                z = true;
            } else {
                if (!(urlResolution instanceof Javascript)) {
                    throw new NoWhenBranchMatchedException();
                }

                // The script runs in the current page instead of navigating.
                view.loadUrl("javascript:" + ((Javascript)urlResolution).script);
                z = true;
            }
        } else {
            z = true;
        }

        return z;
    }

}
