package com.calreren.sdk.android;

import static com.calreren.testing.Harness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.android.ui.view.JGOWebView;
import com.calreren.sdk.android.ui.view.JsMessageListener;
import com.calreren.sdk.box.WebviewBox;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.telvivia.JsUrl;
import com.calreren.stubs.StandInBackend;
import com.calreren.testing.SdkTestRunner;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A web scene's page (scenes/web.json) talks to its box: a message posted through the page's AndroidListener bridge
 * is kept as the box's last message and answered back into the page, and a link to one of the app's scenes opens it.
 */
@RunWith(SdkTestRunner.class)
public class WebPageBridgeTest {
    private StandInBackend backend;

    @Before
    public void startApp() throws Exception {
        // Started here and stopped in stopBackend, so no test shares a backend with another.
        backend = startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void bridgeMessagesAndSceneLinks() throws Exception {
        View root = Robolectric.buildActivity(JGOMainActivity.class).setup().get().getWindow().getDecorView();
        // The replacement is asked for only once the activity's start has produced a root scene.
        await("start scene", () -> app().sceneRoot.getCurrentRootScene() != null);
        run("REPLACE_ROOT_SCENE", "web");
        // A one-element array, because a lambda may only capture effectively final locals. The
        // await predicate below both polls for the view and keeps it here.
        JGOWebView[] page = new JGOWebView[1];
        await("page shown", () -> (page[0] = find(root)) != null);

        // The shadow records each object added with addJavascriptInterface under its name, so this
        // is the same bridge object the page's script would call.
        JsMessageListener bridge = (JsMessageListener) shadowOf(page[0]).getJavascriptInterface("AndroidListener");
        bridge.postMessage("{\"event\":\"Promise\",\"action\":\"RetrieveGeoMicroFenceData\"}");
        // String.valueOf turns "nothing evaluated yet" (null) into the text "null", so startsWith
        // never throws. Polling ends once the box's answer arrives as a window.postMessage(...)
        // call.
        await("reply", () -> String.valueOf(shadowOf(page[0]).getLastEvaluatedJavascript()).startsWith("window.postMessage("));
        String reply = shadowOf(page[0]).getLastEvaluatedJavascript();
        // The reply is passed as the assertion message, so a failure shows the whole script.
        assertTrue(reply, reply.contains("\"geofence\":[]") && reply.contains("\"microfence\":[]"));
        // The box is the web view's listener, and it keeps the posted JSON as a map in
        // lastMessageAttr.
        assertEquals("RetrieveGeoMicroFenceData", ((Map<?, ?>) ((WebviewBox) page[0].getListener()).lastMessageAttr.getValue()).get("action"));
        // The page's URL has no fragment: its hash member is "", as in a script's URL object.
        JsUrl url = (JsUrl) ((WebviewBox) page[0].getListener()).currentUrlAttr.getValue();
        assertEquals("", url.resolve(ParseStack.EMPTY, "hash"));

        // A true result means the client took the link itself instead of letting the web view load
        // it.
        assertTrue(shadowOf(page[0]).getWebViewClient().shouldOverrideUrlLoading(page[0], request("calreren://open?sceneId=about")));
        // The message supplier runs only on timeout, and it reports the screen text as it was at
        // that moment.
        await(20, 0, () -> "timed out: about scene; text " + text(root),
                () -> text(root).contains("A scene with a 5 second time to live, to see expiry and reloading"));
    }

    /**
     * A bare main-frame GET made by a gesture, with no headers; only its URL differs between
     * calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A depth-first, pre-order search that returns the first JGOWebView it meets. It returns null
     * when there is none, which keeps the caller's await polling.
     */
    private static JGOWebView find(View view) {
        if (view instanceof JGOWebView) return (JGOWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                JGOWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
