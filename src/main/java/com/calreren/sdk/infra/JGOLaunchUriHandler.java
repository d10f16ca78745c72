/*
 * Turns a parsed launch URI into observable deep-link state and into root-scene navigation.
 * onLaunchUri logs the URI and passes its data value, its non-reserved query entries, its fragment
 * and the raw URI to storeUriParams, which publishes them through four repository variables. It
 * then either saves a push target in settings for the notification scheme or copies the query into
 * pendingParams. resolveNavToScene uses pendingParams only once, guarded by a has_navto_sceneid
 * marker, and handleUrlSchemeParams and handlePushNavigation enqueue ReplaceRootSceneAction items.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.actiondata.ReplaceRootSceneAction;
import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.JGOContentId$Companion;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.JGOSceneId$Companion;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.box.params.SceneData;
import com.calreren.sdk.inspector.InspectorExtension;
import com.calreren.sdk.monitor.ObjectValueType;
import com.calreren.sdk.monitor.StringValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PersistentStore;
import com.calreren.sdk.platform.JGOTargetPlatform;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.util.BitmapUtils;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.telvivia.TelviviaReservedNames;
import kotlin.Pair;
import converter.LocationConverter;

public final class JGOLaunchUriHandler {
    public static final JGOLaunchUriHandlerCompanion Companion = new JGOLaunchUriHandlerCompanion();
    /**
     * Holds the raw URI string from the last storeUriParams call; resolveNavToScene attaches it to
     * the deep-link report and skips the report when it is null.
     */
    public String launchUrl;
    public final AppLogger logger;
    public final ActionQueue actionDispatcher;
    public final PersistentStore settings;
    public final AppConfig app;
    public final JGOPropertyManager propertyManager;
    public final SceneRoot sceneState;
    public final JsonSerialization json;
    public final coil.a_2 base64;
    public final SuspendState interactionState;
    public final InspectorExtension inspector;
    public final ReportManager report;
    public final Platform platform;
    public final Variable deepLink;
    public final Variable deepLinkParams;
    public final Variable deepLinkFragment;
    public final Variable deepLinkFragmentParams;
    /**
     * Holds a copy of the latest launch query; once a scene has been produced from it, the
     * has_navto_sceneid entry makes later resolveNavToScene calls return null until new parameters
     * replace it.
     */
    public HashMap pendingParams;

    public JGOLaunchUriHandler(AppLogger logger, ActionQueue actionDispatcher, PersistentStore settings, AppConfig app,
            JGOPropertyManager propertyManager, SceneRoot sceneState, VariableRepository variableRepository,
            JsonSerialization json, coil.a_2 base64, SuspendState interactionState, InspectorExtension inspector,
            SessionManager session, ReportManager report, Platform platform) {
        this.logger = logger;
        this.actionDispatcher = actionDispatcher;
        this.settings = settings;
        this.app = app;
        this.propertyManager = propertyManager;
        this.sceneState = sceneState;
        this.json = json;
        this.base64 = base64;
        this.interactionState = interactionState;
        this.inspector = inspector;
        this.report = report;
        this.platform = platform;
        // All four variables start at null; deepLinkFragment holds a String, while the other three
        // hold object values such as maps.
        ObjectValueType instance = ObjectValueType.INSTANCE;
        this.deepLink = VariableRepository.createInstanceVariable(variableRepository, "deepLink", instance, null);
        this.deepLinkParams = VariableRepository.createInstanceVariable(variableRepository, "deepLinkParams", instance, null);
        this.deepLinkFragment = VariableRepository.createInstanceVariable(variableRepository, "deepLinkFragment",
                StringValueType.INSTANCE, null);
        this.deepLinkFragmentParams = VariableRepository.createInstanceVariable(variableRepository,
                "deepLinkFragmentParams", instance, null);
        this.pendingParams = new HashMap<>();
        // Registers a LaunchUriHandlerLambda holding this handler on session.accounts through
        // BitmapUtils.observe; the session itself is not stored.
        BitmapUtils.observe(session.accounts, new LaunchUriHandlerLambda(this));
    }

    /**
     * Resets everything that onLaunchUri and storeUriParams set, so a following
     * handleUrlSchemeParams call finds no pending parameters and returns false.
     */
    public final void clearState() {
        this.pendingParams.clear();
        this.launchUrl = null;
        this.deepLink.setValue(null, true, true);
        this.deepLinkParams.setValue(null, true, true);
        this.deepLinkFragment.setValue(null, true, true);
        this.deepLinkFragmentParams.setValue(null, true, true);
    }

    /**
     * Returns true only when resolveNavToScene yields scene data; because that method marks the
     * parameters as used, a second call for the same launch returns false.
     */
    public final boolean handleUrlSchemeParams() {
        SceneData sceneData = this.resolveNavToScene();
        if (sceneData != null) {
            ReplaceRootSceneAction action = new ReplaceRootSceneAction(JGOCauseType.CT_URL_SCHEME, sceneData,
                    null, null, null);
            this.actionDispatcher.enqueueItem(action);
            return true;
        }
        return false;
    }

    /**
     * The target comes from settings that onLaunchUri writes for notification URIs; settings must
     * be a JGOSettingsRepository, or the cast throws ClassCastException.
     */
    public final boolean handlePushNavigation() {
        JGOSettingsRepository pushSettings = (JGOSettingsRepository) this.settings;
        SceneId pushNavToScene = pushSettings.getPushNavToScene();
        String pushNavToSmsKeyword = pushSettings.getPushNavToSmsKeyword();
        // bl2 is false when no push scene is stored, or when the keyword is null or passes the u2
        // check and the root scene already shows the pushed template and content; every other case
        // navigates, including a keyword that fails the check. Example: pushed scene S with
        // content C and a root showing S with C gives false, while a root showing S with D gives
        // true.
        boolean bl2;
        if (pushNavToScene != null) {
            if (pushNavToSmsKeyword == null || kotlin.text.o_2.u2(pushNavToSmsKeyword,
                    this.propertyManager.getActivePropertyCode().value, true)) {
                SceneRoot sceneState = this.sceneState;
                Scene2 currentRootScene = sceneState.getCurrentRootScene();
                if (currentRootScene != null) {
                    ContentId pushNavToContent = pushSettings.getPushNavToContent();
                    if (Objects.equals(currentRootScene.templateId, pushNavToScene)) {
                        Scene2 rootScene = sceneState.getCurrentRootScene();
                        if (Objects.equals(rootScene != null ? rootScene.content : null, pushNavToContent)) {
                            bl2 = false;
                        } else {
                            bl2 = true;
                        }
                    } else {
                        bl2 = true;
                    }
                } else {
                    bl2 = true;
                }
            } else {
                bl2 = true;
            }
        } else {
            bl2 = false;
        }
        // This method does not clear the stored push target, so a later call can enqueue the same
        // navigation again.
        if (bl2) {
            ReplaceRootSceneAction action = new ReplaceRootSceneAction(JGOCauseType.CT_PUSH,
                    LocationConverter.createSceneData(pushSettings.getPushNavToScene(), pushSettings.getPushNavToContent(),
                            null, null),
                    null, pushNavToSmsKeyword, null);
            this.actionDispatcher.enqueueItem(action);
        }
        return bl2;
    }

    public final void onLaunchUri(ParsedUri parsedUri) {
        OnLaunchUriMessage launchMessage = new OnLaunchUriMessage(parsedUri);
        AppLogger appLogger = this.logger;
        appLogger.debug("JGOLaunchUriHandler", null, launchMessage);
        appLogger.debug("JGOLaunchUriHandler", null, new SaveUriParamsMessage(parsedUri));
        Map query;
        if (parsedUri != null) {
            query = parsedUri.query;
        } else {
            query = null;
        }
        // The data value is read from the unfiltered query, so the reserved-name filtering below
        // never hides it from storeUriParams.
        String data = query != null ? (String) query.get("data") : null;
        AbstractMap params;
        if (query != null) {
            params = new LinkedHashMap<>();
            // reserved keys are not exposed as deep link parameters
            for (Map.Entry entry : (Set<Map.Entry>) query.entrySet()) {
                String key = (String) entry.getKey();
                if (!TelviviaReservedNames.reservedNames.contains(key)) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            params = null;
        }
        // With a null parsedUri, all four arguments are null, so every deep-link variable is reset
        // to null.
        this.storeUriParams(data, params, parsedUri != null ? parsedUri.fragment : null,
                parsedUri != null ? parsedUri.uri : null);
        // Clearing here matters for the notification and no-parameter branches, which leave
        // pendingParams empty; the other two branches replace it with a copy of the query.
        this.pendingParams.clear();
        if (parsedUri != null) {
            String scheme = parsedUri.scheme;
            if (scheme != null && scheme.length() != 0 && Objects.equals(scheme, "notification")) {
                String sceneIdValue = query != null ? (String) query.get("sceneId") : null;
                SceneId sceneId = JGOSceneId$Companion.fromStringOrNull(sceneIdValue);
                String contentIdValue = query != null ? (String) query.get("contentId") : null;
                ContentId contentId = JGOContentId$Companion.fromStringOrNull(contentIdValue);
                String smsKeyword = query != null ? (String) query.get("smsKeyword") : null;
                // The push target is saved only when both identifiers are non-null; smsKeyword may
                // be null. Notification URIs never fill pendingParams, so handleUrlSchemeParams
                // ignores them.
                if (sceneId != null && contentId != null) {
                    ((JGOSettingsRepository) this.settings).setPushNavTo(sceneId, contentId, smsKeyword);
                }
            } else {
                // A scheme that passes the u2 check against the configured app URI scheme copies
                // the query even when it is empty; any other scheme copies it only when it has
                // entries.
                boolean step = kotlin.text.o_2.u2(scheme, this.app.uri.getScheme(), true);
                Map uriQuery = parsedUri.query;
                if (step) {
                    AppLogger.verbose(appLogger, "JGOLaunchUriHandler",
                            new CasinoUriParamsMessage(parsedUri));
                    this.pendingParams = kotlin.collections.a0_2.h1(uriQuery);
                } else if (!uriQuery.isEmpty()) {
                    AppLogger.verbose(appLogger, "JGOLaunchUriHandler",
                            new CasinoHttpUriParamsMessage(parsedUri));
                    this.pendingParams = kotlin.collections.a0_2.h1(uriQuery);
                } else {
                    AppLogger.verbose(appLogger, "JGOLaunchUriHandler",
                            NoDeepLinkParamsMessage.INSTANCE);
                }
            }
        }
        // While interactionState.running is false, the parameters stay in pendingParams until
        // handleUrlSchemeParams is called.
        if (this.interactionState.running) {
            this.handleUrlSchemeParams();
        }
        if (this.inspector != null && parsedUri != null) {
            Map uriQuery = parsedUri.query;
            if (uriQuery != null) {
                String inspect = (String) uriQuery.get("inspect");
                if (inspect != null && (kotlin.text.o_2.w2(inspect) ? null : inspect) != null) {
                    com.ibm.icu.impl.s_2.t(null, new CancellationException("Inspector Disabled"));
                    throw null;
                }
            }
        }
    }

    /**
     * Publishes in a fixed order: data as a decoded map, params as given, the normalised fragment,
     * then the parameters parsed from that fragment.
     */
    public final void storeUriParams(String data, Map params, String fragment, String url) {
        this.launchUrl = url;
        LinkedHashMap map;
        if (data != null) {
            // data may be base64 encoded; otherwise it is parsed as given
            try {
                // If this call throws IllegalArgumentException, data keeps its original text for
                // json.decodeMap; otherwise the returned bytes are read as text with the Charset
                // in kotlin.text.a_2.a.
                byte[] bytes = coil.a_2.C(data);
                int length = bytes.length;
                Charset charset = kotlin.text.a_2.a;
                data = new String(bytes, 0, length, charset);
            } catch (IllegalArgumentException illegalArgumentException) {
            }
            map = this.json.decodeMap(data);
        } else {
            map = null;
        }
        this.deepLink.setValue(map, true, true);
        this.deepLinkParams.setValue(params, true, true);
        // A fragment for which w2 returns true becomes null; a kept fragment is prefixed with #
        // when D2 returns false for #.
        if (fragment != null) {
            if (kotlin.text.o_2.w2(fragment)) {
                fragment = null;
            }
            if (fragment != null) {
                if (!kotlin.text.o_2.D2(fragment, "#", false)) {
                    fragment = "#".concat(fragment);
                }
            } else {
                fragment = null;
            }
        } else {
            fragment = null;
        }
        this.deepLinkFragment.setValue(fragment, true, true);
        // The fragment goes through U2 with #! and then with #, and a null fragment passes null to
        // parseQuery; the result is published either way.
        LinkedHashMap fragmentParams = BitmapUtils.parseQuery(fragment != null
                ? kotlin.text.p_2.U2("#", kotlin.text.p_2.U2("#!", fragment)) : null);
        this.deepLinkFragmentParams.setValue(fragmentParams, true, true);
    }

    /**
     * Scene data is produced only when pendingParams is non-empty, lacks the has_navto_sceneid
     * marker, and has a sceneId that differs from the root's templateId or is checked while no
     * root scene exists.
     */
    public final SceneData resolveNavToScene() {
        boolean step;
        if (this.pendingParams.size() > 0 && !this.pendingParams.containsKey("has_navto_sceneid")) {
            String str = (String) this.pendingParams.get("sceneId");
            if (str != null) {
                Scene2 currentRootScene = this.sceneState.getCurrentRootScene();
                if (currentRootScene == null || !str.equals(currentRootScene.templateId)) {
                    step = true;
                } else {
                    step = false;
                }
            } else {
                step = false;
            }
        } else {
            step = false;
        }
        SceneData result = null;
        SceneData sceneData;
        if (step) {
            // If createSceneData returns null, pendingParams stays unmarked and nothing is
            // reported.
            SceneId sceneId = JGOSceneId$Companion.fromStringOrNull((String) this.pendingParams.get("sceneId"));
            String contentIdValue = (String) this.pendingParams.get("contentId");
            sceneData = LocationConverter.createSceneData(sceneId,
                    JGOContentId$Companion.fromStringOrNull(contentIdValue), null, null);
        } else {
            sceneData = null;
        }
        if (sceneData != null) {
            // Marking before reporting makes each set of pending parameters yield scene data only
            // once.
            this.pendingParams.put("has_navto_sceneid", "true");
            // The DEEP_LINK report is sent only off the WEB target, without an inspect parameter
            // and with a non-null launchUrl; platform must be an AndroidPlatform for the cast to
            // succeed.
            if (((AndroidPlatform) this.platform).targetPlatform != JGOTargetPlatform.WEB
                    && !this.pendingParams.containsKey("inspect")) {
                String url = this.launchUrl;
                if (url != null) {
                    JGOReportEventType type = JGOReportEventType.DEEP_LINK;
                    Map entries = org.slf4j.helpers.c_2.U(new Pair<>("url", url));
                    this.report.logInfo(type, "open deep link", entries);
                }
            }
            result = sceneData;
        }
        return result;
    }
}
