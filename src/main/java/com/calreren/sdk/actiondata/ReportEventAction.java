/*
 * Action that dispatches one TrackEvent to analytics.pendingEvents, named by argument 0 and
 * carrying attributes from argument 1. The attributes are normalised into a map with String keys,
 * and any input that yields no map sends an empty one.
 */
package com.calreren.sdk.actiondata;

import app.telvivia.JsonParser;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.report.TrackEvent;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ReportEventAction implements Action {
    public final ActionParams params;

    public ReportEventAction(ActionParams params) {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public final Object perform(ActionContext actionContext, Continuation continuation) {
        Map map;
        String eventName = ActionParamValues.asString(this.params.arg(0));
        Object attributeInstance = this.params.arg(1).resolve(coil.a_2.k);
        // Event attributes may come as a map or as a JSON object string.
        if (attributeInstance instanceof Map) {
            map = (Map) attributeInstance;
        } else if (attributeInstance instanceof String) {
            JsonParser jsonParser = JsonSerialization.Companion;
            String json = (String) attributeInstance;
            jsonParser.getClass();
            JsonElement parseJsonObject = JsonParser.parseJsonObject(json);
            // A JSON value that parses but is not an object, such as an array, leaves map null, so
            // the event goes out with no attributes.
            JsonObject jsonObject = parseJsonObject instanceof JsonObject ? (JsonObject) parseJsonObject : null;
            if (jsonObject != null) {
                map = InteropUtilsKt.unwrapJsonObject(jsonObject);
            } else {
                map = null;
            }
        } else {
            map = null;
        }
        Map map2;
        if (map != null) {
            // A LinkedHashMap keeps the source map's iteration order in the copy.
            map2 = new LinkedHashMap(org.slf4j.helpers.c_2.T(map.size()));
            for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                // Keys go through String.valueOf, so a null key becomes the text null. Keys such
                // as the number 1 and the string 1 collide, and the one iterated later wins.
                map2.put(String.valueOf(next.getKey()), next.getValue());
            }
        } else {
            map2 = MapsKt.emptyMap();
        }
        actionContext.analytics.pendingEvents.dispatch(new TrackEvent(eventName, map2));
        return kotlin.Unit.INSTANCE;
    }
}
