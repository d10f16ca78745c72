/*
 * Steers a JGOWebView's page loading through its WebviewBox listener. The box resolves each
 * navigation into allow, cancel, launch, handled or a script to run. Each finished page gets a
 * script that routes postMessage traffic to AndroidListener. A pending POST destination set on the
 * view is fetched once, outside the WebView's own network path, and served as the main-frame
 * response with its cookies, type and status copied over. Load errors are logged and replaced by a
 * blank page.
 */
package com.calreren.sdk.android.ui.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.ui.UiZoomable;

import io.ktor.http.URLDecodeException;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import runtime.Intrinsics;

public final class JGOWebViewClient extends WebViewClient {

    public static final int defaultCode = 0;

    public final JGOWebView webView;

    public JGOWebViewClient(JGOWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injected again on every finished page, since a new document starts without it. Message
        // events and calls to window.parent.postMessage both reach AndroidListener.postMessage as
        // strings; anything else goes through JSON.stringify, so postMessage({a:1}) arrives as
        // {"a":1}. window.parent becomes a new object whose prototype is window, so other lookups
        // on parent still resolve against this window, and the replaced postMessage also passes
        // targetOrigin.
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
        // Skipping failures of about:blank itself keeps the fallback load below from being
        // repeated on its own error.
        if (!Intrinsics.areEqual(str2, "about:blank")) {
            AppInfra.Companion.getClass();
            SdkDelegateAccess.getDelegateContext().logger
                .warn("JGOWebView", null, (kotlin.jvm.functions.Function0<String>) () -> "Error " + i + " loading " + str2 + ": " + str);
            this.webView.loadUrl("about:blank");
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        JGOWebView jgoWebView = this.webView;
        // postDestination is one-shot. It is cleared before fetching, so only the next intercepted
        // main-frame request is served from it, and all others return null and load normally.
        WebviewDestination destination;
        // Reading and clearing under the view's lock means two concurrent intercept calls cannot
        // both take the same destination.
        synchronized (jgoWebView) {
            destination = request.isForMainFrame() ? jgoWebView.postDestination : null;
            if (destination != null) {
                jgoWebView.postDestination = null;
            }
        }
        if (destination == null) {
            return null;
        } else {
            Pair pair;
            try {
                // If the fetch fails, it is logged and returning null lets the WebView load the
                // URL the normal way.
                pair = WebDestinationFetchKt.fetchPostDestinationBlocking(destination);
            } catch (Exception e) {
                AppInfra.Companion.getClass();
                SdkDelegateAccess.getDelegateContext().logger
                    .warn("JGOWebView", e, (kotlin.jvm.functions.Function0<String>) () -> "Unable to load the POST destination");
                return null;
            }

            io.ktor.client.statement.HttpResponse ktorResponse = (io.ktor.client.statement.HttpResponse)pair.component1();
            io.ktor.utils.io.ByteReadChannel byteChannel = (io.ktor.utils.io.ByteReadChannel)pair.component2();
            io.ktor.util.StringValues headers = ktorResponse.getHeaders();
            // The response bypasses the WebView's own network stack, so each Set-Cookie value is
            // stored in CookieManager against the request URL for later requests to send.
            List setCookies = headers.getAll("Set-Cookie");
            if (setCookies != null) {
                Iterator it = setCookies.iterator();

                while (it.hasNext()) {
                    String cookie = (String)it.next();
                    CookieManager.getInstance().setCookie(request.getUrl().toString(), cookie);
                }
            }

            // For Content-Type "text/html; charset=UTF-8", the MIME type becomes text/html and the
            // encoding becomes UTF-8, the charset name; without a charset parameter the encoding
            // stays null.
            io.ktor.http.ContentType contentType = io.ktor.http.HttpMessagePropertiesKt.contentType(ktorResponse);
            // With no content type the MIME type is a null reference.
            String mimeType = contentType != null ? contentType.withoutParameters().toString() : null;
            String encoding;
            final Charset charset;
            io.ktor.http.ContentType contentTypeForCharset = io.ktor.http.HttpMessagePropertiesKt.contentType(ktorResponse);
            if (contentTypeForCharset != null && (charset = io.ktor.http.ContentTypesKt.charset(contentTypeForCharset)) != null) {
                encoding = charset.toString();
            } else {
                encoding = null;
            }

            Intrinsics.checkNotNullParameter(byteChannel, "<this>");
            // The body channel is wrapped as an InputStream, so the WebView reads the body through
            // it rather than from a buffered copy.
            java.io.InputStream inputStream = io.ktor.utils.io.jvm.javaio.BlockingKt.toInputStream(byteChannel, null);
            WebResourceResponse response = new WebResourceResponse(mimeType, encoding, inputStream);
            try {
                // Android rejects some status values here with IllegalArgumentException, including
                // any 3xx code, so redirects are handled by hand below.
                response.setStatusCodeAndReasonPhrase(ktorResponse.getStatus().getValue(), ktorResponse.getStatus().getDescription());
            } catch (IllegalArgumentException e) {
                int statusCode = ktorResponse.getStatus().getValue();
                // For a 301, 302, 303, 307 or 308 whose Location header is present and passes the
                // o_2.w2 check, the redirect is followed by posting loadUrl(location) to the
                // view's thread, and this request gets an empty text/html body. A redirect code
                // without such a Location reports nothing and returns the response with its status
                // unset.
                if (statusCode == 301 || statusCode == 302 ||
                    statusCode == 303 || statusCode == 307 ||
                    statusCode == 308
                ) {
                    io.ktor.util.StringValues responseHeaders = ktorResponse.getHeaders();
                    String location = responseHeaders.get("Location");
                    if (location != null && !kotlin.text.o_2.w2(location)) {
                        view.post(() -> view.loadUrl(location));
                        byte[] emptyBody = new byte[0];
                        ByteArrayInputStream stream = new ByteArrayInputStream(emptyBody);
                        return new WebResourceResponse("text/html", "utf-8", stream);
                    }
                } else {
                    // Any other rejected status is reported at ERROR severity, and the response is
                    // still returned with its status left unset.
                    JGOLogger.ReportedError.Severity severity = JGOLogger.ReportedError.Severity.ERROR;
                    Intrinsics.checkNotNullParameter(severity, "severity");
                    AppInfra.Companion.getClass();
                    SdkDelegateAccess.getDelegateContext().logger.report(severity,e);
                }
            }

            return response;
        }
    }

    /**
     * Returning false lets the WebView load the URL; returning true means this client dealt with
     * the link or blocked it.
     */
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
                // The URL is parsed against the scheme of the app's own URI, and the box then
                // decides what the navigation becomes.
                UriParser uriParser = WebviewBox.Companion;
                String scheme = box.scene.context.app.uri.getScheme();
                uriParser.getClass();
                urlResolution = widget.resolveNavigation(UriParser.parse(action, scheme));
            } catch (URLDecodeException e) {
                AppLogger.reportError(box.scene.context.logger, e);
                urlResolution = cancelAction;
            }

            // Only allowed navigations update currentUrlAttr, which matches the URLs the WebView
            // is left to load.
            if (Intrinsics.areEqual(urlResolution, allowAction)) {
                JsUrl url = new JsUrl(action);
                widget.currentUrlAttr.set(url);
            }
        } else {
            // With no listener there is no resolution, and the URL is blocked below.
            urlResolution = null;
        }

        // Cancel and a null resolution both return true, so the WebView stays on its current page.
        if (!Intrinsics.areEqual(urlResolution, cancelAction) && urlResolution != null) {
            if (Intrinsics.areEqual(urlResolution, allowAction)) {
                z = false;
            } else if (Intrinsics.areEqual(urlResolution, Launch.INSTANCE)) {
                // ACTION_VIEW is started only if some installed activity resolves the URI; either
                // way, returning true keeps the WebView from loading it.
                PackageManager packageManager = view.getContext().getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(action));
                if (intent.resolveActivity(packageManager) != null) {
                    this.webView.getContext().startActivity(intent);
                }

                z = true;
            } else if (Intrinsics.areEqual(urlResolution, com.calreren.sdk.box.Handled.INSTANCE)) {
                // The box took the link itself (a scene opened, a report sent, back): the page stays.
                z = true;
            } else {
                // A resolution that is none of the known kinds throws
                // NoWhenBranchMatchedException.
                if (!(urlResolution instanceof Javascript)) {
                    throw new NoWhenBranchMatchedException();
                }

                // The script runs in the current page as a javascript: URL, and the original
                // navigation does not take place.
                view.loadUrl("javascript:" + ((Javascript)urlResolution).script);
                z = true;
            }
        } else {
            z = true;
        }

        return z;
    }

}
