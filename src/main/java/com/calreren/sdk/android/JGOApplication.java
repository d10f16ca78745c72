/*
 * init must be called first. It builds a JGOSDKDelegate from this application, the config and the
 * observers, stores it, registers this object as its observer and takes the scene stack from the
 * delegate's singletons. observe then looks at events whose type passes the o_2.u2 check against
 * "jgo_get_data" and whose data is long enough to be a reply. It cuts out the JSON, accepts it
 * when reading "error" throws, and dispatches on "requested_data_type" to a handler that reads
 * that type's fields. JSON failures along the way are reported to the delegate's logger and do not
 * leave observe.
 */
package com.calreren.sdk.android;

import android.app.Application;

import com.calreren.sdk.CrumbToPushNotification;
import com.calreren.sdk.JGOSDKDataType;
import com.calreren.sdk.JGOSDKDelegate;
import com.calreren.sdk.JGOSDKEvent;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.Breadcrumb;
import com.calreren.sdk.infra.JGOADShowMessage;
import com.calreren.sdk.infra.SceneStack;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.util.Observer;

import kotlin.UninitializedPropertyAccessException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base application that creates the SDK delegate, observes its events and reads
 * the data sent back for "jgo_get_data" events.
 */
public abstract class JGOApplication extends Application implements Observer<JGOSDKEvent> {

    private static final String TAG = "JGOApplication";

    public static final VersionUtilF Companion = new VersionUtilF();

    /**
     * Null until init or setSceneStack assigns it.
     */
    private SceneStack sceneStack;

    public JGOSDKDelegate jgoSDKDelegate;

    /**
     * Throws UninitializedPropertyAccessException until init or setJgoSDKDelegate stores a
     * delegate; the public field itself reads as null instead.
     */
    public final JGOSDKDelegate getJgoSDKDelegate() {
        JGOSDKDelegate jGOSDKDelegate = this.jgoSDKDelegate;
        if (jGOSDKDelegate != null) {
            return jGOSDKDelegate;
        }
        throw new UninitializedPropertyAccessException("lateinit property jgoSDKDelegate has not been initialized");
    }

    public final void setJgoSDKDelegate(JGOSDKDelegate jGOSDKDelegate) {
        this.jgoSDKDelegate = jGOSDKDelegate;
    }

    public final SceneStack getSceneStack() {
        return this.sceneStack;
    }

    public final void setSceneStack(SceneStack sceneStack) {
        this.sceneStack = sceneStack;
    }

    public JGOApplication() {
        super();
    }

    /**
     * The last flag is passed to the delegate constructor unchanged.
     */
    public final void init(
        final AppConfig appConfig,
        Observer<JGOADShowMessage> adShowObserver,
        Observer<Breadcrumb> breadcrumbObserver,
        CrumbToPushNotification crumbToPushNotification,
        boolean unused) {

        final JGOSDKDelegate sdkDelegate = new JGOSDKDelegate(
                this,
                appConfig,
                adShowObserver,
                breadcrumbObserver,
                crumbToPushNotification,
                unused);
        // Assigned before the getter calls below, which would otherwise throw.
        this.jgoSDKDelegate = sdkDelegate;

        // From here on the delegate's events reach observe.
        getJgoSDKDelegate().addObserver(this);

        this.sceneStack = getJgoSDKDelegate().getSingletons().sceneStack;

    }

    /**
     * getString throws JSONException when "error" is missing, and that case counts as valid, so an
     * object without an "error" key passes.
     */
    private boolean isDataValid(JSONObject jSONObject) {
        try {
            return jSONObject.getString("error") == null;
        } catch (JSONException jSONException) {
            return true;
        }
    }

    /**
     * Each handler reads its data type's fields; a missing field throws JSONException, which
     * observe catches and reports.
     */
    private void handleCalrerenData_ApiKey(JSONObject jSONObject) throws JSONException {
        jSONObject.getString(JGOSDKDataType.API_KEY.getJsonName());
    }

    private void handleCalrerenData_DeviceToken(JSONObject jSONObject) throws JSONException {
        jSONObject.getString(JGOSDKDataType.DEVICE_TOKEN.getJsonName());
    }

    private void handleCalrerenData_Location(JSONObject jSONObject) throws JSONException {
        jSONObject.getString(JGOSDKDataType.LOCATION.getJsonName());
        // A location reply needs both the type's field and "location-extra".
        jSONObject.getString("location-extra");
    }

    private void handleCalrerenData_PlayerInfo(JSONObject jSONObject) throws JSONException {
        // Uses the literal key "playerid" rather than a name taken from JGOSDKDataType.
        jSONObject.getString("playerid");
    }

    private void handleCalrerenData_SessionKey(JSONObject jSONObject) throws JSONException {
        jSONObject.getString(JGOSDKDataType.SESSION_KEY.getJsonName());
    }

    @Override
    public void observe(JGOSDKEvent data) {
        String type = data.getType();
        if (kotlin.text.o_2.u2(type, "jgo_get_data", true)) {
            // A request (JGOSDKDelegate.getCalrerenData) carries only the quoted type name, shorter than a reply.
            if (data.getData() != null && data.getData().length() > 17) {
                // the JSON payload sits between a 15 character prefix and a 2 character suffix
                String jsonStr = data.getData()
                        .substring(15, data.getData().length() - 2);
                try {
                    // With data of length 20 the cut is substring(15, 18), three characters; the
                    // length check above keeps at least one, as length 18 gives substring(15, 16).
                    // A cut that is not a JSON object throws JSONException here.
                    JSONObject jSONObject = new JSONObject(jsonStr);
                    if (isDataValid(jSONObject)) {
                        // A missing "requested_data_type" throws JSONException here, before any
                        // handler runs.
                        final JGOSDKDataType dataType =
                            JGOSDKDataType.Companion.fromJsonName(jSONObject.getString("requested_data_type"));
                        switch (dataType) {
                            case API_KEY:
                                handleCalrerenData_ApiKey(jSONObject);
                                break;
                            case DEVICE_TOKEN:
                                handleCalrerenData_DeviceToken(jSONObject);
                                break;
                            case LOCATION:
                                handleCalrerenData_Location(jSONObject);
                                break;
                            case PLAYER_INFO:
                                handleCalrerenData_PlayerInfo(jSONObject);
                                break;
                            case SESSION_KEY:
                                handleCalrerenData_SessionKey(jSONObject);
                                break;
                            // Any other data type is ignored.
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    // Parse and missing-field errors end here, so observe returns normally after
                    // reporting them.
                    AppLogger.reportError(getJgoSDKDelegate().getSingletons().logger, e);
                }
            }
        }

    }

}
