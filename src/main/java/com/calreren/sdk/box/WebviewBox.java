/*
 * Hosts web content inside a box and links it to the scene. The constructor turns a
 * JGOWebviewBoxModel spec into attributes for the include URL, request method, POST data and
 * headers, plus lastMessageAttr and a currentUrlAttr derived from the include URL.
 * resolveNavigation sorts requests from the page into DataResponse, Allow, Launch or Handled,
 * queueing scene actions where needed. handleWebMessage decodes JSON posted by the page and routes
 * it. lastUrl, viewStartTime and reportViewTime track view time across attach, detach and dispose,
 * and reportMessage logs reports supplied by the page, adding a property attribute.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.network.models.JGOWebviewBoxModel;
import com.calreren.sdk.report.JGOReportEventType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

final public class WebviewBox extends com.calreren.sdk.box.Box implements com.calreren.sdk.ui.UiZoomable {


    public final NodeAttribute includeUrlAttr;
    public final NodeAttribute postDataAttr;
    public final NodeAttribute methodAttr;
    public final NodeAttribute headersAttr;
    public final NodeAttribute lastMessageAttr;
    public final NodeAttribute currentUrlAttr;
    /**
     * dispose cancels this job when it is non-null.
     */
    public com.calreren.sdk.ui.ListenerCancel loadJob;
    /**
     * reportViewTime logs nothing while this is null.
     */
    public String lastUrl;
    /**
     * Start of the current view-time interval; every reportViewTime call and every onDetach reset
     * it.
     */
    public com.calreren.sdk.util.Duration viewStartTime;
    /**
     * Property attached to reports; when it is null or empty, reportMessage falls back to the
     * default value of the "property" variable.
     */
    public String lastProperty;

    public WebviewBox(BoxParameters params) {
        super(params);

        // params.spec must be a JGOWebviewBoxModel, or this cast throws ClassCastException.
        com.calreren.sdk.network.models.JGOWebviewBoxModel webViewSpec = (JGOWebviewBoxModel) params.spec;
        com.calreren.sdk.box.params.NumericTypes value = com.calreren.sdk.box.params.ValueResolver.Companion;

        this.includeUrlAttr = createAttr(
            webViewSpec.includeUrl,
            JGONodeAttributeKey.WEBVIEWBOX_INCLUDE_URL,
            com.google.android.gms.wearable.internal.h0_2.c,
            null
        );
        // POST data and headers are bound to the parser-backed types built in the static block,
        // which class initialization fills before any constructor runs.
        this.postDataAttr = bindAttr(
            this,
            webViewSpec.postData,
            JGONodeAttributeKey.WEBVIEWBOX_POST_DATA,
            POST_DATA_TYPE
        );
        this.methodAttr = createAttr(
            webViewSpec.requestMethod,
            JGONodeAttributeKey.WEBVIEWBOX_REQUEST_METHOD,
            com.google.android.gms.wearable.internal.h0_2.c,
            null
        );
        this.headersAttr = bindAttr(
            this,
            webViewSpec.requestHeaders,
            JGONodeAttributeKey.WEBVIEWBOX_REQUEST_HEADERS,
            HEADER_TYPE
        );
        // Starts as null; handleWebMessage overwrites it with each decoded message, including null
        // when decoding yields nothing.
        this.lastMessageAttr = newAttr(
            JGONodeAttributeKey.WEBVIEWBOX_LAST_MESSAGE,
            coil.a_2.k,
            null
        );

        com.calreren.sdk.box.params.CoercedValueType urlType = new com.calreren.sdk.box.params.CoercedValueType(
            null,
            com.calreren.sdk.box.params.GenericTypeKt.genericType(com.calreren.sdk.telvivia.JsUrl.class)
        );
        // The initial current URL follows the include URL's raw value. It is wrapped in a JsUrl
        // only when its text is non-null and kotlin.text.o_2.w2 returns false for it; otherwise it
        // stays null. onAttributeChanged repeats the same derivation whenever the include URL
        // changes.
        com.calreren.sdk.telvivia.JsUrl currentUrl = null;
        app.serialization.ValueModel includeUrl = webViewSpec.includeUrl;
        Object includeUrlValue;
        String url;
        if (includeUrl != null && (includeUrlValue = includeUrl.value) != null) {
            url = includeUrlValue.toString();
        } else {
            url = null;
        }
        if (url != null && !kotlin.text.o_2.w2(url)) {
            currentUrl = new com.calreren.sdk.telvivia.JsUrl(url);
        }
        this.currentUrlAttr = newAttr(
            JGONodeAttributeKey.WEBVIEWBOX_CURRENT_URL,
            urlType,
            currentUrl
        );
    }

    @Override
    public final void onAttach() {
        // Reporting before super.onAttach logs the time since the last detach or report, then
        // restarts the clock.
        reportViewTime();
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        // Detaching restarts the clock without logging, so the next report measures from this
        // point.
        this.viewStartTime = kotlin.text.i_2.P0(
            this.params
                .scene
                .context
                .timeSource
        );
        super.onDetach();
    }

    @Override
    public final void apply(com.calreren.sdk.ui.LifecycleListener listener) {
        // The listener must also be a UiSwipeable, or this cast throws ClassCastException.
        BoxViewBinder.bind(this, (com.calreren.sdk.ui.UiSwipeable) listener);
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            super.dispose();

            // The public field is read into a local once, so the null check and cancel act on the
            // same job.
            com.calreren.sdk.ui.ListenerCancel loadJobCopy = this.loadJob;
            if (loadJobCopy != null) {
                loadJobCopy.cancel();
            }
            // A final view-time report follows the cancellation and logs only if lastUrl is set.
            reportViewTime();
        }
    }

    public final WebNavigation resolveNavigation(WebNavigation navigation) {
        WebNavigation result;
        // A data request is answered directly with the string that dataRequests holds for its key.
        if (navigation instanceof GetDataAction) {
            String dataStr = this.params.scene.context.dataRequests.getData(((GetDataAction) navigation).key);
            result = new DataResponse(dataStr);
        }
        else if (navigation instanceof SceneLink) {
            SceneLink scene = (SceneLink) navigation;
            // The link's report JSON is logged first and its URI parts are stored; only then is
            // the root-scene replacement queued, with CT_WEBVIEW as its cause.
            this.reportMessage(scene.reportJson);
            this.params.scene.context.lifecycleState.storeUriParams(scene.data, scene.params, scene.fragment, scene.uri);
            this.params.scene.context.actionQueue.queueAction(JGOActionType.REPLACE_ROOT_SCENE, new com.calreren.sdk.actiondata.ReplaceRootSceneAction(
                JGOCauseType.CT_WEBVIEW,
                new com.calreren.sdk.box.params.SceneDataImpl(scene.sceneId, scene.contentId, null, null),
                null,
                scene.smsKeyword,
                scene.back,
                76
            ));
            result = Handled.INSTANCE;
        }
        else if (navigation instanceof Report) {
            this.reportMessage(((Report) navigation).reportJson);
            result = Handled.INSTANCE;
        }
        else if (navigation instanceof OtherUrl) {
            String uri = ((OtherUrl) navigation).url;
            String scheme = null;
            // When w2 returns true for the URL, the URL is allowed without any scheme inspection.
            if (!kotlin.text.o_2.w2(uri)) {
                String firstPart = (String) kotlin.collections.s_2.x1(kotlin.text.p_2.a3(uri, new String[] { ":" }, 0, 6));
                if (firstPart != null) {
                    // Lowercasing with Locale.ROOT makes "HTTPS" match "https" regardless of the
                    // device locale.
                    scheme = firstPart.toLowerCase(Locale.ROOT);
                }
                // Web and data URLs stay in the webview; any other scheme is launched outside it.
                if (scheme != null) {
                    // Each hash case is confirmed with equals, so a scheme whose hash collides
                    // cannot be allowed by its hash alone.
                    switch (scheme.hashCode()) {
                        case 3076010:
                            if (scheme.equals("data")) {
                                return Allow.INSTANCE;
                            }
                            break;
                        case 3213448:
                            if (scheme.equals("http")) {
                                return Allow.INSTANCE;
                            }
                            break;
                        case 99617003:
                            if (scheme.equals("https")) {
                                return Allow.INSTANCE;
                            }
                            break;
                    }
                }
                // A null scheme, or any scheme other than data, http or https (for example
                // "mailto"), ends in Launch.
                result = Launch.INSTANCE;
            }
            else {
                result = Allow.INSTANCE;
            }
        }
        else if (kotlinsupport.KotlinSupport.areEqual(navigation, BackAction.INSTANCE)) {
            this.params.scene.context.actionQueue.queueAction(
                JGOActionType.NAVIGATE_BACK,
                new com.calreren.sdk.actiondata.JGOADNavigateBack(null, JGOCauseType.CT_WEBVIEW)
            );
            result = Handled.INSTANCE;
        }
        else {
            // A null navigation or an unlisted subtype reaches this throw, because every
            // instanceof test fails for null.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final void reportViewTime() {
        final String lastUrlCopy = this.lastUrl;
        if (lastUrlCopy != null) {
            // The attributes carry the URL and, when a start time exists, the elapsed milliseconds
            // formatted by formatDuration.
            HashMap attrs = new HashMap<>();
            attrs.put("url", lastUrlCopy);

            com.calreren.sdk.util.Duration viewStart = this.viewStartTime;
            if (viewStart != null) {
                long elapsed = viewStart.millisUntil(kotlin.text.i_2.P0(this.params.scene.context.timeSource));
                attrs.put("duration", com.calreren.sdk.report.ReportManagerCompanion.formatDuration(elapsed));
            }

            this.params.scene.context.report.logInfo(JGOReportEventType.WEBVIEW, "webview view time", attrs);
        }
        // The clock restarts on every call, even when nothing was logged.
        this.viewStartTime = kotlin.text.i_2.P0(this.params.scene.context.timeSource);
    }

    public final String handleWebMessage(String msg) {
        Scene2 scene = this.params.scene;
        scene.context.logger.verbose("JGOWebviewBox", null, new OnMessageText(msg));

        com.calreren.sdk.parsers.JsonSerialization jsonParser = scene.context.json;
        String jsonText = msg;
        String finalMsg = jsonText;
        // A null message or the literal text "undefined" is decoded as null.
        if (jsonText == null || kotlinsupport.KotlinSupport.areEqual(jsonText, "undefined")) {
            finalMsg = null;
        }

        LinkedHashMap json = jsonParser.decodeMap(finalMsg);
        // The attribute is set before the null check, so a message that does not decode clears the
        // previous one.
        this.lastMessageAttr.set(json);
        if (json == null) {
            return null;
        }

        // The extension sees every decoded map before routing, whatever its type or event.
        scene.context.extension.onWebMessage(json);

        // The branches form one else-if chain: a message whose type is OPEN_EXTERNAL_URL is not
        // checked for an event, even when its data holds no url.
        if (kotlinsupport.KotlinSupport.areEqual(json.get("type"), "OPEN_EXTERNAL_URL")) {
            Object data = json.get("data");
            Map dataMap;
            // A data value that is not a Map counts as absent, so the method reaches the final
            // return of null without queueing anything.
            if (data instanceof Map) {
                dataMap = (Map) data;
            } else {
                dataMap = null;
            }

            if (dataMap != null) {
                Object urlValue = dataMap.get("url");
                if (urlValue != null) {
                    String url = urlValue.toString();
                    if (url != null) {
                        scene.context.actionQueue.queueAction(
                            JGOActionType.HTTP,
                            com.calreren.sdk.actiondata.ExternalUrlCompanion.getActionForUrl(url)
                        );
                        return null;
                    }
                }

            }
        }

        else if (kotlinsupport.KotlinSupport.areEqual(json.get("event"), "open_url")) {
            Object urlValue = json.get("url");
            if (urlValue != null) {
                String urlText = urlValue.toString();
                if (urlText != null) {
                    // An open_url text for which w2 returns true queues nothing.
                    String uri = !kotlin.text.o_2.w2(urlText) ? urlText : null;
                    if (uri != null) {
                        scene.context.actionQueue.queueAction(
                            JGOActionType.HTTP,
                            com.calreren.sdk.actiondata.ExternalUrlCompanion.getActionForUrl(uri)
                        );
                        return null;
                    }
                }
            }
        }

        else if (kotlinsupport.KotlinSupport.areEqual(json.get("event"), "ROUTE")) {
            Object action = json.get("action");
            boolean isBack;
            // GoBack and PromoBackButton both queue the same NAVIGATE_BACK action with CT_WEBVIEW
            // as its cause; any other ROUTE action falls through to null.
            if (!kotlinsupport.KotlinSupport.areEqual(action, "GoBack")) {
                isBack = kotlinsupport.KotlinSupport.areEqual(action, "PromoBackButton");
            } else {
                isBack = true;
            }

            if (isBack) {
                scene.context.actionQueue.queueAction(
                    JGOActionType.NAVIGATE_BACK,
                    new com.calreren.sdk.actiondata.JGOADNavigateBack(null, JGOCauseType.CT_WEBVIEW)
                );
                return null;
            }
        }

        else if (kotlinsupport.KotlinSupport.areEqual(
            json.get("event"),
            "Promise"
        ) && kotlinsupport.KotlinSupport.areEqual(json.get("action"), "RetrieveGeoMicroFenceData")) {
            // This is the only path that returns text to the page: a Promise reply built from
            // pairs that echo the event and action, with empty geofence and microfence lists under
            // params and data.
            return com.calreren.sdk.parsers.JsonSerialization.Companion.encodeMap(kotlin.collections.a0_2.W0(new Pair[]{
                new Pair<>("event", "Promise"),
                new Pair<>("action", "RetrieveGeoMicroFenceData"),
                new Pair<>("params", org.slf4j.helpers.c_2.U(new Pair<>("data", kotlin.collections.a0_2.W0(new Pair[]{
                    new Pair<>("geofence", EmptyList.INSTANCE),
                    new Pair<>("microfence", EmptyList.INSTANCE)
                }))))
            }));
        }


        // Every other message, including those handled above, returns null.
        return null;
    }

    public final void reportMessage(String messageText) {
        if (messageText == null || kotlin.text.o_2.w2(messageText)) {
            return;
        }

        // An explicit lastProperty takes precedence; otherwise the default value of the "property"
        // variable, or null when that variable is not found, is passed through coil.a_2.R.
        String targetProperty = this.lastProperty;
        if (targetProperty == null || targetProperty.length() == 0) {
            coil.a_2 valueProvider = coil.a_2.q;
            com.calreren.sdk.monitor.Variable propertyVariable = this.params.scene.context.variableRepository.findVariable("property");
            targetProperty = coil.a_2.R(valueProvider, propertyVariable != null ? propertyVariable.getDefaultValue() : null);
        }

        com.calreren.sdk.report.ReportManager rm = this.params.scene.context.report;
        if (messageText != null && messageText.length() != 0) {
            com.calreren.sdk.parsers.JsonSerialization jsonParser = rm.jsonParser;
            LinkedHashMap attrsMap = jsonParser.decodeMap(messageText);
            if (attrsMap != null) {
                HashMap attrs = new HashMap<>();
                // Each value is turned into a string with String.valueOf, so {"a":"x","b":null}
                // yields a="x" and b="null".
                for (String attrName : (Set<String>) attrsMap.keySet()) {
                    Object attrValue = attrsMap.get(attrName);
                    attrs.put(attrName, String.valueOf(attrValue));
                }

                // A property supplied by the message itself is kept; the fallback is added only
                // when the message has none, the target is non-null and w2 returns false for it.
                if (!(targetProperty == null || kotlin.text.o_2.w2(targetProperty)) && !attrs.containsKey("property")) {
                    attrs.put("property", targetProperty);
                }

                rm.logInfo(JGOReportEventType.WEBVIEW, "report from webview", attrs);
            } else {
                jsonParser.decodeList(messageText);
            }
        }
    }

    @Override
    public final void onAttributeChanged(
        JGONodeAttributeKey attrKey,
        Object value
    ) {
        switch (attrKey) {
            case WEBVIEWBOX_INCLUDE_URL: {
                // The superclass handles the include URL first; currentUrlAttr is then recomputed,
                // and set to null when the new value is null or w2 returns true for its text.
                super.onAttributeChanged(attrKey, value);
                com.calreren.sdk.telvivia.JsUrl currentUrl = null;
                String url;
                if (value != null) {
                    url = value.toString();
                } else {
                    url = null;
                }
                if (url != null && !kotlin.text.o_2.w2(url)) {
                    currentUrl = new com.calreren.sdk.telvivia.JsUrl(url);
                }
                this.currentUrlAttr.set(currentUrl);
                return;
            }
            // Changes to the two derived attributes stop here and are not forwarded to the
            // superclass.
            case WEBVIEWBOX_CURRENT_URL:
            case WEBVIEWBOX_LAST_MESSAGE:
                return;
        }
        super.onAttributeChanged(attrKey, value);
    }


    @Override
    public final NodeAttribute findAttribute(
        JGONodeAttributeKey attrKey
    ) {
        // Keys that this box does not own are passed on to the superclass.
        switch (attrKey) {
            case WEBVIEWBOX_INCLUDE_URL:
                return this.includeUrlAttr;
            case WEBVIEWBOX_REQUEST_METHOD:
                return this.methodAttr;
            case WEBVIEWBOX_POST_DATA:
                return this.postDataAttr;
            case WEBVIEWBOX_REQUEST_HEADERS:
                return this.headersAttr;
            case WEBVIEWBOX_LAST_MESSAGE:
                return this.lastMessageAttr;
            case WEBVIEWBOX_CURRENT_URL:
                return this.currentUrlAttr;
        }
        return super.findAttribute(attrKey);
    }


    public static final com.calreren.sdk.box.params.ComposedValueType POST_DATA_TYPE;
    public static final com.calreren.sdk.box.params.ComposedValueType HEADER_TYPE;
    public static final UriParser Companion = new UriParser();
    /**
     * Keys combine telvivia reserved names with sceneid, report and contentid.
     */
    public static final LinkedHashSet REPORT_PARAM_KEYS =
        kotlin.collections.a0_2.a1(
            app.telvivia.TelviviaReservedNames.reservedNames,
            (Iterable) org.slf4j.helpers.c_2.r0(new String[]{"sceneid", "report", "contentid"})
        );


    static {
        // lastMessageAttr uses this same coil.a_2.k value; the POST data and header types combine
        // it with their own parser singletons.
        coil.a_2 coercer = coil.a_2.k;
        POST_DATA_TYPE = com.ibm.icu.impl.w0_2.n2(coercer, PostDataAttributeParser.INSTANCE);
        HEADER_TYPE = com.ibm.icu.impl.w0_2.n2(coercer, HeaderAttributeParser.INSTANCE);
    }
}
